/*
 * Carries one record of a user's link to a column: identifiers, the latest titles, counters,
 * display text, two pairs of time fields, a nested Column object and a selection flag. Every
 * member is a plain field with a getter and setter, so the class enforces no relation between
 * values. Int fields start at 0 and object fields at null until set.
 */
package com.galtavia.ireader.user.server.entity;

import com.galtavia.ireader.community.server.entity.column.Column;

public class AutoColumn {

    private int id;
    private int listen_id;
    private int user_id;
    private String last_title;
    private int last_urge_time;
    private int column_id;
    private int fans_exp;
    private int month_urge_number;
    private String read_title;
    private String title;
    private String cover;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted; the class does not limit
     * it to 0 or 1.
     */
    private int is_automatic;
    private String author_nickname;
    /**
     * Time is held twice: created_at and updated_at as strings, create_time and update_time as
     * ints. No code here converts between them or keeps them in step.
     */
    private String created_at;
    private String updated_at;
    private int create_time;
    private int update_time;

    /**
     * The selection flag is kept apart from the other data. It starts false and changes only
     * through setSelect, and its accessors are named isSelect and setSelect rather than after the
     * field.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Holds a full Column object next to the numeric column_id field. setColumn does not update
     * column_id, and setColumn_id does not touch this object, so callers must keep the two
     * matching themselves.
     */
    private Column column;

    public Column getColumn() {
        return column;
    }

    public void setColumn(Column column) {
        this.column = column;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getListen_id() {
        return listen_id;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getLast_title() {
        return last_title;
    }

    public void setLast_title(String last_title) {
        this.last_title = last_title;
    }

    public int getLast_urge_time() {
        return last_urge_time;
    }

    public void setLast_urge_time(int last_urge_time) {
        this.last_urge_time = last_urge_time;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }



    public int getFans_exp() {
        return fans_exp;
    }

    public void setFans_exp(int fans_exp) {
        this.fans_exp = fans_exp;
    }

    public int getMonth_urge_number() {
        return month_urge_number;
    }

    public void setMonth_urge_number(int month_urge_number) {
        this.month_urge_number = month_urge_number;
    }

    public String getRead_title() {
        return read_title;
    }

    public void setRead_title(String read_title) {
        this.read_title = read_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIs_automatic() {
        return is_automatic;
    }

    public void setIs_automatic(int is_automatic) {
        this.is_automatic = is_automatic;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }




}
