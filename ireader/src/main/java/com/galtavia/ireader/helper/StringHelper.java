package com.galtavia.ireader.helper;

import android.text.TextUtils;

public class StringHelper {

    /** True for text with at least one character; false for null and "". */
    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }
}
