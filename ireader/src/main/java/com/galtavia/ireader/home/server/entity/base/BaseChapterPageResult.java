package com.galtavia.ireader.home.server.entity.base;

/**
 * The paged list of chapter replies, which carry the chapter's own comment beside the page.
 */
public class BaseChapterPageResult<T> extends BasePageResult<T> {
}
