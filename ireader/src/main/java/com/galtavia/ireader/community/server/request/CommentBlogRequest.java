/*
 * Payload for posting a comment on a thread: content text, an images string, the thread id, a
 * reply_post_id and an id. Instances are filled through setters or through the nested builder,
 * whose build() passes all five values through the setters. No field has a default, so unset ints
 * are 0 and unset Strings are null.
 */
package com.galtavia.ireader.community.server.request;

public class CommentBlogRequest {
    private String content ;
    private int id ;
    /**
     * A single String, not a list. Any number of images must be packed into this one value before
     * it is set.
     */
    private String images ;
    private int reply_post_id ;
    private int thread_id ;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    /**
     * Has no defaults. reply_post_id and id are sent as 0 unless set, and content and images as
     * null.
     */
    public static final class CommentBlogRequestBuilder {
        private String content;
        private int id;
        private String images;
        private int reply_post_id;
        private int thread_id;

        public static CommentBlogRequestBuilder aCommentBlogRequest() {
            return new CommentBlogRequestBuilder();
        }

        public CommentBlogRequestBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public CommentBlogRequestBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public CommentBlogRequestBuilder withImages(String images) {
            this.images = images;
            return this;
        }

        public CommentBlogRequestBuilder withReply_post_id(int reply_post_id) {
            this.reply_post_id = reply_post_id;
            return this;
        }

        public CommentBlogRequestBuilder withThread_id(int thread_id) {
            this.thread_id = thread_id;
            return this;
        }

        /**
         * Copies all five values through the public setters in a different order from the fields.
         * The setters only assign, so the order does not matter. Each call makes a new object and
         * leaves the builder's values in place.
         */
        public CommentBlogRequest build() {
            CommentBlogRequest commentBlogRequest = new CommentBlogRequest();
            commentBlogRequest.setThread_id(thread_id);
            commentBlogRequest.setContent(content);
            commentBlogRequest.setReply_post_id(reply_post_id);
            commentBlogRequest.setImages(images);
            commentBlogRequest.setId(id);
            return commentBlogRequest;
        }
    }
}
