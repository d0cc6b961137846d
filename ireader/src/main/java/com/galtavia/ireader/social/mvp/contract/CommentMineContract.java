/*
 * View callbacks for a page of the user's thread comments, a failed load, and a message to show.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's comments on threads.
 */
public interface CommentMineContract {
    interface CommentMineView extends IView {
        void onPageLoaded(PageResult<BlogComment> pageResult);

        /**
         * Followed by showMessage when the load fails.
         */
        void onLoadFailed();

        void showMessage(String message);
    }
}
