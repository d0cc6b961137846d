package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.MyPostBookListBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The book lists the user made, a page at a time.
 */
public interface PostBookListContract {
    interface View extends IView {
        void showPostBookList(PageResult<MyPostBookListBean> pageResult);

        void showLoadError();
    }
}
