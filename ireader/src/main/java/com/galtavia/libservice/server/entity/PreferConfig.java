/*
 * Data holder for the reply of getPrefer: privacy and preference values for one user. The record's
 * timestamps appear twice, as int fields (create_time, update_time) and as string fields
 * (created_at, updated_at). Getters and setters only read and replace fields, with no checks.
 */
package com.galtavia.libservice.server.entity;

public class PreferConfig {

    /**
     * Any int field never set reads 0, and any string field never set reads null. An explicit 0
     * therefore cannot be told apart from a value that was never filled in.
     */
    private int user_id;
    private int user_prefer_set;
    private int shelf_privacy_set;
    private int column_privacy_set;
    private int booklist_privacy_set;
    private int thread_privacy_set;
    /**
     * second_type_set is the only preference held as a String rather than an int. The write path
     * setPreferTags likewise sends its set_value as a String.
     */
    private String second_type_set;
    private int id;
    private int create_time;
    /**
     * update_time is an int like create_time, while updated_at holds the same kind of information
     * as text. Nothing here keeps the two forms in agreement.
     */
    private int update_time;
    private String created_at;
    private String updated_at;

    public int getBooklist_privacy_set() {
        return booklist_privacy_set;
    }

    public int getColumn_privacy_set() {
        return column_privacy_set;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getSecond_type_set() {
        return second_type_set;
    }

    public int getShelf_privacy_set() {
        return shelf_privacy_set;
    }

    public int getThread_privacy_set() {
        return thread_privacy_set;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_prefer_set() {
        return user_prefer_set;
    }

    public void setBooklist_privacy_set(int booklist_privacy_set) {
        this.booklist_privacy_set = booklist_privacy_set;
    }

    public void setColumn_privacy_set(int column_privacy_set) {
        this.column_privacy_set = column_privacy_set;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecond_type_set(String second_type_set) {
        this.second_type_set = second_type_set;
    }

    public void setShelf_privacy_set(int shelf_privacy_set) {
        this.shelf_privacy_set = shelf_privacy_set;
    }

    public void setThread_privacy_set(int thread_privacy_set) {
        this.thread_privacy_set = thread_privacy_set;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_prefer_set(int user_prefer_set) {
        this.user_prefer_set = user_prefer_set;
    }
}
