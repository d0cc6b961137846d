/*
 * Declares the view callbacks a presenter calls when an author search returns a page or fails with
 * a message.
 */
package com.galtavia.ireader.core.mvp.contract;

import com.galtavia.ireader.book.server.entity.SearchAuthor;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * Authors found by name.
 */
public interface SearchAuthorContract {

    interface View extends IView {
        void onAuthorsLoaded(PageResult<SearchAuthor> result);

        void onError(String msg);
    }
}
