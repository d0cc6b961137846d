package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;

/**
 * Page of replies that also carries the comment they answer and the reply being answered.
 */
public class PageReplyResult<T> extends BasePageResult<T> {
    private NovelComment comment;
    private NovelReply reply;

    public NovelComment getComment() {
        return comment;
    }

    public NovelReply getReply() {
        return reply;
    }
}
