/*
 * Loads one rewarded video ad at a time through the ad SDK and plays it in a short-lived activity,
 * reporting load and playback events to the JavaScript side through MainActivity.jsEvent. preload
 * saves the user, reward and orientation in static fields and starts a request. load's callbacks
 * store the ad, and IS_CACHE_ENDED is set once the ad is cached. Starting the activity then shows
 * that ad, clears both, and calls preload again with the saved values so the next ad loads while
 * this one plays. Closing or a playback error finishes the activity held in instance.
 */
package com.lorlelia.mh.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lorlelia.mh.MainActivity;
import com.lorlelia.mh.R;
import com.google.gson.JsonObject;

import java.util.Timer;
import java.util.TimerTask;

public class RewardVideoActivity extends Activity {

    private static final String TAG = "RewardVideoActivity";
    /**
     * showing is set when onCreate starts an ad and cleared on close or video error; closeTime is
     * stamped both when showing starts and when the ad closes.
     */
    public static boolean showing = false;
    public static long closeTime;
    /**
     * The activity started last. The ad listener finishes it on close or error, so it must be set
     * before the ad is shown.
     */
    static RewardVideoActivity instance;
    static Timer timer;
    static int reloadNum = 0;

    static TTAdNative mTTAdNative;
    static TTRewardVideoAd R_mttRewardVideoAd;
    /**
     * True only between the cache callback and the next show or new load request; onCreate checks
     * it to decide whether there is an ad to play.
     */
    public static boolean IS_CACHE_ENDED = false;

    /**
     * Parameters of the last preload call. loadRewardVideo reads the reward fields for the slot,
     * and onCreate passes all four back to preload to request the next ad.
     */
    static Boolean R_is_horizontal;
    static String R_userID;
    static String R_rewardName;
    static int R_rewardAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        instance = this;
        // Without a cached ad, the JS side gets onAdNotHas and the activity closes at once without
        // showing anything.
        if(IS_CACHE_ENDED==true){
            showing = true;
            closeTime = System.currentTimeMillis();
            //在获取到广告后展示
            R_mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.instance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Clearing the ad and the flag means a second start of this activity reports
            // onAdNotHas instead of replaying the same ad, until the next load is cached.
            R_mttRewardVideoAd = null;
            IS_CACHE_ENDED=false;

            // TTTools makes this a no-op after its first call, so the permission prompt is asked
            // once, after the first ad shown here or on the splash screen.
            TTTools.TTrequestPermissionIfNecessary();
            // Requests the next ad right away with the values from the last preload, so it can
            // load while this one plays.
            preload(R_userID, R_rewardName, R_rewardAmount, R_is_horizontal);
        }else{
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("event",  "onAdNotHas");
            MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
            finish();
        }
        
    }

    /**
     * @param userID 用户id,必传参数
     * @param rewardName 奖励名称
     * @param rewardAmount 奖励数量
     * @param is_horizontal 是否是横版
     */
    public static void preload(String userID, String rewardName, int rewardAmount, boolean is_horizontal) {
        // The loader is built once from the application context of MainActivity.instance, which
        // must already exist when preload is first called.
        if(mTTAdNative == null){
           mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.instance.getApplicationContext());
        }

        R_userID = userID;
        R_rewardName = rewardName;
        R_rewardAmount = rewardAmount;
        R_is_horizontal = is_horizontal;
        if (is_horizontal) {
            //模板渲染横版激励视频
            loadRewardVideo(AdCode.reward_horizontal_code, 2);
        } else {
            //模板渲染竖版激励视频
            loadRewardVideo(AdCode.reward_vertical_code, 1);
        }
        // start is sent as soon as the request is issued; the matching end comes from
        // onRewardVideoCached.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", "start");
        MainActivity.jsEvent(AdCode.RewardVideoLoadEnded, jsonObject.toString());
    }

    static void loadRewardVideo(String codeId, int direction) {
        // The slot takes its reward name and amount from the static fields, so preload must store
        // them before calling this method.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setRewardName(R_rewardName)
                .setRewardAmount(R_rewardAmount)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Clearing the flag means onCreate reports no ad until this request reaches
        // onRewardVideoCached, even if an earlier ad was cached.
        IS_CACHE_ENDED = false;
        load(adSlot);
    }
    static void load(AdSlot adSlot){
        // Each retry reuses this same slot object, so it asks again for the same code, reward name
        // and amount.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "RewardVideoActivity onError: " + code + ", " + message);
                // Error code 40021 returns before reloadNum is touched, so it neither retries nor
                // uses up one of the retries.
                if(code==40021)return;
                // reloadNum is static, so retries are counted across every load. The delay is
                // (reloadNum + 1) * 30000 ms: 60000 for the first error, 90000 for the second,
                // 120000 for the third. A fourth error schedules nothing and starts no timer.
                reloadNum++;
                if(reloadNum>3)return;
                final Timer retryTimer = timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        load(adSlot);
                        // Cancels its own timer after its single run so that its thread ends. A
                        // newer timer in the static field keeps its pending retry.
                        retryTimer.cancel();
                    }
                }, (reloadNum+1)*30000);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                Log.d(TAG, "onRewardVideoCached");
                // Only this callback marks an ad ready; onRewardVideoAdLoad stores the ad object
                // but leaves the flag alone.
                IS_CACHE_ENDED=true;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", "end");
                MainActivity.jsEvent(AdCode.RewardVideoLoadEnded, jsonObject.toString());
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                Log.d(TAG, "onRewardVideoAdLoad...");
                //为TTRewardVideoAd对象设置交互监听
                R_mttRewardVideoAd = ad;
                // Each playback callback below is forwarded to JS under AdCode.RewardVideoAd as a
                // JSON object whose event field names the callback.
                R_mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onAdShow");
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        Log.d(TAG, "onAdShow");
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onAdVideoBarClick");
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        Log.d(TAG, "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        showing = false;
                        closeTime = System.currentTimeMillis();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onAdClose");
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        // instance is the activity that onCreate created to show this ad, so
                        // finishing it here ends that screen once the ad closes.
                        instance.finish();
                        Log.d(TAG, "onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onVideoComplete");
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        Log.d(TAG, "onVideoComplete");
                        

                    }

                    @Override
                    public void onVideoError() {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onVideoError");
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        // A playback error also closes the activity and clears showing.
                        showing = false;
                        instance.finish();
                        Log.d(TAG, "onVideoError");
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, final String rewardName, int errorCode, String errorMsg) {
                        // verify, amount and name are passed on; errorCode and errorMsg reach only
                        // this method and are neither sent nor logged.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onRewardVerify");
                        jsonObject.addProperty("verify", rewardVerify);
                        jsonObject.addProperty("amount", rewardAmount);
                        jsonObject.addProperty("name", rewardName);
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        Log.d(TAG, "onRewardVerify verify:" + rewardVerify + " amount" + rewardAmount + " name:" + rewardName);
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("event", "onSkippedVideo");
                        MainActivity.jsEvent(AdCode.RewardVideoAd, jsonObject.toString());
                        Log.d(TAG, "onSkippedVideo");
                    }
                });
            }
        });
    }

    /**
     * 获取广告类型的字符传
     */
    private String getAdType(int type) {
        // Turns an ad type number into a label: 0 is ordinary reward video, 1 Playable reward
        // video, 2 pure Playable, and anything else unknown, each with the number appended.
        switch (type) {
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 0:
                return "普通激励视频，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

}
