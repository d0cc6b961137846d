/*
 * Declares the view for pages of likes on the user's column articles and comments, with an empty
 * state and a message used when loading fails.
 */
package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.LikeColumnEvent;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The likes the user's column articles and comments got.
 */
public interface LikeColumnContract {
    interface View2 extends IView {
        void showLikePage(PageResult<LikeColumnEvent> result);

        void showEmptyState();

        void showMessage(String msg);
    }
}
