/*
 * Forwards full-screen interstitial events to the AdCallback held by the InterstitialLoadCallback
 * that created this object. On show it also clears the AdManager's stored interstitial.
 */
package com.tordevio.criminallaw;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback loadCallback;

    public FullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Reaches the caller's callback through loadCallback, so the dismissal goes to the same
        // listener that was told about the load.
        loadCallback.inCallback.onAdDismissed();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The listener hears onAdShowed before the stored reference is cleared below.
        loadCallback.inCallback.onAdShowed();
        // drop the ad once it has been shown
        loadCallback.adManager.mIntersitialAd =
                null;
    }
}
