package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.book.server.entity.segment.SegmentComment;

/**
 * Page of paragraph replies that also carries the paragraph comment they answer.
 */
public class PageSegmentResult<T> extends BasePageResult<T> {
    private SegmentComment comment;

    public SegmentComment getComment() {
        return comment;
    }
}
