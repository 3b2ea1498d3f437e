/*
 * Receives the result of an interstitial load. It stores the ad on the AdManager, tells the
 * AdCallback, and attaches a FullScreenCallback that holds this object, so later show and dismiss
 * events reach the same callback and manager.
 */
package com.tordevio.criminallaw;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final AdCallback inCallback;
    final AdManager adManager;

    public InterstitialLoadCallback(AdManager adManager, AdCallback inCallback) {
        this.adManager = adManager;
        this.inCallback = inCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // The ad is stored before the callback is notified, so a handler reacting to onAdLoaded
        // already finds it on the AdManager.
        adManager.mIntersitialAd=interstitialAd;
        inCallback.onAdLoaded();
        // Passing this lets FullScreenCallback read both inCallback and adManager without keeping
        // its own copies.
        interstitialAd.setFullScreenContentCallback(
                new FullScreenCallback(this));

    }

}
