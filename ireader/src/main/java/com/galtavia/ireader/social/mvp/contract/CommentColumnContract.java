/*
 * View callbacks for a page of the user's column-article comments, a failed load, and a message to
 * show.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.ColumnCommentEvent;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's comments on column articles.
 */
public interface CommentColumnContract {
    interface CommentColumnView extends IView {
        void onPageLoaded(PageResult<ColumnCommentEvent> pageResult);

        /**
         * Called just before showMessage when a page fails.
         */
        void onLoadFailed();

        void showMessage(String message);
    }
}
