package com.galtavia.ireader.data.manager;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The keywords the user searched, newest first, kept in Hawk across launches. A keyword searched
 * again moves to the front instead of standing twice.
 */
public class SearchHistoryManager {
    private static final String KEY = "searchHistory";
    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    public List<String> getHistory() {
        return new ArrayList<>(Hawk.get(KEY, new ArrayList<String>()));
    }

    public void addHistory(String keyword) {
        List<String> history = getHistory();
        history.remove(keyword);
        history.add(0, keyword);
        Hawk.put(KEY, history);
    }

    public void clearHistory() {
        Hawk.delete(KEY);
    }
}
