/*
 * Stand-in for the ad service's SDK (not the real SDK): it lets the app run without the service.
 * See README.md.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads ads. Every answer comes later on the main looper, never inside the load call. With no
 * active network a load fails, as the service's does.
 */
public class TTAdNative {
    public static final int ERROR_NO_NETWORK = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Here TTAdNative is a class with a public constructor, which tests extend; in the SDK it is
     * an interface that TTAdManager.createAdNative returns.
     */
    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isNetworkConnected()) {
                    listener.onError(ERROR_NO_NETWORK, "no active network");
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /** The timeout is not used: the answer comes at once. */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isNetworkConnected()) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_NETWORK, "no active network"));
                    return;
                }
                CSJSplashAd ad = new CSJSplashAd(context);
                listener.onSplashLoadSuccess(ad);
                // This stub never calls onSplashRenderFail, unlike the SDK, which reports a failed
                // render through it.
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
