package com.galtavia.ireader.profile.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The columns the user has posted in, a page at a time.
 */
public interface MyPostColumnContract {
    interface View extends IView {
        void showColumns(PageResult<Column> pageResult);

        void showError();
    }
}
