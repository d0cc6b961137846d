package com.galtavia.libservice.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the reader's downloadable resources are, as the server's config lists them: the fonts,
 * and the voices of read-aloud by slot.
 */
public class ListenStateHolder {

    private static final ListenStateHolder instance = new ListenStateHolder();

    private final List<String> fonts = new ArrayList<>();
    private final List<String> listenUrls = new ArrayList<>();

    public static ListenStateHolder getInstance() {
        return instance;
    }

    public synchronized void clear() {
        fonts.clear();
        listenUrls.clear();
    }

    public synchronized void addFont(String url) {
        fonts.add(url);
    }

    /** The voice at slot index; slots not set stay empty. */
    public synchronized void setListenUrl(int index, String url) {
        while (listenUrls.size() <= index) {
            listenUrls.add(null);
        }
        listenUrls.set(index, url);
    }
}
