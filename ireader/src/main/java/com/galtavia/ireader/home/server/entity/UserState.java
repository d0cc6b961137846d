/*
 * Holds two boolean flags, is_black and is_follow, both false until set and read through isIs_
 * getters.
 */
package com.galtavia.ireader.home.server.entity;

public class UserState {
    private boolean is_black;
    private boolean is_follow;

    public boolean isIs_black() {
        return is_black;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
