/*
 * Stand-in for the ad service's SDK (not the real SDK): it lets the app run without the service.
 * See README.md.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The SDK's entry: init starts it, and its manager is there from then on. */
public final class TTAdSdk {
    private static TTAdManager sAdManager;

    public static void init(Context context) {
        sAdManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
