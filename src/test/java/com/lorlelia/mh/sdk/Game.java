/*
 * Drives the app under Robolectric the way a user would. launch starts the manifest's launcher
 * activity, while consentDialog, tap and launchAndAgree work the consent dialog. next builds
 * whichever activity the last one asked to start, and bridge takes the page's JavaScript interface
 * out of its WebView. GamePage copies every evaluated script into scripts, which tests compare
 * with strings from event. noNetwork and idle control whether posted ad answers succeed and when
 * they run.
 */
package com.lorlelia.mh.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lorlelia.mh.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a user does, from the launcher activity, and records what reaches the game page.
 * Test classes that use it name {@link GamePage} in their Config shadows and call {@link #reset}
 * first, since the app keeps its ad state in static fields.
 */
public class Game {

    /** Every script the app evaluated in the game page, in order. */
    public static final List<String> scripts = new ArrayList<>();

    @Implements(WebView.class)
    public static class GamePage extends ShadowWebView {
        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * A static added to TTTools or RewardVideoActivity needs a line here, or its value leaks into
     * later tests.
     */
    public static void reset() {
        scripts.clear();
        TTTools.isRquestPermission = false;
        RewardVideoActivity.mTTAdNative = null;
        RewardVideoActivity.reloadNum = 0;
        RewardVideoActivity.R_mttRewardVideoAd = null;
        RewardVideoActivity.IS_CACHE_ENDED = false;
        RewardVideoActivity.showing = false;
    }

    /** The call that hands the game an event of this type with this JSON. */
    public static String event(String type, String json) {
        // Matches jsEvent's output as long as type needs no escaping. For example,
        // event("SplashAd", "{\"event\":\"onAdShow\"}") gives
        // onEvent("SplashAd",{"event":"onAdShow"}).
        return "onEvent(\"" + type + "\"," + json + ")";
    }

    /** Starts the manifest's launcher activity. */
    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the window visible, so onCreate's
            // dialog is already up on return.
            return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static AlertDialog consentDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Taps a button of the consent dialog. */
    public static void tap(int button) {
        consentDialog().getButton(button).performClick();
        // Idling runs whatever the click posted to the main looper before the caller checks.
        idle();
    }

    /** Launches the app and taps 同意. */
    public static MainActivity launchAndAgree() {
        MainActivity main = launch();
        tap(AlertDialog.BUTTON_POSITIVE);
        return main;
    }

    /** Starts the next activity, in order, that this one asked for; it must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call takes the next request off the activity's queue, so one start serves one call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The bridge that the game page calls. */
    public static MainActivity.Bridge bridge(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        return (MainActivity.Bridge) shadowOf((WebView) content.getChildAt(0)).getJavascriptInterface("android");
    }

    public static void noNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, TTAdNative's connectivity check fails, so splash and reward
        // loads answer with errors.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public static void idle() {
        // Runs the tasks due now on the main looper, such as TTAdNative's posted answers; delayed
        // tasks still wait.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
