/*
 * Carries a comment's data together with a reply comment and the page it belongs to, as a plain
 * mutable holder with a getter and setter per field. It declares no constructor, so instances
 * start with every int at 0 and every reference at null until the setters run. Unlike
 * ColumnComment it does not implement Parcelable, and it lacks replylist, replyuser, isding,
 * is_delete, is_author and form_uid.
 */
package com.galtavia.ireader.community.server.entity.column;

import com.galtavia.libservice.server.entity.UserBean;

public class ColumnCommentEvent {
    /**
     * A single ColumnComment, which may carry its own replylist; setReply stores the reference as
     * given, so changes made through either holder are seen by both.
     */
    private ColumnComment reply;

    public ColumnPage getArticle() {
        return article;
    }

    public void setArticle(ColumnPage article) {
        this.article = article;
    }

    /**
     * Declared after its accessors; field placement has no effect in Java, so the interleaved
     * order here can change freely.
     */
    private ColumnPage article;

    public ColumnComment getReply() {
        return reply;
    }

    public void setReply(ColumnComment reply) {
        this.reply = reply;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    /**
     * Nothing here ties this to the article field; each is set on its own.
     */
    private int article_id;

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    private int column_id;

    public int getComment_post_id() {
        return comment_post_id;
    }

    public void setComment_post_id(int comment_post_id) {
        this.comment_post_id = comment_post_id;
    }

    private int comment_post_id;

    public int getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    private int comment_user_id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Independent of created_at: setting one does not update the other.
     */
    private int create_time;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String img;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    private String ip;

    public int getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    private int is_approved;

    public int getIsbest() {
        return isbest;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    private int isbest;

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    /**
     * istop, isbest and is_approved are plain ints with no helper like ColumnComment.isAuthor, so
     * callers compare the values themselves.
     */
    private int istop;

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    private int like_count;

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    private int reply_count;

    public int getReply_post_id() {
        return reply_post_id;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    private int reply_post_id;

    public int getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(int reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    private int reply_user_id;

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    private int update_time;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    private String updated_at;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Null until setUser is called, so callers of getUser must allow for that.
     */
    private UserBean user;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Separate from user; nothing checks that it matches the id inside the UserBean.
     */
    private int user_id;
}
