package com.galtavia.ireader.data.request;

import android.text.TextUtils;

import java.util.List;

/**
 * Several ids sent in one request parameter, joined by commas.
 */
public class BookListIdsRequest {

    private final String ids;

    private BookListIdsRequest(String ids) {
        this.ids = ids;
    }

    public static BookListIdsRequest of(List<Integer> ids) {
        return new BookListIdsRequest(TextUtils.join(",", ids));
    }

    public String getIds() {
        return ids;
    }
}
