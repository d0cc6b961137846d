/*
 * Holds one reply as a mutable bean: who wrote it, its text, type and time, the target user's id
 * and nickname, the comment_id it belongs to, and a like count. Unlike NoticeComment, it is not
 * Parcelable and has only the implicit no-argument constructor, so every value is set through
 * setters. As in NoticeComment, the isding int can be read raw or as a boolean.
 */
package com.galtavia.ireader.home.server.entity;

public class NoticeReply {
    private String user_nickname;
    private String user_head;
    private int id;
    private int form_uid;
    private String reply_content;
    private int reply_type;
    private int create_time;
    private int user_finance_level;
    private String touser_nickname;
    private int comment_id;

    /**
     * Any nonzero value counts as true, so setIsding(3) makes this return true while getIsding
     * returns 3.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Stores only 1 or 0, so a later getIsding returns one of those two values.
     */
    public void setDing(boolean ding) {
        if (ding)
            isding = 1;
        else
            isding = 0;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    /**
     * isding defaults to 0, so a new reply reads as false from isDing until a setter changes it.
     */
    private int isding;
    private int to_uid;


    public int getForm_uid() {
        return form_uid;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }



    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }


    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }


    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }


    public int getUser_finance_level() {
        return user_finance_level;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }


    private int reply_rid;

    public int getReply_rid() {
        return reply_rid;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    private int like_num;




}
