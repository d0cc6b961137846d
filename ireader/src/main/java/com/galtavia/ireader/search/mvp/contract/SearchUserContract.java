/*
 * The callbacks SearchUserPresenter makes: a page of SearchUser results when the search succeeds,
 * or the error's message as toast text when it fails.
 */
package com.galtavia.ireader.search.mvp.contract;

import com.galtavia.ireader.book.server.entity.SearchUser;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * Readers found by name.
 */
public interface SearchUserContract {

    interface View extends IView {
        void showSearchResult(PageResult<SearchUser> result);

        void showToast(String msg);
    }
}
