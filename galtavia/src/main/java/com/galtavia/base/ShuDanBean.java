/*
 * Plain mutable holder of a picture string and a list of nested book entries, each read and
 * written only through getters and setters with no checks. Both classes implement Serializable,
 * but serializing succeeds only if the list object held in booklist is itself serializable.
 */
package com.galtavia.base;

import java.io.Serializable;
import java.util.List;

/**
 * A curated book list (index/elitebooklist): its picture and its books.
 */
public class ShuDanBean implements Serializable {
    private String pic;
    /**
     * Null until setBooklist is called; the setter keeps the given list itself, so later changes
     * to that list show through getBooklist.
     */
    private List<BooklistBean> booklist;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<BooklistBean> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<BooklistBean> booklist) {
        this.booklist = booklist;
    }

    /** A book of the list. */
    public static class BooklistBean implements Serializable {
        private String booksID;
        private String title;
        private String picture;
        private String penName;
        /**
         * Like the other fields here, a String that stays null until its setter runs.
         */
        private String jianjie;

        public String getBooksID() {
            return booksID;
        }

        public void setBooksID(String booksID) {
            this.booksID = booksID;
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

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }
    }
}
