/*
 * View callbacks for a page of threads matching a search, a failed load, and a message.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * Threads found by a title and a board.
 */
public interface ForumSearchContract {
    interface ForumSearchView extends IView {
        void onLoadSuccess(PageResult<Blog> result);

        /**
         * Reports a failed search separately from its message text.
         */
        void onLoadFailed();

        void showMessage(String msg);
    }
}
