package com.galtavia.ireader.listen.server.entity;

/**
 * A user as listen comments and likes show them: id, nickname and avatar.
 */
public class User {
    private int user_id;
    private String user_nickname;
    private String user_head;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }
}
