/*
 * When a Play services task completes, marks the onboarding activity as displayed, persists that
 * as 1 under its pref_displayed key and then runs the end callback if one was given.
 */
package com.tordevio.criminallaw;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OnDisplayedListener implements OnCompleteListener {
  EndCallback endCallback;
  
  final OnboardingActivity onboardingActivity;
  
  public OnDisplayedListener(OnboardingActivity onboardingActivity, EndCallback endCallback) {
    this.onboardingActivity = onboardingActivity;
    this.endCallback = endCallback;
  }
  
  @Override
  public void onComplete(Task task) {
    // The task's result is not inspected, so any completion records the display.
    this.onboardingActivity.displayed = true;
    this.onboardingActivity.preferences.edit().putInt(this.onboardingActivity.pref_displayed, 1).apply();
    if (this.endCallback != null)
      this.endCallback.onEnd();
  }
}
