/*
 * Extends the generic paged result from BasePageResult with one extra TopicComment, carried
 * alongside the page data and null until set.
 */
package com.galtavia.ireader.community.server.entity;

import com.galtavia.ireader.community.server.entity.topic.TopicComment;
import com.galtavia.ireader.home.server.entity.base.BasePageResult;

public class TopicPageResult<T> extends BasePageResult<T> {

    private TopicComment comment;

    public TopicComment getComment() {
        return comment;
    }

    public void setComment(TopicComment comment) {
        this.comment = comment;
    }
}
