package com.galtavia.ireader.user.server.entity;

/**
 * The author of a listen comment: id, nickname, avatar and finance level.
 */
public class UserX {
    private int user_id;
    private String user_nickname;
    private String user_head;
    private int user_finance_level;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }
}
