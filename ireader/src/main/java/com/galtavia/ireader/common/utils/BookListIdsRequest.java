package com.galtavia.ireader.common.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * Joins ids into the one comma-separated string that id-list parameters take, e.g. [3, 5] to "3,5".
 */
public class BookListIdsRequest {

    public static String build(List<?> ids) {
        return TextUtils.join(",", ids);
    }
}
