package com.galtavia.ireader.profile.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.MyPostNovelBean;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The novels, or the audiobooks, the user has posted on, a page at a time.
 */
public interface MyPostNovelContract {
    interface View extends IView {
        void showPosts(PageResult<MyPostNovelBean> pageResult);

        void showError();
    }
}
