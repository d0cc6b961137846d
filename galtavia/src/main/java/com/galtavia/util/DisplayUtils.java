/*
 * Turns sp into pixels by scaled density, rounding: 14sp at 2.5 gives 35.
 */
package com.galtavia.util;

import android.content.Context;

/**
 * sp to pixels.
 */
public class DisplayUtils {

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
