/*
 * Holds the data of one reply in a column discussion as a mutable bean of private fields, each
 * with a plain getter and setter, and no constructor, validation or logic. Ids linking the reply
 * to an article, a comment post, a reply post, a column and several users sit beside two embedded
 * UserBean objects that carry user data next to the plain int user ids.
 */
package com.galtavia.ireader.community.server.entity.column;

import com.galtavia.libservice.server.entity.UserBean;

public class ColumnReply {

    /**
     * Every int field defaults to 0 until its setter runs, so a 0 here cannot be told apart from
     * an id or count that was never set.
     */
    private int id;
    private int article_id;
    private int comment_post_id;
    private int reply_post_id;
    private int comment_user_id;
    private int column_id;
    private int user_id;
    private String ip;
    private String content;
    private int reply_count;
    private int like_count;
    /**
     * create_time and update_time are ints while created_at and updated_at are strings; the class
     * stores each pair independently and never converts or compares one with the other.
     */
    private int create_time;
    private int update_time;
    /**
     * Typed as Object, so this field and deleted_user_id accept a value of any type; both default
     * to null, and callers must check or cast before using them.
     */
    private Object deleted_at;
    private Object deleted_user_id;
    private String img;
    /**
     * is_approved, istop and isbest are plain ints with no range check, so any integer, not just 0
     * or 1, can be stored.
     */
    private int is_approved;

    private int istop;
    private int isbest;
    private int reply_user_id;
    /**
     * replyuser and user are set separately from reply_user_id and user_id; nothing here keeps an
     * embedded UserBean in step with the matching int id, and either object may be null.
     */
    private UserBean replyuser;
    private UserBean user;

    private String created_at;
    private String updated_at;

    public int getArticle_id() {
        return article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getComment_post_id() {
        return comment_post_id;
    }

    public int getComment_user_id() {
        return comment_user_id;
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

    public Object getDeleted_at() {
        return deleted_at;
    }

    public Object getDeleted_user_id() {
        return deleted_user_id;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public int getIsbest() {
        return isbest;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public int getReply_user_id() {
        return reply_user_id;
    }

    public UserBean getReplyuser() {
        return replyuser;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setComment_post_id(int comment_post_id) {
        this.comment_post_id = comment_post_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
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

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDeleted_user_id(Object deleted_user_id) {
        this.deleted_user_id = deleted_user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    public void setReply_user_id(int reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    /**
     * Stores the reference passed in rather than a copy, so later changes made to that UserBean
     * through another reference are visible through getReplyuser.
     */
    public void setReplyuser(UserBean replyuser) {
        this.replyuser = replyuser;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
