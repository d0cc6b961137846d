/*
 * Runs a thread search for one keyword and page, asking for PAGE_SIZE results. It hands the
 * PageResult to showSearchResult, or the throwable's message to showToast.
 */
package com.galtavia.ireader.search.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.search.mvp.contract.SearchTagContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Community threads found by their words. The search's "search_type" picks what it looks in.
 */
public class SearchTagPresenter extends BasePresenter<SearchTagContract.View> {

    private static final int PAGE_SIZE = 20;

    public SearchTagPresenter(SearchTagContract.View view) {
        super(view);
    }

    public void searchBlogs(String keyword, int page) {
        BookServer server = BookServer.get();
        // The page number is passed through as given, so the caller keeps track of which page to
        // ask for next.
        addDisposable(server.api().searchBlog("blog", keyword, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showSearchResult(result), error -> getView().showToast(error.getMessage())));
    }
}
