package com.galtavia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.galtavia.R;
import com.galtavia.application.MyApplication;

import java.io.File;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sizes, colours, text cutting and emoticon text shared by the reader and the lists.
 */
public class CommonUtil {
    /** An emoticon in a comment: its drawable's id in brackets, as the emoticon boards insert it. */
    private static final Pattern EMOTICON = Pattern.compile("\\[(\\d+)]");
    private static final int[] TAG_BACKGROUNDS = {R.color.tag_bg_1, R.color.tag_bg_2, R.color.tag_bg_3};
    private static final int[] TAG_TEXTS = {R.color.tag_text_1, R.color.tag_text_2, R.color.tag_text_3};
    private static final Random random = new Random();

    public static int sp2px(Context context, float sp) {
        return DisplayUtils.sp2px(context, sp);
    }

    public static float convertDpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The first length characters, with "..." when the text is longer. */
    public static String subString(String text, int length) {
        if (text == null || text.length() <= length) {
            return text == null ? "" : text;
        }
        return text.substring(0, length) + "...";
    }

    public static String getCachePathWeb(Context context) {
        File dir = new File(context.getCacheDir(), "web");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A label's background colour resource, picked at random. */
    public static int getRandomColor() {
        return TAG_BACKGROUNDS[random.nextInt(TAG_BACKGROUNDS.length)];
    }

    /** The colour of a colour resource; for a label background, the text colour that goes on it. */
    public static int getColor(int id) {
        for (int i = 0; i < TAG_BACKGROUNDS.length; i++) {
            if (TAG_BACKGROUNDS[i] == id) {
                id = TAG_TEXTS[i];
            }
        }
        return MyApplication.getContext().getResources().getColor(id);
    }

    /** The text with each "[id]" shown as that emoticon's picture. */
    public static CharSequence getEmjContent(Context context, String content) {
        if (content == null) {
            return "";
        }
        SpannableString text = new SpannableString(content);
        Matcher m = EMOTICON.matcher(content);
        int size = (int) convertDpToPixel(context, 20);
        while (m.find()) {
            try {
                Drawable drawable = context.getResources().getDrawable(Integer.parseInt(m.group(1)));
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new ImageSpan(drawable), m.start(), m.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (RuntimeException e) {
                // not an emoticon of this app: the text stays as written
            }
        }
        return text;
    }
}
