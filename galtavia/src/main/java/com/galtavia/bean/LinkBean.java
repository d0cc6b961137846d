/*
 * Serializable data holder for one book entry: a String booksID, title, picture, jianjie, penName
 * and a label list, with getters and setters only. It has the same fields as Fiery, except that
 * the id is the String booksID rather than an int book_id.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A book of a book list (Booklibrary/index): by type, order or filter.
 */
public class LinkBean implements Serializable {
    private String booksID;
    private String title;
    private String picture;
    private String jianjie;
    private String penName;
    /**
     * The getter hands back the stored list, not a copy, so edits made through it change this
     * bean; it is null when never set.
     */
    private List<String> labelList;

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

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }
}
