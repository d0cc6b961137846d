package com.galtavia.ireader.post.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;

/**
 * A tab of the user's released posts of one kind in a module.
 */
public interface ReleaseListContract {
    interface IView extends com.galtavia.libbase.mvp.view.IView {
        void onPageLoaded(PageResult<ReleaseListBean> pageResult);

        void onLoadError();
    }
}
