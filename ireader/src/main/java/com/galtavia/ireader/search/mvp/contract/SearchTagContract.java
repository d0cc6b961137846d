/*
 * The callbacks SearchTagPresenter makes: a page of Blog results when the search succeeds, or the
 * error's message as toast text when it fails.
 */
package com.galtavia.ireader.search.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * Community threads found by their words.
 */
public interface SearchTagContract {

    interface View extends IView {
        void showSearchResult(PageResult<Blog> result);

        void showToast(String msg);
    }
}
