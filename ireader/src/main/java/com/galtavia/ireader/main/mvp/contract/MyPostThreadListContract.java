package com.galtavia.ireader.main.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.MyPostThreadListBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The user's forum threads, a page at a time.
 */
public interface MyPostThreadListContract {
    interface View extends IView {
        void showPageResult(PageResult<MyPostThreadListBean> pageResult);

        void onLoadError();
    }
}
