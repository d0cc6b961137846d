package github.ll.emotionboard.interfaces;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

/**
 * 处理EditText中的表情
 */

public abstract class EmoticonFilter {
    /**
     * 从Assets中读取图片
     */
    public static Drawable getDrawableFromAssets(Context context, String path) {
        // Stays null when the asset can't be opened; the error is only printed.
        Drawable bitmapDrawable = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(path);
            bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmapDrawable;
    }

    public static Drawable getDrawable(Context context, int id) {
        Drawable drawable = null;
        // Ids of 0 or below return null without touching resources; this if has no braces and
        // governs the whole version check below.
        if(id > 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The two-argument form exists from API 21; a null theme applies no theme.
            drawable = context.getResources().getDrawable(id, null);
        } else {
            drawable = context.getResources().getDrawable(id);
        }
        return drawable;
    }
    /**
     * Arguments follow TextWatcher.onTextChanged: count new characters at start replaced before
     * old ones.
     */
    public abstract void filter(EditText editText, CharSequence text, int start, int before, int count);

}
