/*
 * Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), written for galtavia. Sizes in a
 * layout are taken as pixels of a design screen whose width the manifest's meta-data
 * "design_width" gives; auto(View) scales a view's fixed width, height, margins and padding to the
 * real screen width. With no design width in the manifest, sizes stay as they are.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {

    private static final int SCALED = 0x7f0a0fff;

    public static void auto(View view) {
        if (view == null || view.getTag(SCALED) != null) {
            return;
        }
        view.setTag(SCALED, Boolean.TRUE);
        float scale = scale(view.getContext());
        if (scale == 1f) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(Math.round(m.leftMargin * scale), Math.round(m.topMargin * scale),
                        Math.round(m.rightMargin * scale), Math.round(m.bottomMargin * scale));
            }
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                auto(group.getChildAt(i));
            }
        }
    }

    /** Screen width over the manifest's design width; 1 when the manifest names none. */
    static float scale(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            int designWidth = info.metaData == null ? 0 : info.metaData.getInt("design_width", 0);
            if (designWidth <= 0) {
                return 1f;
            }
            return context.getResources().getDisplayMetrics().widthPixels / (float) designWidth;
        } catch (PackageManager.NameNotFoundException e) {
            return 1f;
        }
    }
}
