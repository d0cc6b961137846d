/*
 * Stand-in for XPopup 2.x, which no registry here serves: the look the built-in popups share, light
 * or dark (isDarkTheme) with the builder's corner radius.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupInfo;

final class Style {
    private Style() {
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static GradientDrawable background(Context context, PopupInfo info, boolean topCornersOnly) {
        float r = info.borderRadius >= 0 ? info.borderRadius : dp(context, 15);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(info.isDarkTheme ? 0xFF2B2B2B : 0xFFFFFFFF);
        if (topCornersOnly) drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        else drawable.setCornerRadius(r);
        return drawable;
    }

    static TextView text(Context context, PopupInfo info, CharSequence text, float sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(info.isDarkTheme ? 0xFFEEEEEE : 0xFF333333);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
