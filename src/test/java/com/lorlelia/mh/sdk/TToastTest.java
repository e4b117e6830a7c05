/*
 * Checks TToast. With no context and no toast built yet, nothing shows. A call with a context
 * shows a short toast. A later call without a context reuses that toast with the new text and
 * duration.
 */
package com.lorlelia.mh.sdk;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TToastTest {

    @Test
    public void showsTheMessageAsAToast() {
        // TToast's toast outlives calls, so reset clears it first.
        TToast.reset();
        TToast.show(null, "nothing to show it with");
        assertEquals(0, ShadowToast.shownToastCount());

        TToast.show(RuntimeEnvironment.getApplication(), "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // With no context, the toast built before shows the message.
        TToast.show(null, "again", Toast.LENGTH_LONG);
        assertEquals("again", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
