/*
 * Carries the data of one reply: its author's display data, the text, the user it answers, several
 * ids, a like count and int flags. It has only getters and setters, and it does not implement
 * Parcelable, so it cannot go into a Parcel the way SegmentComment can. The isding flag can be set
 * as an int or through the boolean pair isDing and setDing.
 */
package com.galtavia.ireader.book.server.entity.segment;

public class SegmentReply {

    private  int id;
    private  String user_head;
    private  int user_finance_level;
    private  int form_uid;
    private  String user_nickname;
    private  String reply_content;
    private  int like_num;
    private  int to_uid;
    private  String touser_nickname;
    private  int reply_rid;
    private  int comment_id;
    private  int reply_type;
    private  int create_time;
    private  int is_delete;
    private  int isding;
    private  int fanslevel;
    private  String fanslevelname;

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

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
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

    public int getReply_rid() {
        return reply_rid;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    /**
     * Any non-zero isding reads as true. For example, 1 or 3 gives true, and only 0 gives false.
     */
    public boolean isDing(){
        return isding!=0;
    }
    /**
     * Normalises the flag to exactly 1 or 0, so a value written through setIsding, such as 5, is
     * replaced and does not survive.
     */
    public void setDing(boolean ding){
        if (ding){
            isding =1;
        }else {
            isding =0;
        }

    }
    public int getFanslevel() {
        return fanslevel;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }
}
