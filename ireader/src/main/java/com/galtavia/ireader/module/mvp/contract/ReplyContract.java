/*
 * Declares the view for a reply's thread. It receives book replies or listen replies, the parent
 * comment, book data, the result of sending a reply or comment, like changes by list position, and
 * error texts.
 */
package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.home.server.entity.base.PageListenReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageReplyResult;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * A reply and the replies under it (the second level of a comment's thread).
 */
public interface ReplyContract {

    interface ReplyListView extends IView {
        void showReplies(PageReplyResult<NovelReply> replyResult);

        void showListenReplies(PageListenReplyResult replies);

        void onCommentLoaded(NovelComment comment);

        void onNovelDataLoaded(NovelData novelData);

        void showNovel(NovelData novelData);

        void onReplySent(NovelReply reply);

        void onCommentSent(Post comment);

        /**
         * ReplyListPresenter.thumbReply passes true when likeType was 1 (a like) and false
         * otherwise, with the position it was given.
         */
        void onLikeChanged(int position, boolean like);

        void showError(String errorMsg);
    }
}
