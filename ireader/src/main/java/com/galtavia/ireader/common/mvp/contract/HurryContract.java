package com.galtavia.ireader.common.mvp.contract;

import com.galtavia.ireader.book.server.entity.Hurry;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * A book's urge-ticket list, a page at a time.
 */
public interface HurryContract {

    interface View extends IView {
        void showHurryList(PageResult<Hurry> pageResult);

        /** The first page came back empty: nobody has urged this book. */
        void showEmpty();

        void showLoadError();

        void showMessage(String message);
    }
}
