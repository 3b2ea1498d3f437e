package com.tordevio.criminallaw;

import i2.g_2;

public final class OnDisplayedListener implements i2.c_2 {
  EndCallback endCallback;
  
  final OnboardingActivity onboardingActivity;
  
  public OnDisplayedListener(OnboardingActivity onboardingActivity, EndCallback endCallback) {
    this.onboardingActivity = onboardingActivity;
  }
  
  @Override
  public void onComplete(g_2 task) {
    this.onboardingActivity.displayed = true;
    this.onboardingActivity.preferences.edit().putInt(this.onboardingActivity.pref_displayed, 1).apply();
  }
}
