package com.galtavia.ireader.mypost.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's released posts of one kind in a module, a page at a time.
 */
public interface ReleaseListContract {
    interface ReleaseListView2 extends IView {
        void onDataLoaded(PageResult<ReleaseListBean> pageResult);

        void onLoadFailed();
    }
}
