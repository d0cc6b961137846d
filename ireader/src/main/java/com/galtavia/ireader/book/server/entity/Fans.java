/*
 * Holds one fan entry: fan experience, level name and level type, plus the user's id, head, name
 * and nickname. Each field has a plain getter and setter, with no checks and no derived values.
 */
package com.galtavia.ireader.book.server.entity;

public class Fans {

    /**
     * Stored exactly as given. Nothing in this class bounds it or ties it to level_type or
     * level_name.
     */
    private int fans_exp;
    private String level_name;
    private int level_type;
    private String user_head;
    private int user_id;
    private String user_name;
    /**
     * user_name and user_nickname are separate fields, and neither falls back to the other when
     * empty.
     */
    private String user_nickname;

    public int getFans_exp() {
        return fans_exp;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getLevel_type() {
        return level_type;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setFans_exp(int fans_exp) {
        this.fans_exp = fans_exp;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setLevel_type(int level_type) {
        this.level_type = level_type;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
