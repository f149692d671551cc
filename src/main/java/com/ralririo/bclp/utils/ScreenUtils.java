/*
 * Needs no Context, because each method reads the display metrics of Resources.getSystem(), which
 * describe the default display rather than an activity's own configuration.
 */
package com.ralririo.bclp.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen size and unit conversion from the system display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float dpToPx(float dp) {
        // At density 2.0, 16dp gives 32.0px; the float result is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
