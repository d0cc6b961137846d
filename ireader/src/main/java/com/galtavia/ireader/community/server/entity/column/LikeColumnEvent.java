/*
 * Holds one like event in the column area as a mutable bean of private fields with plain getters
 * and setters and no logic. Numeric ids for the post, article, column, user_id and to_user_id sit
 * beside embedded ColumnComment, ColumnPage and UserBean objects and a free-form type string.
 */
package com.galtavia.ireader.community.server.entity.column;

import com.galtavia.libservice.server.entity.UserBean;

public class LikeColumnEvent {

    private int id;
    private int post_id;
    private int article_id;
    private int user_id;
    /**
     * type is an unchecked String; no set of allowed values is enforced here, and it defaults to
     * null.
     */
    private String type;
    private int column_id;
    private int to_user_id;
    /**
     * create_time is an int while created_at and updated_at are strings, stored independently with
     * no conversion between them.
     */
    private int create_time;
    private String updated_at;
    private String created_at;
    /**
     * post, article and user are set separately from post_id, article_id and user_id, so nothing
     * here guarantees that an object and its id agree; any of the three may be null.
     */
    private ColumnComment post;
    private ColumnPage article;
    private UserBean user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public ColumnComment getPost() {
        return post;
    }

    /**
     * Keeps the passed reference rather than a copy, so the event and the caller share one
     * ColumnComment instance.
     */
    public void setPost(ColumnComment post) {
        this.post = post;
    }

    public ColumnPage getArticle() {
        return article;
    }

    public void setArticle(ColumnPage article) {
        this.article = article;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


}
