/*
 * Extends the generic chapter page result with a chapter comment object that is kept next to the
 * page data and is read and written through a plain getter and setter.
 */
package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;

public class PageChapterReplyResult<T> extends BaseChapterPageResult<T> {


    private ChapterComment comment;
    private NovelReply reply;


    public ChapterComment getComment() {
        return comment;
    }

    public void setComment(ChapterComment comment) {
        this.comment = comment;
    }
}
