/*
 * Mutable chapter record: text, title, status, first/last flags and two coin amounts, each with a
 * getter and setter that store the value unchanged. Fields start as null, 0 or false until set.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A chapter as the old reader (Read2Activity) reads it.
 */
public class Book implements Serializable {
    private String id;
    private String content;
    private String section_name;
    private int status;
    /**
     * Read through getIsfirst and getIslast rather than is-prefixed getters; both default to
     * false.
     */
    private boolean isfirst;
    private boolean islast;
    /**
     * Both coin amounts are Strings, so any comparison or arithmetic on them needs parsing first,
     * and either may be null.
     */
    private String book_coin;
    private String user_book_coin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(boolean isfirst) {
        this.isfirst = isfirst;
    }

    public boolean getIslast() {
        return islast;
    }

    public void setIslast(boolean islast) {
        this.islast = islast;
    }

    public String getBook_coin() {
        return book_coin;
    }

    public void setBook_coin(String book_coin) {
        this.book_coin = book_coin;
    }

    public String getUser_book_coin() {
        return user_book_coin;
    }

    public void setUser_book_coin(String user_book_coin) {
        this.user_book_coin = user_book_coin;
    }
}
