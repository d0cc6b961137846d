/*
 * Holds one reply in a book list's comment thread: who wrote it, who it answers, its text,
 * timestamps, like count and the author's display fields. It has only getters and setters and no
 * parcel support. The isding flag has two views: the raw int through getIsding and setIsding, and
 * a boolean through isDing and setDing, which treats any nonzero value as true and writes back
 * only 1 or 0.
 */
package com.galtavia.ireader.community.server.entity.list;

public class ListReply {

    private int id;
    /**
     * Kept as a String, while booklist_id and id are ints.
     */
    private String comment_id;
    private int form_uid;
    /**
     * The recipient id is a String while the sender id form_uid is an int, so comparing them needs
     * a conversion.
     */
    private String to_uid;
    private int reply_rid;
    private int reply_type;
    private String reply_content;
    private int create_time;
    private int update_time;
    private int booklist_id;
    private int like_num;
    private String user_nickname;
    private String user_head;
    private int user_finance_level;
    private String user_finance_level_name;
    private String touser_nickname;
    /**
     * Single int shared by both the raw and the boolean accessors below.
     */
    private int isding;

    public int getBooklist_id() {
        return booklist_id;
    }

    public String getComment_id() {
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

    public int getIsding() {
        return isding;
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

    public String getTo_uid() {
        return to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_finance_level_name() {
        return user_finance_level_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * Any nonzero value counts as set; for example a stored 2 returns true.
     */
    public boolean isDing() {
        return isding != 0;
    }

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Normalizes the flag: after setIsding(5), isDing() is true and getIsding() returns 5, but
     * setDing(true) then makes getIsding() return 1.
     */
    public void setDing(boolean ding) {
        if (ding) {
            isding = 1;
        } else {
            isding = 0;
        }
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value unchanged, including values other than 0 and 1.
     */
    public void setIsding(int isding) {
        this.isding = isding;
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

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_finance_level_name(String user_finance_level_name) {
        this.user_finance_level_name = user_finance_level_name;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
