/*
 * Callbacks of BlogReplyPresenter for one comment's reply page. The header comes from its own
 * request on the first page, and the replies come page by page.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * A comment of a thread with its replies: replying, editing and liking.
 */
public interface BlogReplyContract {
    interface BlogReplyView extends IView {
        void showHeader(BlogComment comment);

        void showComments(PageResult<BlogComment> result);

        /**
         * Called when a page of replies fails, before showMessage.
         */
        void finishLoading();

        void updateLike(int position, boolean like);

        void setHeaderLiked(boolean liked);

        void onCommentAdded(BlogComment comment);

        void updateComment(BlogComment comment, int position);

        void showMessage(String msg);
    }
}
