/*
 * Launches the app through Game without tapping anything. It then prints the URL the WebView
 * loaded, the consent dialog's title and its refuse and agree button labels, so a run shows the
 * first screen as text.
 */
package com.lorlelia.mh;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.lorlelia.mh.sdk.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what a user sees first. Not a test: README's start
 * command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity main = Game.launch();
        // Game reads Robolectric's latest dialog, which is the one launch left showing.
        AlertDialog dialog = Game.consentDialog();
        System.out.println("Page: " + shadowOf(main.webView).getLastLoadedUrl());
        System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        System.out.println("Buttons: " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
                + " | " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }
}
