/*
 * Callbacks a presenter uses to hand a paragraph comment's thread to its screen: a page of
 * replies, a new reply, the book, a like change at an index, or an error message.
 */
package com.galtavia.ireader.comment.mvp.contract;

import com.galtavia.ireader.book.server.entity.segment.SegmentReply;
import com.galtavia.ireader.home.server.entity.base.PageSegmentResult;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The replies under a paragraph's comment.
 */
public interface ReplyContract {

    interface ReplyView extends IView {
        void onCommentsLoaded(PageSegmentResult<SegmentReply> comments);

        void onReplyAdded(SegmentReply reply);

        void onNovelLoaded(NovelData novelData);

        void onLikeChanged(int index, boolean isLike);

        void onError(String msg);
    }
}
