package com.galtavia.ireader.book.server.entity;

import java.util.List;

/**
 * One volume of a book's directory: its book, how many chapters, and the chapters.
 */
public class DirectoryBean {
    private int volume_nid;
    private int count;
    private List<Chapter> chapter_list;

    public int getVolume_nid() {
        return volume_nid;
    }

    public int getCount() {
        return count;
    }

    public List<Chapter> getChapter_list() {
        return chapter_list;
    }
}
