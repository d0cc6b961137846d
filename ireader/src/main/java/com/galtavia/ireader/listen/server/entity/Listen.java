package com.galtavia.ireader.listen.server.entity;

/**
 * The audiobook a listen post belongs to, as reply pages show it above the thread.
 */
public class Listen {
    private int id;
    private String title;
    private String cover;
    private String author_nickname;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }
}
