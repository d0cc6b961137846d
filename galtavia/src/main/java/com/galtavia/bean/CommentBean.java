/*
 * Holds one record of user, book and chapter IDs, a paragraph index, two text fields, like and
 * unlike counts and an add time, along with nested book and chapter objects. Every field is
 * private, and each getter and setter returns or stores the value as is, with no checks or
 * conversions.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the runtime derives one from the
 * class shape, and adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
public class CommentBean implements Serializable {

    private int id;
    private int theUser;
    /**
     * Stored apart from the id inside BookObj, just as ChapterID is stored apart from the one
     * inside ChapterObj, and nothing here keeps each pair equal.
     */
    private int BookID;
    private int ChapterID;
    private int paragraph_index;
    private String chapter_content;
    private String tsukkomi_content;
    private int like_amount;
    private int unlike_amount;
    private int addTime;
    /**
     * Null until its setter runs; the getter hands back the same reference, so edits to the
     * returned object change this bean's state.
     */
    private BookObjBean BookObj;
    private ChapterObjBean ChapterObj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getBookID() {
        return BookID;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field rather than the parameter.
     */
    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getChapterID() {
        return ChapterID;
    }

    public void setChapterID(int ChapterID) {
        this.ChapterID = ChapterID;
    }

    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getChapter_content() {
        return chapter_content;
    }

    public void setChapter_content(String chapter_content) {
        this.chapter_content = chapter_content;
    }

    public String getTsukkomi_content() {
        return tsukkomi_content;
    }

    public void setTsukkomi_content(String tsukkomi_content) {
        this.tsukkomi_content = tsukkomi_content;
    }

    public int getLike_amount() {
        return like_amount;
    }

    public void setLike_amount(int like_amount) {
        this.like_amount = like_amount;
    }

    public int getUnlike_amount() {
        return unlike_amount;
    }

    public void setUnlike_amount(int unlike_amount) {
        this.unlike_amount = unlike_amount;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public BookObjBean getBookObj() {
        return BookObj;
    }

    public void setBookObj(BookObjBean BookObj) {
        this.BookObj = BookObj;
    }

    public ChapterObjBean getChapterObj() {
        return ChapterObj;
    }

    public void setChapterObj(ChapterObjBean ChapterObj) {
        this.ChapterObj = ChapterObj;
    }

    /**
     * Static, so it is built without an outer CommentBean; it has to be Serializable because
     * CommentBean keeps an instance in a field, and serializing an outer bean holding a non-null
     * one would otherwise throw NotSerializableException.
     */
    public static class BookObjBean implements Serializable {

        private int id;
        private String title;
        private int addTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }
    }

    /**
     * Has the same shape as BookObjBean, with release_time_now in place of addTime, and is
     * Serializable for the same reason.
     */
    public static class ChapterObjBean implements Serializable {

        private int id;
        private String title;
        private int release_time_now;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRelease_time_now() {
            return release_time_now;
        }

        public void setRelease_time_now(int release_time_now) {
            this.release_time_now = release_time_now;
        }
    }
}
