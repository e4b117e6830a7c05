/*
 * A static flag makes init run TTAdSdk.init once per process, so every later MainActivity skips
 * it; get simply returns TTAdSdk's manager.
 */
package com.lorlelia.mh.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (sInit) return;
        TTAdSdk.init(context);
        sInit = true;
    }
}
