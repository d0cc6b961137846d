/*
 * Declares the view callbacks for a book list search: one page of results, or the failure's
 * message.
 */
package com.galtavia.ireader.core.mvp.contract;

import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * Book lists found by name.
 */
public interface SearchListContract {

    interface View extends IView {
        void onBookListsLoaded(PageResult<BookList> result);

        void onError(String msg);
    }
}
