/*
 * Serializable record of a book's String id, title and picture, with getters and setters and no
 * logic.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A book of a book detail's "guess you like" list.
 */
public class Like implements Serializable {
    /**
     * The id is a String here, while beans such as NewBook keep it as an int.
     */
    private String id;
    private String title;
    private String picture;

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
}
