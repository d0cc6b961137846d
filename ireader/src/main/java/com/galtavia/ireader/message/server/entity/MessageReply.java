/*
 * Mutable holder for one reply under a comment: its id and text, the comment_id it belongs to, and
 * the reply_rid and reply_type it points at. It also holds both uids, the target's nickname, the
 * time, the like count, and the replier's name, avatar and level details. There is no logic: each
 * getter returns what its setter last stored, with ints starting at 0 and strings at null. Its
 * field names overlap those of CommentMessage, but it is not Parcelable.
 */
package com.galtavia.ireader.message.server.entity;

public class MessageReply {
    private int id; //回复ID
    private String reply_content; //回复内容
    private int comment_id; //所属评论ID
    /**
     * reply_rid and reply_type are stored as given; nothing here checks that reply_rid refers to a
     * reply under comment_id or that reply_type fits it.
     */
    private int reply_rid; //被回复ID
    private int reply_type; //回复类型
    private int form_uid; //回复人ID
    /**
     * to_uid and touser_nickname are set separately, so they can disagree if only one is updated.
     */
    private int to_uid; //被回复人ID
    private int create_time; //回复时间
    private String user_nickname; //用户名
    private String user_head; //用户头像
    /**
     * user_finance_level and fanslevel are separate values; neither setter changes the other.
     */
    private int user_finance_level;

    private int fanslevel;
    private String fanslevelname;
    /**
     * isding is an int stored unchanged, with 0 until set.
     */
    private int isding;
    private int like_num;
    private String touser_nickname; //被回复人用户名

    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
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

    public int getTo_uid() {
        return to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
