/*
 * Carries the parameters of a paged query for the comments of one thread: thread id, page, page
 * size, a sort field with its value, and an only_author flag. Instances are filled either through
 * the setters or through the nested builder. build() copies the builder's current six values into
 * a new object. Because the values are primitives and Strings, later builder calls do not change
 * objects already built.
 */
package com.galtavia.ireader.community.server.request;

public class BlogCommentRequest {

    /**
     * Kept as an int rather than a boolean, so the receiving side gets the number exactly as set,
     * whether 0, 1 or any other value.
     */
    private int only_author;
    private int page;
    private int thread_id;
    private int size;
    private String sort_field;
    private String sort_value;

    public int getOnly_author() {
        return only_author;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getSort_field() {
        return sort_field;
    }

    public String getSort_value() {
        return sort_value;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setOnly_author(int only_author) {
        this.only_author = only_author;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort_field(String sort_field) {
        this.sort_field = sort_field;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    /**
     * Has no default values. If withPage and withSize are never called, the request goes out with
     * page 0 and size 0, and the sort strings stay null. BlogRequestBuilder, by contrast, starts
     * at page 1 with size 15.
     */
    public static final class BlogCommentRequestBuilder {
        private int only_author;
        private int page;
        private int thread_id;
        private int size;
        private String sort_field;
        private String sort_value;

        public static BlogCommentRequestBuilder aBlogCommentRequest() {
            return new BlogCommentRequestBuilder();
        }

        public BlogCommentRequestBuilder withOnly_author(int only_author) {
            this.only_author = only_author;
            return this;
        }

        public BlogCommentRequestBuilder withPage(int page) {
            this.page = page;
            return this;
        }

        public BlogCommentRequestBuilder withThread_id(int thread_id) {
            this.thread_id = thread_id;
            return this;
        }

        public BlogCommentRequestBuilder withSize(int size) {
            this.size = size;
            return this;
        }

        public BlogCommentRequestBuilder withSort_field(String sort_field) {
            this.sort_field = sort_field;
            return this;
        }

        public BlogCommentRequestBuilder withSort_value(String sort_value) {
            this.sort_value = sort_value;
            return this;
        }

        /**
         * Writes the new object's private fields directly, which a nested class may do, instead of
         * going through the setters. Each call returns a separate object, so one builder can
         * produce several requests. For example, calling withPage(2) and then build() again gives
         * a second request with the same thread and sort.
         */
        public BlogCommentRequest build() {
            BlogCommentRequest blogCommentRequest = new BlogCommentRequest();
            blogCommentRequest.only_author = this.only_author;
            blogCommentRequest.page = this.page;
            blogCommentRequest.thread_id = this.thread_id;
            blogCommentRequest.size = this.size;
            blogCommentRequest.sort_value = this.sort_value;
            blogCommentRequest.sort_field = this.sort_field;
            return blogCommentRequest;
        }
    }
}
