/*
 * Static entry points, one per AdCallback event, each taking the target callback.
 */
package com.tordevio.criminallaw;

public abstract class AdCallbackHelper {
    public static void notifyAdLoaded(AdCallback callback) {
    }

    public static void notifyAdShowed(AdCallback callback) {
    }

    public static void notifyAdDismissed(AdCallback callback) {
    }
}
