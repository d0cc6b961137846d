package com.galtavia.ireader.home.server.entity.base;

/**
 * The paged list most endpoints answer with. A page of one thing's replies also carries that
 * thing (post).
 */
public class PageResult<T> extends BasePageResult<T> {
    private T post;

    public T getPost() {
        return post;
    }
}
