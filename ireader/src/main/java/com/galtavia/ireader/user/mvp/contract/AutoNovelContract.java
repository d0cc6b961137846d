package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.AutoNovel;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The books bought automatically (by kind), page by page, and cancelling some of them.
 */
public interface AutoNovelContract {

    interface View extends IView {
        void showData(PageResult<AutoNovel> data);

        void showEmpty();

        void showError();

        void removeSelectedItems();

        void showToast(String message);
    }
}
