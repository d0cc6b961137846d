/*
 * Plain record of a like. It holds its own id and timestamps, the liked post's id and that post's
 * user id, the liker's user id, and nested LikePost and UserBean objects, each reached only
 * through its getter and setter.
 */
package com.galtavia.ireader.community.server.entity.forum;

import com.galtavia.libservice.server.entity.UserBean;

public class LikeEvent {
    private String created_at;
    private int id;
    /**
     * Kept separately from post_id. setPost does not change post_id, nor the reverse, so the two
     * agree only if whoever fills the object makes them agree.
     */
    private LikePost post;
    private int post_id;
    private int post_user_id;
    private String updated_at;
    /**
     * Held by reference, and null until set, like post.
     */
    private UserBean user;
    private int user_id;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public LikePost getPost() {
        return post;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getPost_user_id() {
        return post_user_id;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPost(LikePost post) {
        this.post = post;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setPost_user_id(int post_user_id) {
        this.post_user_id = post_user_id;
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
