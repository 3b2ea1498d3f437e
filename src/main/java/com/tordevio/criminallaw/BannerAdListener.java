/*
 * Marks a banner load failure on the shared AdManager by setting isBannerFailed. Nothing here
 * clears the flag, and successful loads leave it unchanged.
 */
package com.tordevio.criminallaw;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    final AdManager adManager;

    public BannerAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        adManager.isBannerFailed=true;
    }
}
