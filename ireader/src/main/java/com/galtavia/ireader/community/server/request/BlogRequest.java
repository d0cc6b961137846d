/*
 * Holds the parameters of a paged blog-list query: a category, a filter type, a sort field, a
 * title, a user id and five int flags. It has only getters and setters. Its defaults come from the
 * builder that fills it, BlogRequestBuilder. An instance made with new and not filled has every
 * int at 0 and both Strings at null.
 */
package com.galtavia.ireader.community.server.request;

public class BlogRequest {
    /**
     * These fields receive values only through the setters. When built by BlogRequestBuilder,
     * filter_type, is_essence and is_sticky start at -1, not 0, so 0 here does not mean the field
     * was left unset.
     */
    private int category_id;
    private int filter_type;
    private int page;
    private String sort_field;
    private int size;
    private String title;
    private int user_id;
    /**
     * Like is_all, is_hot, is_essence and is_sticky, this flag is an int, passed on exactly as
     * set.
     */
    private int is_follow;
    private int is_all;
    private int is_hot;
    private int is_essence;
    private int is_sticky;

    public int getCategory_id() {
        return category_id;
    }

    public int getFilter_type() {
        return filter_type;
    }

    public int getIs_all() {
        return is_all;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_sticky() {
        return is_sticky;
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

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
