package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Filter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The filter drawer's options for a readership, and the pages of books a filter picks.
 */
public interface FilterContract {

    interface ContractView extends IView {
        void showFilter(Filter filter);

        void showBooks(PageResult<BookPoster> page);

        /** The first page came back empty. */
        void showContent();

        void showLoadError();

        void showMessage(String message);
    }
}
