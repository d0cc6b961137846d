/*
 * Data holder for a book's int book_id, title and picture, with getters and setters only. It does
 * not implement Serializable.
 */
package com.galtavia.bean;

/**
 * A book of the home page's recent new books (newList).
 */
public class NewBook {
    /**
     * 0 when never set, which looks the same as a real id.
     */
    private int book_id;
    private String title;
    private String picture;

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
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
}
