/*
 * Extends the basic page result with a notice comment that is stored beside the page data through
 * a plain getter and setter.
 */
package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.home.server.entity.NoticeComment;

public class PageNoticResult<T> extends BasePageResult<T> {


    private NoticeComment comment;

    public NoticeComment getComment() {
        return comment;
    }

    public void setComment(NoticeComment comment) {
        this.comment = comment;
    }
}
