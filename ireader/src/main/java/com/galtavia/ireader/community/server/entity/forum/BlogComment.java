/*
 * Holds one forum comment as parsed from the server. The same type nests for the replies listed
 * under a comment (replylist) and for the comment a reply answered (reply), so either can hold
 * further BlogComment objects with their own nesting.
 */
package com.galtavia.ireader.community.server.entity.forum;

import com.galtavia.libservice.server.entity.UserBean;
import java.util.List;

/**
 * A comment on a forum thread, or a reply to one: who wrote it and to whom, its text and pictures,
 * likes, the replies shown under it and, in the user's own list, the comment it answered.
 */
public class BlogComment {
    private int id;
    private int user_id;
    private int thread_id;
    private String content;
    /**
     * Kept next to content and has a setter, so a screen can replace the markup on this instance
     * without touching content.
     */
    private String html_content;
    private String summary;
    /**
     * Gson leaves a field absent from the JSON at its default, so this is null rather than empty
     * when there are no images. Check it before iterating.
     */
    private List<ImageResource> images;
    private int like_count;
    private int reply_count;
    private int reply_post_id;
    private int comment_post_id;
    private int is_delete;
    private int is_author;
    /**
     * The setters for is_like and like_count change only this instance, and nothing here keeps the
     * count in step with the flag.
     */
    private boolean is_like;
    private int add_time;
    private int update_time;
    private UserBean user;
    /**
     * The user this comment answers. It is null when the JSON has none.
     */
    private UserBean replyuser;
    /**
     * Each nested reply can carry its own replylist. It is null when the JSON omits it.
     */
    private List<BlogComment> replylist;
    private BlogComment reply;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public String getContent() {
        return content;
    }

    public String getHtml_content() {
        return html_content;
    }

    public void setHtml_content(String html_content) {
        this.html_content = html_content;
    }

    public String getSummary() {
        return summary;
    }

    public List<ImageResource> getImages() {
        return images;
    }

    public void setImages(List<ImageResource> images) {
        this.images = images;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public int getComment_post_id() {
        return comment_post_id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIs_author() {
        return is_author;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public int getAdd_time() {
        return add_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getReplyuser() {
        return replyuser;
    }

    public List<BlogComment> getReplylist() {
        return replylist;
    }

    public BlogComment getReply() {
        return reply;
    }

    /** Only 1 marks the thread's author. */
    public boolean isAuthor() {
        return is_author == 1;
    }
}
