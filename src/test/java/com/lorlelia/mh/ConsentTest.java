/*
 * Checks the consent step that MainActivity runs before any ad code. The first launch shows the
 * dialog and starts nothing. Agreeing writes isFirstStart=false to the "base" preferences, builds
 * the ad loader and requests SplashActivity, and a later launch skips the dialog. Refusing kills
 * the process, and cancelling stores nothing, so the next launch asks again.
 */
package com.lorlelia.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelia.mh.sdk.Game;
import com.lorlelia.mh.sdk.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Game.GamePage.class)
public class ConsentTest {

    private SharedPreferences base;

    @Before
    public void setUp() {
        Game.reset();
        // This is the same file the consent step writes, read here to see what it stored.
        base = RuntimeEnvironment.getApplication().getSharedPreferences("base", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartAsksAndAgreeingStartsTheAds() {
        MainActivity main = Game.launch();
        assertEquals("file:///android_asset/index.html", shadowOf(main.webView).getLastLoadedUrl());
        AlertDialog dialog = Game.consentDialog();
        assertTrue(dialog.isShowing());
        assertEquals("隐私协议", shadowOf(dialog).getTitle());
        // Nothing is started while the dialog waits.
        assertNull(shadowOf(main).peekNextStartedActivity());

        Game.tap(AlertDialog.BUTTON_POSITIVE);
        // The default is true, so false proves that agreeing wrote it.
        assertFalse(base.getBoolean("isFirstStart", true));
        assertNotNull(main.mTTAdNative);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A later start goes on at once, with no dialog.
        MainActivity again = Game.launch();
        // The latest dialog is still the first one, so the second launch showed none.
        assertEquals(dialog, Game.consentDialog());
        assertNotNull(again.mTTAdNative);
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingEndsTheProcessAndStoresNothing() {
        Game.launch();
        Game.tap(AlertDialog.BUTTON_NEGATIVE);
        // Robolectric records the kill rather than ending the test.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(base.contains("isFirstStart"));
    }

    @Test
    public void cancellingStoresNothingAndAsksAgain() {
        MainActivity main = Game.launch();
        AlertDialog dialog = Game.consentDialog();
        dialog.cancel();
        assertFalse(base.contains("isFirstStart"));
        // Cancelling never reaches success, so no loader is built.
        assertNull(main.mTTAdNative);
        assertNull(shadowOf(main).getNextStartedActivity());

        Game.launch();
        // A new dialog that is showing proves nothing was remembered.
        assertTrue(Game.consentDialog() != dialog && Game.consentDialog().isShowing());
    }
}
