/*
 * Pairs a volume's book id and title with its list of chapters; the nested chapter type carries
 * server fields behind accessors plus public fields that screens set directly. Both classes are
 * Serializable, and serializing a volume also needs the chapter list object to be serializable.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A volume of a book's catalogue (Booklibrary/readdir) with its chapters.
 */
public class BookSection implements Serializable {
    private int bookID;
    private String title;
    /**
     * Null until setChapterList runs, so code that iterates it must check for null; the setter
     * keeps the given list itself.
     */
    private List<ChapterListBean> chapterList;

    public int getBookID() {
        return bookID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * A chapter: its id, titles, price and state; check marks it picked, isLocal downloaded.
     */
    public static class ChapterListBean implements Serializable {
        private String id;
        /**
         * Each chapter has its own bookID, separate from the volume's; nothing here keeps the two
         * equal.
         */
        private int bookID;
        private String chapterTitle;
        private String title;
        private long release_time_now;
        /**
         * isFree, release_status and lock are ints that read 0 until their setters run; nothing
         * here limits their values.
         */
        private int isFree;
        private int release_status;
        private int lock;
        /**
         * Public and also reachable through getWsCount and setWsCount, so both routes touch the
         * same String.
         */
        public String wsCount;
        /**
         * check and isLocal have no accessors and default to false; being non-transient, their
         * current values go along when a chapter is serialized.
         */
        public boolean check;
        public boolean isLocal;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getRelease_time_now() {
            return release_time_now;
        }

        public void setRelease_time_now(long release_time_now) {
            this.release_time_now = release_time_now;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public int getRelease_status() {
            return release_status;
        }

        public void setRelease_status(int release_status) {
            this.release_status = release_status;
        }

        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public String getWsCount() {
            return wsCount;
        }

        public void setWsCount(String wsCount) {
            this.wsCount = wsCount;
        }
    }
}
