package com.galtavia.ireader.mine.ui.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A tab of the user's released forum, book-list or information posts of one kind.
 */
public interface ReleaseListContract {
    interface View extends IView {
        void showReleaseList(PageResult<ReleaseListBean> pageResult);

        void onLoadFailed();
    }
}
