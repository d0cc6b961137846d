/*
 * View callbacks for column searches: a page of columns, a page of column articles, a tagged
 * column list, or an error message.
 */
package com.galtavia.ireader.core.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * Columns and column articles found by name.
 */
public interface SearchColumnContract {

    interface View extends IView {
        void onColumnsLoaded(PageResult<Column> result);

        /**
         * Passes the tag along with the columns so the view can tell which lookup they answer.
         */
        void onColumnListLoaded(String tag, List<Column> columns);

        void onColumnPagesLoaded(PageResult<ColumnPage> result);

        void onError(String msg);
    }
}
