/*
 * Carries one feedback entry with its device, version, image and status details as plain mutable
 * fields, each read and written unchanged through a getter and setter pair. No method checks
 * ranges or relations between fields, so unset numbers read as 0 and unset strings as null.
 */
package com.galtavia.ireader.message.server.entity;

/**
 * 意见反馈
 */
public class MsgSuggest {
    private int author_id;
    private int create_time;
    private String created_at;
    /**
     * device and device_info are two separate strings, and neither setter fills in or checks the
     * other.
     */
    private String device;
    private String device_info;
    private int id;
    /**
     * img is stored as a single string, and nothing here splits, parses or checks it.
     */
    private String img;
    /**
     * The is_ fields are ints rather than booleans, so any value, not just 0 or 1, is stored and
     * returned as given; callers that treat them as flags must decide how to read other values.
     */
    private int is_close;
    private int is_display;
    private int is_self;
    private int is_system;
    /**
     * Holds another feedback id as a plain int. Here the default 0 cannot be told apart from an
     * explicit 0, and no check ties it to an existing record.
     */
    private int parent_feedback_id;
    private String remark;
    private int source;
    /**
     * status and status_name are set separately, so a new status number does not refresh its name.
     */
    private int status;
    private String status_name;
    /**
     * update_time and updated_at, like create_time and created_at, are stored independently, so
     * setting one form of a time leaves the other unchanged.
     */
    private int update_time;
    private String updated_at;
    private int user_id;
    private String version;

    public int getAuthor_id() {
        return author_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_info() {
        return device_info;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_close() {
        return is_close;
    }

    public int getIs_display() {
        return is_display;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_system() {
        return is_system;
    }

    public int getParent_feedback_id() {
        return parent_feedback_id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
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

    public String getVersion() {
        return version;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public void setParent_feedback_id(int parent_feedback_id) {
        this.parent_feedback_id = parent_feedback_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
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

    public void setVersion(String version) {
        this.version = version;
    }
}
