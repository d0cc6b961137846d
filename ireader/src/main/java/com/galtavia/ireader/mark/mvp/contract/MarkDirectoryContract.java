package com.galtavia.ireader.mark.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.MarkDirectoryBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The bookmarks tab: the books or audio books the user has bookmarks in, page by page.
 */
public interface MarkDirectoryContract {

    interface MarkDirectoryView extends IView {
        void showMarkDirectories(PageResult<MarkDirectoryBean> pageResult);

        void showFirstLoading();
    }
}
