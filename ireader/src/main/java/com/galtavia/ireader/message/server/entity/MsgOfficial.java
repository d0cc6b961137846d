/*
 * Holds one official message record as plain mutable state. Each private field has a getter and
 * setter that store and return the value unchanged, with no validation, conversion or derived
 * values. Unset ints read as 0, and unset strings and option read as null.
 */
package com.galtavia.ireader.message.server.entity;

public class MsgOfficial {
    private int admin_id;
    private String content;
    /**
     * The int time and the created_at string are separate fields, and nothing here keeps them in
     * step, so a caller that changes one must also set the other.
     */
    private int create_time;
    private String created_at;
    private int id;
    /**
     * Typed as Object, so whatever is stored comes back as the same reference, and readers must
     * check its runtime type before casting.
     */
    private Object option;
    /**
     * status and status_name, like type and type_name below, are independent, so setting the
     * number never updates the name.
     */
    private int status;
    private String status_name;
    private int type;
    private String type_name;
    private int update_time;
    private String updated_at;
    private int user_id;

    public int getAdmin_id() {
        return admin_id;
    }

    public String getContent() {
        return content;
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

    public Object getOption() {
        return option;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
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

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setOption(Object option) {
        this.option = option;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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
}
