// Stand-in for Google Mobile Ads (not served by any registry here): no ad server, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Every load here posts a no-fill onAdFailedToLoad to the main looper; the library asks the ad
     * server and can deliver a native ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noAdServer());
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
