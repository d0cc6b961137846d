/*
 * Holds one comment or reply as plain mutable state: ids, user ids, like count, content and
 * status, each stored and returned unchanged by its getter and setter.
 */
package com.galtavia.ireader.message.server.entity;

/**
 * 评论或回复详情
 */
public class Reply {
    private int comment_id;

    private int create_time;

    /**
     * form_uid and to_uid are two separate user ids, and neither setter checks the other, so both
     * must be set for a complete record.
     */
    private int form_uid;

    private int id;

    /**
     * like_num is a plain int that this class never increments, bounds or clamps, so any count is
     * kept as given.
     */
    private int like_num;

    private String reply_content;

    /**
     * reply_rid and comment_id are independent ints, and a default of 0 looks the same as an id
     * explicitly set to 0.
     */
    private int reply_rid;

    private int reply_type;

    private int status;

    private int to_uid;

    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getStatus() {
        return status;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
