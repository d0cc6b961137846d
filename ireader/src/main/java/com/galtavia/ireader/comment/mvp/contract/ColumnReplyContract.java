/*
 * The screen side of a column comment's thread, called back when a page of replies loads or fails,
 * a reply is added or edited, or the comment or a reply is liked.
 */
package com.galtavia.ireader.comment.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * A column comment with its replies: replying, editing and liking.
 */
public interface ColumnReplyContract {
    interface ColumnReplyView extends IView {
        void onLoadSuccess(PageResult<ColumnComment> data);

        void onLoadFailed();

        void onReplyAdded(ColumnComment blogComment);

        /**
         * replyPosition is the index the caller passed for the edit, handed back with the server's
         * comment.
         */
        void onReplyEdited(ColumnComment blogComment, int replyPosition);

        void onReplyLiked(int position, boolean isLiked);

        void onCommentLiked(boolean isLiked);

        void showMessage(String msg);
    }
}
