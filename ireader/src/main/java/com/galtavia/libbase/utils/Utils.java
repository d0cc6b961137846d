package com.galtavia.libbase.utils;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Compound drawables set at their own size, and the HTML that comment boxes read and write.
 */
public class Utils {

    /** Puts the drawable on one side of the text: 0 left, 1 top, 2 right, 3 bottom. */
    public static void setTextDrawable(TextView textView, Drawable drawable, int side) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = new Drawable[4];
        drawables[side] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setTextDrawableTop(TextView textView, Drawable drawable) {
        setTextDrawable(textView, drawable, 1);
    }

    /** HTML as the styled text an edit box shows. */
    public static Spanned fromHtmlString(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** An edit box's styled text as HTML. */
    public static String getHtmlString(Spanned text) {
        return HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
