/*
 * Builds BlogRequest objects through chained with* calls and then copies all twelve values into a
 * new BlogRequest through its setters in build(). It supplies defaults: page 1, size 15, and -1
 * for filter_type, is_essence and is_sticky. Every other int starts at 0 and both Strings start at
 * null. An unconfigured builder therefore requests the first page of 15 with those three fields at
 * -1.
 */
package com.galtavia.ireader.community.server.request;

public final class BlogRequestBuilder {
    private int category_id;
    /**
     * Starts at -1 rather than 0, the same as is_essence and is_sticky below. A value of 0 is then
     * passed on only when a caller sets it.
     */
    private int filter_type = -1;
    private int is_all;
    private int is_follow;
    private int is_hot;
    private String sort_field;
    private String title;
    private int user_id;
    /**
     * Paging starts at 1 here, not 0. Together with size 15, a plain aBlogRequest().build() asks
     * for items 1 to 15 of page 1.
     */
    private int page = 1;
    private int size = 15;
    private int is_essence = -1;
    private int is_sticky = -1;

    public static BlogRequestBuilder aBlogRequest() {
        return new BlogRequestBuilder();
    }

    public BlogRequestBuilder withCategory_id(int category_id) {
        this.category_id = category_id;
        return this;
    }

    public BlogRequestBuilder withFilter_type(int filter_type) {
        this.filter_type = filter_type;
        return this;
    }

    /**
     * The camel-case parameter name is stored in is_all. withIsFollow and withIsHot follow the
     * same pattern.
     */
    public BlogRequestBuilder withIsAll(int isAll) {
        this.is_all = isAll;
        return this;
    }

    public BlogRequestBuilder withIsFollow(int isFollow) {
        this.is_follow = isFollow;
        return this;
    }

    public BlogRequestBuilder withIsHot(int isHot) {
        this.is_hot = isHot;
        return this;
    }

    public BlogRequestBuilder withIs_essence(int is_essence) {
        this.is_essence = is_essence;
        return this;
    }

    public BlogRequestBuilder withIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
        return this;
    }

    public BlogRequestBuilder withPage(int page) {
        this.page = page;
        return this;
    }

    public BlogRequestBuilder withSize(int size) {
        this.size = size;
        return this;
    }

    public BlogRequestBuilder withSort_field(String sort_field) {
        this.sort_field = sort_field;
        return this;
    }

    public BlogRequestBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public BlogRequestBuilder withUser_id(int user_id) {
        this.user_id = user_id;
        return this;
    }

    /**
     * Uses the public setters, so each call returns a new, independent BlogRequest. The builder
     * keeps its values after build(). For example, withPage(2).build() on the same builder gives
     * the next page with identical filters, sort and size.
     */
    public BlogRequest build() {
        BlogRequest blogRequest = new BlogRequest();
        blogRequest.setPage(page);
        blogRequest.setSize(size);
        blogRequest.setCategory_id(category_id);
        blogRequest.setIs_essence(is_essence);
        blogRequest.setIs_sticky(is_sticky);
        blogRequest.setFilter_type(filter_type);
        blogRequest.setSort_field(sort_field);
        blogRequest.setTitle(title);
        blogRequest.setUser_id(user_id);
        blogRequest.setIs_all(is_all);
        blogRequest.setIs_follow(is_follow);
        blogRequest.setIs_hot(is_hot);
        return blogRequest;
    }
}
