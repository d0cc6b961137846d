package com.galtavia.ireader.user.server.entity;

/**
 * A book (or audiobook) the user has bookmarks in.
 */
public class MarkDirectoryBean {
    private int novel_id;
    private String novel_name;

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }
}
