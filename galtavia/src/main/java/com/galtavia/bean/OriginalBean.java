/*
 * Serializable record of one work: its id, title, picture and jianjie, plus two nested objects.
 * AuthorObj holds the pen name and ChapterObj holds a release time. There are only getters and
 * setters, and the nested types are Serializable too, so the whole record serializes together.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * One of an author's original works (User/getUserBooks).
 */
public class OriginalBean implements Serializable {
    private String id;
    private String title;
    private String picture;
    private String jianjie;
    /**
     * Null until set, so getAuthor() needs a null check before getPenName() is called.
     */
    private AuthorObj author;
    /**
     * Also null until set; check it before calling getRelease_time_now().
     */
    private ChapterObj chapterObj;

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

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public AuthorObj getAuthor() {
        return author;
    }

    public void setAuthor(AuthorObj author) {
        this.author = author;
    }

    public ChapterObj getChapterObj() {
        return chapterObj;
    }

    public void setChapterObj(ChapterObj chapterObj) {
        this.chapterObj = chapterObj;
    }

    /** The work's latest chapter. */
    public static class ChapterObj implements Serializable {
        /**
         * A raw long that is 0 when never set; nothing here formats it or fixes its unit.
         */
        private long release_time_now;

        public long getRelease_time_now() {
            return release_time_now;
        }

        public void setRelease_time_now(long release_time_now) {
            this.release_time_now = release_time_now;
        }
    }

    /** The work's author. */
    public static class AuthorObj implements Serializable {
        /**
         * The only field this work keeps about its author.
         */
        private String penName;

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }
    }
}
