/*
 * Follows SplashActivity from the start that agreeing requests. It puts the ad view into the
 * static mSplashContainer and tells the game onAdShow. It leaves in three cases: the ad closes,
 * the ad fails to load, or the activity comes back after being stopped. Each time it tells
 * onAdDismiss, starts MainActivity and finishes. assertLeftForMain checks that shared exit.
 */
package com.lorlelia.mh.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import com.lorlelia.mh.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Game.GamePage.class)
public class SplashAdTest {

    private static final String SHOWN = Game.event(AdCode.SplashAd, "{\"event\":\"onAdShow\"}");
    private static final String DISMISSED = Game.event(AdCode.SplashAd, "{\"event\":\"onAdDismiss\"}");

    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void showsTheAdThenGoesBackToTheGameWhenItCloses() {
        MainActivity main = Game.launchAndAgree();
        SplashActivity splash = Game.next(main, SplashActivity.class);
        // No idle was needed: the stub loader's posted answer already ran while next set the
        // activity up.
        assertEquals(1, SplashActivity.mSplashContainer.getChildCount());
        // Attachment is what fires onSplashAdShow and starts the countdown in the stub view.
        assertTrue(SplashActivity.mSplashContainer.getChildAt(0).isAttachedToWindow());
        assertEquals(SHOWN, Game.scripts.get(0));
        assertFalse(splash.isFinishing());

        // Five seconds pass the splash view's 3000 ms countdown, whose close leads to the exit.
        idleMainLooper(5, TimeUnit.SECONDS);
        assertLeftForMain(splash);
        assertEquals(0, SplashActivity.mSplashContainer.getChildCount());
    }

    @Test
    public void goesBackToTheGameWhenTheAdCannotLoad() {
        MainActivity main = Game.launchAndAgree();
        // The network goes after consent but before the splash is built, so only the splash's load
        // fails.
        Game.noNetwork();
        SplashActivity splash = Game.next(main, SplashActivity.class);
        assertFalse(Game.scripts.contains(SHOWN));
        assertLeftForMain(splash);
    }

    @Test
    public void goesBackToTheGameWhenItComesBackAfterBeingStopped() {
        MainActivity main = Game.launchAndAgree();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Stopping alone does not leave; the return through restart does.
        controller.pause().stop();
        assertFalse(controller.get().isFinishing());
        controller.restart().start().resume();
        assertLeftForMain(controller.get());
    }

    private static void assertLeftForMain(SplashActivity splash) {
        assertEquals(DISMISSED, Game.scripts.get(Game.scripts.size() - 1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(SplashActivity.showing);
    }
}
