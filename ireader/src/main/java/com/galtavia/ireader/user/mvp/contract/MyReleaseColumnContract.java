package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's posts in one column, or on specials, a page at a time.
 */
public interface MyReleaseColumnContract {

    interface View extends IView {
        void showPosts(PageResult<?> result);

        void onLoadFail();
    }
}
