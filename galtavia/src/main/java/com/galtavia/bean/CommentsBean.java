/*
 * Plain Serializable data holder for one review. It holds an id, the book's numeric id and its
 * BookObj, a timestamp, the text and a reply count, with getters and setters and no logic.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A review on an author's page (User/getUserComments).
 */
public class CommentsBean implements Serializable {
    /**
     * The review id is a String while bookID is an int; the two are never cross-checked.
     */
    private String id;
    private int bookID;
    /**
     * Holds only the book's title and is null until set, so check getBookObj() for null before
     * calling getTitle().
     */
    private BookObj bookObj;
    private long addTime;
    private String theContent;
    /**
     * Set as given, and 0 when never set.
     */
    private int replyCount;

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

    public BookObj getBookObj() {
        return bookObj;
    }

    public void setBookObj(BookObj bookObj) {
        this.bookObj = bookObj;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getTheContent() {
        return theContent;
    }

    public void setTheContent(String theContent) {
        this.theContent = theContent;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /** The reviewed book. */
    public static class BookObj implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
