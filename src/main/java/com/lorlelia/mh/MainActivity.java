/*
 * Builds a WebView for the game page in the app's assets and gives its scripts a Bridge named
 * "android". Only when Privacy.show reports consent does it start the ad SDK and ask for
 * SplashActivity. Ad code sends results back through the static jsEvent. jsEvent reaches the page
 * of the most recently created activity through instance, so it needs onCreate to have run first.
 * The page's preload and show calls lead into RewardVideoActivity.
 */
package com.lorlelia.mh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorlelia.mh.sdk.RewardVideoActivity;
import com.lorlelia.mh.sdk.SplashActivity;
import com.lorlelia.mh.sdk.TTAdManagerHolder;

import org.json.JSONObject;

/**
 * Hosts the game page and joins it to the ad activities. The page calls the bridge named
 * "android", and gets every ad event through its onEvent(type, data) function.
 */
public class MainActivity extends Activity {

    public static MainActivity instance;
    public TTAdNative mTTAdNative;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "android");
        setContentView(webView);
        webView.loadUrl("file:///android_asset/index.html");
        // The ad SDK starts only after consent.
        Privacy.show(new PrivacyResult() {
            @Override
            public void success() {
                TTAdManagerHolder.init(getApplicationContext());
                // Each activity gets its own TTAdNative, while TTAdManagerHolder.init starts the
                // SDK only on the first consent in the process.
                mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
                startActivity(new Intent(MainActivity.this, SplashActivity.class));
            }
        });
    }

    /**
     * Hands an event to the game: calls the page's onEvent with the type and the JSON object.
     */
    public static void jsEvent(final String type, final String json) {
        final MainActivity activity = instance;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For type "SplashAd" and json {"event":"onAdShow"} this runs
                // onEvent("SplashAd",{"event":"onAdShow"}). quote turns type into a string
                // literal, but json goes in unchanged, so it must be valid script text such as a
                // JSON object.
                activity.webView.evaluateJavascript("onEvent(" + JSONObject.quote(type) + "," + json + ")", null);
            }
        });
    }

    /**
     * What the page may call. WebView calls these on its own thread, so the work is moved to the UI
     * thread.
     */
    public class Bridge {
        @JavascriptInterface
        public void preloadRewardVideo(final String userID, final String rewardName, final int rewardAmount, final boolean isHorizontal) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardVideoActivity.preload(userID, rewardName, rewardAmount, isHorizontal);
                }
            });
        }

        @JavascriptInterface
        public void showRewardVideo() {
            startActivity(new Intent(MainActivity.this, RewardVideoActivity.class));
        }
    }
}
