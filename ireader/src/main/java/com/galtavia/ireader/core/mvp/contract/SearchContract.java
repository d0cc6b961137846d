package com.galtavia.ireader.core.mvp.contract;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The older search screen (SearchActivity): books found by name, author or tags, a page at a time.
 */
public interface SearchContract {

    interface View extends IView {
        void showBooks(PageResult<BookPoster> pageResult);

        void showMessage(String msg);

        /** A page could not be loaded. */
        void showLoadError();

        /** The first page came back empty. */
        void showEmpty();
    }
}
