// Stand-in for Google Mobile Ads (not served by any registry here): no ad server, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
