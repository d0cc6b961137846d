/*
 * Payload for posting a comment on a column article: column and article ids, a reply_post_id, an
 * id, content text and an img string. It parallels CommentBlogRequest, but names its image field
 * img instead of images. The nested builder copies its six values into a new object in build().
 * Fields not given to the builder stay 0 or null.
 */
package com.galtavia.ireader.community.server.request;

public class CommentColumnRequest {
    private  int column_id ;
    private  int reply_post_id ;
    private  int article_id ;
    private  String content ;
    /**
     * Holds one String. The same value goes out whether it stands for one image or several packed
     * into the string.
     */
    private  String img ;
    private  int id ;

    public int getArticle_id() {
        return article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    /**
     * Has no defaults. column_id, article_id, reply_post_id and id all default to 0, and content
     * and img to null, until the matching with* method is called.
     */
    public static final class CommentColumnRequestBuilder {
        private int column_id;
        private int reply_post_id;
        private int article_id;
        private String content;
        private String img;
        private int id;

        public static CommentColumnRequestBuilder aCommentColumnRequest() {
            return new CommentColumnRequestBuilder();
        }

        public CommentColumnRequestBuilder withColumn_id(int column_id) {
            this.column_id = column_id;
            return this;
        }

        public CommentColumnRequestBuilder withReply_post_id(int reply_post_id) {
            this.reply_post_id = reply_post_id;
            return this;
        }

        public CommentColumnRequestBuilder withArticle_id(int article_id) {
            this.article_id = article_id;
            return this;
        }

        public CommentColumnRequestBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public CommentColumnRequestBuilder withImg(String img) {
            this.img = img;
            return this;
        }

        public CommentColumnRequestBuilder withId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Writes the private fields directly rather than through the setters, which a nested class
         * is allowed to do. Each call yields a fresh object, so the builder can be reused, for
         * example to change only withContent and build again.
         */
        public CommentColumnRequest build() {
            CommentColumnRequest commentColumnRequest = new CommentColumnRequest();
            commentColumnRequest.column_id = this.column_id;
            commentColumnRequest.reply_post_id = this.reply_post_id;
            commentColumnRequest.article_id = this.article_id;
            commentColumnRequest.content = this.content;
            commentColumnRequest.img = this.img;
            commentColumnRequest.id = this.id;
            return commentColumnRequest;
        }
    }
}
