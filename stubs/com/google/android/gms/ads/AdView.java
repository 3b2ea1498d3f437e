// Stand-in for Google Mobile Ads (not served by any registry here): no ad server, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored; Google Mobile Ads needs it set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Fails on the main thread, after the caller has set its listener. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noAdServer());
            }
        });
    }

    public void destroy() {
    }
}
