/*
 * Holds one user's entry: a number kept as a String, plus the user's id, head and nickname, all
 * through plain getters and setters.
 */
package com.galtavia.ireader.book.server.entity;

public class Hurry {

    /**
     * Because this is a String, callers must parse it before doing arithmetic; no parsing happens
     * here.
     */
    private String number;
    private String user_head;
    private int user_id;
    private String user_nickname;

    public String getNumber() {
        return number;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
