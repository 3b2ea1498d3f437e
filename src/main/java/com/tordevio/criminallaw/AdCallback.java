/*
 * Receives interstitial ad events: loaded, shown full screen, and dismissed.
 */
package com.tordevio.criminallaw;

public interface AdCallback {
    void onAdLoaded();

    void onAdShowed();

    void onAdDismissed();
}
