/*
 * Serializable record of one book with a String id, title, picture, chapterCount and chapterTime,
 * and getters and setters only.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * One of the author's books (Author/managerbooks).
 */
public class UserBook implements Serializable {
    private String id;
    private String title;
    private String picture;
    /**
     * Kept as a String, so any arithmetic on it needs parsing, which nothing here does.
     */
    private String chapterCount;
    /**
     * Also a String, unlike the long timestamps in other beans such as UserSections.ListBean.
     */
    private String chapterTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getChapterTime() {
        return chapterTime;
    }

    public void setChapterTime(String chapterTime) {
        this.chapterTime = chapterTime;
    }
}
