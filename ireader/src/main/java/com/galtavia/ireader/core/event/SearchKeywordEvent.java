package com.galtavia.ireader.core.event;

/**
 * A search asked for on the search page: each result tab searches for the keyword.
 */
public class SearchKeywordEvent {
    private final String keyword;

    public SearchKeywordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
