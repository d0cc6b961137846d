package com.galtavia.bean;

import java.io.Serializable;

/**
 * A home or discover slide: a web address or a book to open, with its title and picture.
 */
public class Banner implements Serializable {
    private int book_id;
    private String title;
    private String address;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
