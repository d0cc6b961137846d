/*
 * Serializable volume record: its id, the owning bookID, a title and a list of nested ListBean
 * chapters. Each chapter has an id, title, isFree flag, release time and fontCount. There are only
 * getters and setters; nothing here orders the chapters, counts them or checks that they belong to
 * bookID.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A volume of the author's book (Author/readdir) with its chapters.
 */
public class UserSections implements Serializable {
    private String id;
    private String bookID;
    private String title;
    /**
     * The getter returns the stored list, not a copy, and returns null when the list was never
     * set.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookID() {
        return bookID;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A chapter of the volume.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String title;
        /**
         * An int, not a boolean; this class gives its values no meaning and never checks them.
         */
        private int isFree;
        /**
         * A raw long that is 0 when never set.
         */
        private long release_time_now;
        /**
         * A String, so totals across chapters need parsing first.
         */
        private String fontCount;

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

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public long getRelease_time_now() {
            return release_time_now;
        }

        public void setRelease_time_now(long release_time_now) {
            this.release_time_now = release_time_now;
        }

        public String getFontCount() {
            return fontCount;
        }

        public void setFontCount(String fontCount) {
            this.fontCount = fontCount;
        }
    }
}
