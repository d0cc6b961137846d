package com.galtavia.ireader.book.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A list of the book's pages that comes a page at a time: its fans, related book lists, the books
 * of a tag, a hot rank, the columns of a tag.
 */
public interface PageContract {

    interface View<T> extends IView {
        void showPage(PageResult<T> page);

        /** The first page came back empty. */
        void showEmpty();

        void showLoadError(String message);
    }
}
