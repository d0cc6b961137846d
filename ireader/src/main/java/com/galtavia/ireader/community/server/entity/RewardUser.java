/*
 * Pairs a UserBean with a separate user_id and a total held as text. Plain accessors read and
 * write each field independently.
 */
package com.galtavia.ireader.community.server.entity;

import com.galtavia.libservice.server.entity.UserBean;

public class RewardUser {

    /**
     * The total is a String, so summing or sorting by it needs parsing first.
     */
    private String total;
    private UserBean user;
    /**
     * Stored apart from the user object, and the setters do not keep the two consistent.
     */
    private int user_id;

    public String getTotal() {
        return total;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
