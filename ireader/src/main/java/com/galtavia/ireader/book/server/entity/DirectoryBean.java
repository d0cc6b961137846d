package com.galtavia.ireader.book.server.entity;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * One volume of a book's directory: its book, its name, how many chapters, and the chapters. The reader
 * keeps it through LitePal for when the server cannot be had.
 */
public class DirectoryBean extends LitePalSupport {
    private int volume_nid;
    private String volume_name;
    private int count;
    private List<Chapter> chapter_list;

    public int getVolume_nid() {
        return volume_nid;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public int getCount() {
        return count;
    }

    public List<Chapter> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<Chapter> chapter_list) {
        this.chapter_list = chapter_list;
    }
}
