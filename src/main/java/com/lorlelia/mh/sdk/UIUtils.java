/*
 * Turns display pixel sizes into dp by dividing by density.
 */
package com.lorlelia.mh.sdk;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    /** The screen's width in dp. */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 px wide at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    /** The screen's height in dp. */
    public static float getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels / dm.density;
    }
}
