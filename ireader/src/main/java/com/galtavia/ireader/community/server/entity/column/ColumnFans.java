/*
 * Holds one fan record of a column as plain mutable fields, with a getter and setter each. Nothing
 * is computed or checked, so unset ints read as 0 and unset strings as null, and the display
 * values user_head and user_nickname are carried in the record itself alongside the ids.
 */
package com.galtavia.ireader.community.server.entity.column;

/**
 * 专栏粉丝
 */
public class ColumnFans {

    private int id;
    private int column_id;
    private int user_id;
    /**
     * fans_exp, fanslevel and fanslevelname are three separate values, and none is derived from
     * another here. Changing fans_exp leaves the level and its name as they were.
     */
    private int fans_exp;
    private int fanslevel;
    private String fanslevelname;
    /**
     * Times come in two independent forms: int create_time and update_time, and String created_at
     * and updated_at. Setting one form never updates the other.
     */
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private String user_head;
    private String user_nickname;

    public int getColumn_id() {
        return column_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFans_exp() {
        return fans_exp;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getId() {
        return id;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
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

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFans_exp(int fans_exp) {
        this.fans_exp = fans_exp;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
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
