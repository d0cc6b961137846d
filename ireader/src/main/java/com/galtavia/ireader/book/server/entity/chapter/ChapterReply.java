/*
 * Holds one reply record as plain fields with getters and setters; the only logic is a boolean
 * view of isding. With no declared constructor, it is built through the implicit no-argument one,
 * so every int starts at 0 and every String at null until a setter assigns it. It implements no
 * interface, so unlike ChapterComment it cannot be written to a Parcel or put in a Bundle as it
 * stands.
 */
package com.galtavia.ireader.book.server.entity.chapter;

public class ChapterReply {

    /**
     * comment_id is only an int value; the class holds no reference to a ChapterComment object.
     */
    private int comment_id;
    private String reply_content;
    private int like_num;
    private int reply_rid;
    private int create_time;
    private int fanslevel;
    /**
     * Raw int flag: isDing tests it against 0, and setDing writes only 1 or 0.
     */
    private int isding;
    private int reply_type;
    private int form_uid;
    /**
     * Kept as a raw int with only plain accessors. Nothing in this class turns it into a boolean,
     * so callers compare the value themselves.
     */
    private int is_delete;
    private String user_head;
    private int user_finance_level;
    private String user_nickname;
    private String fanslevelname;
    private int to_uid;
    private String touser_nickname;
    private int id;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any nonzero isding reads as true, so isding = 3 gives true.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Overwrites the raw value with 1 or 0, so a previous isding of 3 becomes 1 after
     * setDing(true).
     */
    public void setDing(boolean ding) {
        if (ding) {
            isding = 1;
        } else {
            isding = 0;
        }
    }
}
