/*
 * Sends author searches through BookServer and hands each page of results, or the error message,
 * to the view.
 */
package com.galtavia.ireader.core.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.core.mvp.contract.SearchAuthorContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Authors found by name. The search's "search_type" picks what it looks in.
 */
public class SearchAuthorPresenter extends BasePresenter<SearchAuthorContract.View> {

    private static final int PAGE_SIZE = 20;

    public SearchAuthorPresenter(SearchAuthorContract.View view) {
        super(view);
    }

    public void searchAuthors(String keyword, int page) {
        BookServer server = BookServer.get();
        // The first argument is always the fixed string "author"; page comes from the caller and
        // the size is fixed at 20. Each call starts a new request.
        addDisposable(server.api().searchAuthor("author", keyword, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().onAuthorsLoaded(result), error -> getView().onError(error.getMessage())));
    }
}
