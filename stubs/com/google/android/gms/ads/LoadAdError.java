// Stand-in for Google Mobile Ads (not served by any registry here): no ad server, so every load fails.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What every load here ends in. */
    static LoadAdError noAdServer() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad server");
    }
}
