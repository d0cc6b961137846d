package com.galtavia.ireader.reader.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.galtavia.libbase.core.app.AppContextHolder;

/**
 * Shapes filled with a colour of the page style: a fresh copy of the shape each time, so views
 * sharing it do not change each other's colour.
 */
public class ShapeDrawableUtils {

    public static final Builder builder = new Builder();

    public static class Builder {
        public Drawable create(@DrawableRes int shapeRes, @ColorRes int colorRes) {
            Context context = AppContextHolder.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, shapeRes).mutate();
            int color = ContextCompat.getColor(context, colorRes);
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(color);
            } else {
                drawable.setTint(color);
            }
            return drawable;
        }
    }
}
