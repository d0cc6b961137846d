package com.galtavia.ireader.home.server.entity.base;

/**
 * The paged list most endpoints answer with.
 */
public class PageResult<T> extends BasePageResult<T> {
}
