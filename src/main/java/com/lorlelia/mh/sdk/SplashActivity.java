/*
 * Splash state is kept in static fields shared across the app. preload borrows the ad loader from
 * MainActivity.instance and marks showing. load's render callback keeps the ad in mAd and hands it
 * to play, which attaches its view to the container found in onCreate. The exits all run
 * goToMainActivity, which notifies the JS side, opens MainActivity, clears showing and stamps
 * closeTime before finishing.
 */
package com.lorlelia.mh.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorlelia.mh.MainActivity;
import com.lorlelia.mh.R;
import com.google.gson.JsonObject;

import java.util.Timer;

/**
 * Launch screen that loads one splash ad. It leaves for MainActivity when the ad closes, fails to
 * load or render, cannot be attached, or the screen returns after being stopped.
 */
public class SplashActivity extends Activity {

    static FrameLayout mSplashContainer;
    public static SplashActivity instance;
    /**
     * Starts false and is not set elsewhere in this class, so loadSplashAd builds the plain slot
     * without an express view size.
     */
    static boolean mIsExpress = false; //是否请求模板广告
    private static final String TAG = "SplashActivity";
    /**
     * Set in onStop so that the next onResume leaves for main rather than staying on the splash
     * screen.
     */
    private boolean mForceGoMain;
    /**
     * 3000 * 100 gives 300000 ms, the timeout passed with the splash request.
     */
    private static final int AD_TIME_OUT = 3000 * 100;
    /**
     * Set when a render succeeds and cleared only when play attaches the ad's view; if play falls
     * back to main it stays true.
     */
    public static boolean IS_CACHE_ENDED = false;
    public static CSJSplashAd mAd = null;
    public static boolean showing = false;
    public static long closeTime;
    static int reloadNum;
    static Timer timer;

    static TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer =  findViewById(R.id.splash_container);
        instance = this;
        // closeTime is stamped on entry as well, before the ad is requested.
        closeTime = System.currentTimeMillis();
        preload();
    }

    public static void preload() {
        //使用MainActivity中的TTAdNative对象,用于调用TTAdSDK的广告加载功能
        if ((mTTAdNative = MainActivity.instance.mTTAdNative) == null) {
            instance.goToMainActivity();
            return;
        }

        Log.d(TAG, "SplashActivity preload: start:"  +AdCode.splash_code);
        loadSplashAd();
        // showing is set after the request is issued and is cleared again by goToMainActivity.
        showing = true;
    }

    public static void loadSplashAd(){
         //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = null;
        
        // The express branch also asks for a view of the screen width in dp and the height from
        // UIUtils.getHeight; both branches request 1080 by 1920 images and allow deep links.
        if (mIsExpress) {
            //期望模板广告view的size,单位dp
            float expressViewWidth = UIUtils.getScreenWidthDp(instance);
            float expressViewHeight = UIUtils.getHeight(instance);
            adSlot = new AdSlot.Builder()
                    .setCodeId(AdCode.splash_code)
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)

                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(AdCode.splash_code)
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }

        load(adSlot);
    }
    public static void load(AdSlot adSlot){
        //调用loadSplashAd请求开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "SplashActivity 开屏广告请求成功");
                //请求成功后展示开屏广告
                if(csjSplashAd==null)return;

                IS_CACHE_ENDED = true;
                // play reads the ad from mAd, so it is stored here before play is called at the
                // end of this callback.
                mAd = csjSplashAd;
                // The JS side gets onAdShow on render success, before play has attached the view.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("event",  "onAdShow");
                MainActivity.jsEvent(AdCode.SplashAd, jsonObject.toString());
                //设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        instance.goToMainActivity();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d(TAG, "onAdShow");
                    }
                });
                play();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                instance.goToMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "onSplashLoadFail:" + error.getCode() + "," + error.getMsg());
                // A load failure leaves for main, which also clears showing.
                instance.goToMainActivity();
            }

            public void onError(int code, String message) {
                Log.d(TAG, "onError:" + message);
            }
        }, AD_TIME_OUT);
    }

    public static void play(){
        Log.d(TAG, "SplashActivity play: ");
        //使用getSplashView方法获取开屏布局View
        View view = mAd.getSplashView();

        // The view is attached only when it exists, the container is known and the activity is not
        // finishing; otherwise the splash is dropped and main opens.
        if (view != null && mSplashContainer != null && !instance.isFinishing()) {
            mSplashContainer.removeAllViews();
            //把SplashView 添加到ViewGroup中
            mSplashContainer.addView(view);
            // mAd and the flag are cleared only once the view is in the container; the listener
            // set earlier still handles close.
            mAd = null;
            IS_CACHE_ENDED=false;

            // The one-time permission request runs after the first splash view is attached.
            TTTools.TTrequestPermissionIfNecessary();
        } else {
            instance.goToMainActivity();
        }
    }

    @Override
    protected void onResume() {
        // Checks the flag before super.onResume, so a splash that was stopped leaves for main on
        // return instead of resuming.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void goToMainActivity() {
        // Each exit reports onAdDismiss to JS, even when no ad was shown, as when the loader was
        // missing or loading failed.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("event",  "onAdDismiss");
        MainActivity.jsEvent(AdCode.SplashAd, jsonObject.toString());
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        showing=false;
        closeTime = System.currentTimeMillis();
        finish();
    }
}
