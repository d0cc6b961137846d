/*
 * Declares the column search view. A presenter hands it a page of column articles, plain lists of
 * authors and of columns, an empty-result signal, or a toast text.
 */
package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libservice.server.entity.UserBean;
import java.util.List;

/**
 * Column articles, authors and columns found by a keyword.
 */
public interface ColumnSearchContract {
    interface View2 extends IView {
        void showColumnPages(PageResult<ColumnPage> result);

        void showUsers(List<UserBean> users);

        void showColumns(List<Column> columns);

        /**
         * ColumnSearchPresenter calls this only for the first page of articles, when that page is
         * empty or fails.
         */
        void showEmptyResult();

        void showToast(String msg);
    }
}
