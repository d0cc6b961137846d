/*
 * Reads the navigation bar's height in pixels from the platform's dimension resource, or returns 0
 * when the platform defines none.
 */
package com.galtavia.view.imageloader;

import android.content.Context;

/**
 * Heights of the system bars.
 */
public class StatusBarUtil {

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
