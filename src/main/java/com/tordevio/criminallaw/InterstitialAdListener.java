/*
 * Ad callback that stores the loaded interstitial on SectionActivity and counts show and dismiss
 * events in inAdCount, which SectionPageChangeListener requires to be 0 before showing an ad.
 */
package com.tordevio.criminallaw;

public final class InterstitialAdListener implements AdCallback {
    private final SectionActivity sectionActivity;

    public InterstitialAdListener(SectionActivity sectionActivity) {
        this.sectionActivity = sectionActivity;
    }


    @Override
    public void onAdLoaded() {
        sectionActivity.interstitialAd = sectionActivity.mVigloader.getmIntersitialAd();
    }

    @Override
    public void onAdDismissed() {
        // Both the shown and dismissed events add 1, so one ad that is shown and then closed
        // raises the count by 2.
        sectionActivity.inAdCount++;
    }

    @Override
    public void onAdShowed() {
        sectionActivity.inAdCount++;
    }
}
