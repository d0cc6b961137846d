/*
 * Carries one post as plain fields: the same fields as BlogResource except html_content, plus a
 * nested Blog in thread. It does not implement Parcelable, so it cannot be written with Parcel
 * methods, although each ImageResource in its images list can. Every accessor simply stores or
 * returns the given value.
 */
package com.galtavia.ireader.community.server.entity.forum;

import java.util.List;

public class LikePost {
    private String content;
    private String created_at;
    private int deleted_user_id;
    private String fuzzy_time;
    private int id;
    /**
     * Shared by reference in both directions: setImages keeps the caller's list and getImages
     * returns that same list, so edits on either side show in the other.
     */
    private List<ImageResource> images;
    private String ip;
    /**
     * Int fields like this one are returned exactly as set, with no mapping to booleans, so
     * callers interpret the values.
     */
    private int is_approved;
    private int is_comment;
    private int is_first;
    /**
     * Counts accept any int, including negatives; nothing here increments them or checks their
     * range.
     */
    private int like_count;
    private int reply_count;
    private int reply_post_id;
    private int reply_user_id;
    private String summary;
    /**
     * Nested object stored next to thread_id. Neither setter updates the other, so they can
     * disagree if they are filled separately.
     */
    private Blog thread;
    private int thread_id;
    private String updated_at;
    private int user_id;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted_user_id() {
        return deleted_user_id;
    }

    public String getFuzzy_time() {
        return fuzzy_time;
    }

    public int getId() {
        return id;
    }

    public List<ImageResource> getImages() {
        return images;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getIs_first() {
        return is_first;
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

    public String getSummary() {
        return summary;
    }

    public Blog getThread() {
        return thread;
    }

    public int getThread_id() {
        return thread_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_user_id(int deleted_user_id) {
        this.deleted_user_id = deleted_user_id;
    }

    public void setFuzzy_time(String fuzzy_time) {
        this.fuzzy_time = fuzzy_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<ImageResource> images) {
        this.images = images;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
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

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThread(Blog thread) {
        this.thread = thread;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
