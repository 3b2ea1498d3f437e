// Stand-in for Google Mobile Ads (not served by any registry here): no ad server, so every load fails.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
