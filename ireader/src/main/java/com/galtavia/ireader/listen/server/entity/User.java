package com.galtavia.ireader.listen.server.entity;

/**
 * A user as listen comments and likes show them: id, nickname, avatar and fan level.
 */
public class User {
    private int user_id;
    private String user_nickname;
    private String user_head;
    private int fans_level;
    private String fans_level_name;

    public User() {
    }

    /** A user known by id, nickname and avatar only (a book list's maker). */
    public User(int user_id, String user_nickname, String user_head) {
        this.user_id = user_id;
        this.user_nickname = user_nickname;
        this.user_head = user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getFans_level() {
        return fans_level;
    }

    public String getFans_level_name() {
        return fans_level_name;
    }
}
