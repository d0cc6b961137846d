/*
 * Data holder for one book entry that has both an int book_id and a String booksID, plus title,
 * picture, jianjie, penName and a label list. It has getters and setters only and is not
 * Serializable.
 */
package com.galtavia.bean;

import java.util.List;

/**
 * A book of the home page's promising new works (qianliList) and of search results, which name it booksID.
 */
public class Potential {
    /**
     * The two id fields are independent: setting one leaves the other at its default (0 or null),
     * so a reader has to know which one was filled.
     */
    private int book_id;
    private String booksID;
    private String title;
    private String picture;
    private String jianjie;
    private String penName;
    /**
     * Returned as stored, not copied.
     */
    private List<String> labelList;

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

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
