package com.galtavia.ireader.book.component.text;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

/**
 * Images in a text's HTML named by the app's own pictures ({@code <img src='name'/>}): the mipmap
 * or drawable of that name at its own size; a name the app has no picture of takes no room.
 */
public class ContextImageGetter implements Html.ImageGetter {
    private final Context context;

    public ContextImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        }
        Drawable drawable = id == 0 ? new ColorDrawable(0) : ContextCompat.getDrawable(context, id);
        drawable.setBounds(0, 0, Math.max(drawable.getIntrinsicWidth(), 0), Math.max(drawable.getIntrinsicHeight(), 0));
        return drawable;
    }
}
