package com.galtavia.ireader.usercenter.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.AutoColumn;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The columns bought automatically, page by page, and cancelling some of them.
 */
public interface AutoColumnContract {

    interface AutoColumnView extends IView {
        void showData(PageResult<AutoColumn> data);

        void showEmpty();

        void showError();

        void removeSelectedItems();

        void showToast(String message);
    }
}
