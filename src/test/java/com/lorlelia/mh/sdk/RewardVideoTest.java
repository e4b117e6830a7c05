/*
 * Checks reward-video ads through the page's bridge. A preload tells the game RewardVideoLoadEnded
 * start at once, then end when the load answers. A show starts RewardVideoActivity, which plays
 * the cached ad, passes its events to the game, finishes and loads the next ad. Service wraps the
 * stub loader to record code ids and to force an error code or a failing video; tests plant it in
 * the static RewardVideoActivity.mTTAdNative. The tests also cover the retry limit, no cached ad,
 * a video error and permissions asked only once.
 */
package com.lorlelia.mh.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lorlelia.mh.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Game.GamePage.class)
public class RewardVideoTest {

    private static final String START = Game.event(AdCode.RewardVideoLoadEnded, "{\"status\":\"start\"}");
    private static final String END = Game.event(AdCode.RewardVideoLoadEnded, "{\"status\":\"end\"}");

    private MainActivity main;
    private MainActivity.Bridge bridge;

    @Before
    public void setUp() {
        Game.reset();
        // Agreeing starts the SDK and queues a SplashActivity start, which only the permissions
        // test builds.
        main = Game.launchAndAgree();
        bridge = Game.bridge(main);
    }

    @After
    public void tearDown() {
        // A failed load can leave a retry on this static timer; cancelling stops it firing in a
        // later test.
        if (RewardVideoActivity.timer != null) RewardVideoActivity.timer.cancel();
    }

    @Test
    public void preloadLoadsTheCodeOfTheOrientationAndTellsStartThenEnd() {
        Service service = new Service();
        // The activity loads through this static, so the Service sees every request.
        RewardVideoActivity.mTTAdNative = service;
        bridge.preloadRewardVideo("player", "coin", 10, true);
        // Only START so far: the stub's answer waits on the main looper until idled.
        assertEquals(Collections.singletonList(START), Game.scripts);
        assertFalse(RewardVideoActivity.IS_CACHE_ENDED);
        Game.idle();
        assertEquals(Arrays.asList(START, END), Game.scripts);
        assertTrue(RewardVideoActivity.IS_CACHE_ENDED);

        bridge.preloadRewardVideo("player", "coin", 10, false);
        assertEquals(Arrays.asList(AdCode.reward_horizontal_code, AdCode.reward_vertical_code), service.codes);
    }

    @Test
    public void aFailedLoadRetriesAtMostThreeTimesAndNeverFor40021() throws Exception {
        Game.noNetwork();
        bridge.preloadRewardVideo("player", "coin", 10, false);
        Game.idle();
        assertEquals(1, RewardVideoActivity.reloadNum);
        // One failure counts reloadNum to 1 and schedules one retry instead of loading again at
        // once.
        assertEquals(1, scheduled(RewardVideoActivity.timer));
        RewardVideoActivity.timer.cancel();

        // At 3 the failure schedules nothing. Neither failed preload sends END, so only the two
        // STARTs were sent.
        RewardVideoActivity.reloadNum = 3;
        bridge.preloadRewardVideo("player", "coin", 10, false);
        Game.idle();
        assertEquals(0, scheduled(RewardVideoActivity.timer));
        assertEquals(Arrays.asList(START, START), Game.scripts);

        Service service = new Service();
        // The Service answers inside the load call, so no idle is needed; code 40021 leaves
        // reloadNum at 0, counting no retry.
        service.errorCode = 40021;
        RewardVideoActivity.mTTAdNative = service;
        RewardVideoActivity.reloadNum = 0;
        bridge.preloadRewardVideo("player", "coin", 10, false);
        assertEquals(0, RewardVideoActivity.reloadNum);
    }

    @Test
    public void showPlaysTheCachedAdAndPreloadsTheNext() {
        Service service = new Service();
        RewardVideoActivity.mTTAdNative = service;
        bridge.preloadRewardVideo("player", "coin", 10, false);
        Game.idle();
        // Drops the preload's START and END so that the list below holds only the show.
        Game.scripts.clear();

        bridge.showRewardVideo();
        RewardVideoActivity activity = Game.next(main, RewardVideoActivity.class);
        // The list is complete by the time next returns. The reward carries the amount 10 and the
        // name coin given to preload. The START and END around the show's events belong to the
        // next ad's load, which is the second vertical code below.
        assertEquals(Arrays.asList(START, video("onAdShow"), video("onVideoComplete"),
                Game.event(AdCode.RewardVideoAd, "{\"event\":\"onRewardVerify\",\"verify\":true,\"amount\":10,\"name\":\"coin\"}"),
                video("onAdClose"), END), Game.scripts);
        assertTrue(activity.isFinishing());
        assertFalse(RewardVideoActivity.showing);
        assertEquals(Arrays.asList(AdCode.reward_vertical_code, AdCode.reward_vertical_code), service.codes);
    }

    @Test
    public void withNoneCachedTheGameHearsOnAdNotHas() {
        // With no preload nothing is cached, so the activity reports onAdNotHas and finishes.
        bridge.showRewardVideo();
        RewardVideoActivity activity = Game.next(main, RewardVideoActivity.class);
        assertEquals(Collections.singletonList(video("onAdNotHas")), Game.scripts);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoErrorClosesTheShow() {
        Service service = new Service();
        service.brokenVideo = true;
        RewardVideoActivity.mTTAdNative = service;
        // No idle is needed: the Service hands out the broken video inside the load call, so it is
        // cached before the show.
        bridge.preloadRewardVideo("player", "coin", 10, false);
        bridge.showRewardVideo();
        RewardVideoActivity activity = Game.next(main, RewardVideoActivity.class);
        assertTrue(Game.scripts.contains(video("onVideoError")));
        assertTrue(activity.isFinishing());
        assertFalse(RewardVideoActivity.showing);
    }

    @Test
    public void permissionsAreAskedOnceThoughSplashAndVideoBothAsk() {
        // The splash's start leads to a permission request recorded on main.
        Game.next(main, SplashActivity.class);
        assertNotNull(shadowOf(main).getLastRequestedPermission());

        // Game.reset is not called between the launches, so the state it clears, such as
        // TTTools.isRquestPermission, carries over. Neither the new splash nor the video asks
        // again.
        MainActivity again = Game.launch();
        Game.next(again, SplashActivity.class);
        Game.bridge(again).preloadRewardVideo("player", "coin", 10, false);
        Game.idle();
        Game.bridge(again).showRewardVideo();
        Game.next(again, RewardVideoActivity.class);
        assertTrue(Game.scripts.contains(video("onAdClose")));
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    /**
     * For example, video("onAdShow") gives onEvent("RewardVideoAd",{"event":"onAdShow"}).
     */
    private static String video(String event) {
        return Game.event(AdCode.RewardVideoAd, "{\"event\":\"" + event + "\"}");
    }

    /** How many tasks the timer still has to run. */
    private static int scheduled(Timer timer) throws Exception {
        // Reads java.util.Timer's private task queue by reflection; its size counts tasks
        // scheduled and not yet run.
        Field queue = Timer.class.getDeclaredField("queue");
        queue.setAccessible(true);
        Method size = queue.getType().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(queue.get(timer));
    }

    /**
     * The ad service as its stand-in runs it, but it notes the codes asked for, and can fail every
     * load with a given code or hand out a video that fails to play.
     */
    static class Service extends TTAdNative {
        final List<String> codes = new ArrayList<>();
        int errorCode;
        boolean brokenVideo;

        Service() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            codes.add(adSlot.getCodeId());
            if (errorCode != 0) {
                listener.onError(errorCode, "");
            } else if (brokenVideo) {
                TTRewardVideoAd ad = new BrokenVideo(adSlot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            } else {
                // Otherwise it acts as the stub loader: the answer is posted to the main looper,
                // and it fails with no network.
                super.loadRewardVideoAd(adSlot, listener);
            }
        }
    }

    /**
     * Keeps the listener the activity sets. When shown, it reports onAdShow then onVideoError, and
     * never completion or reward.
     */
    static class BrokenVideo extends TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        BrokenVideo(AdSlot adSlot) {
            super(adSlot);
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
            listener.onAdShow();
            listener.onVideoError();
        }
    }
}
