/*
 * Sends book list searches through BookServer with the fixed string "booklist", and passes each
 * page of results or the error message to the view.
 */
package com.galtavia.ireader.core.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.core.mvp.contract.SearchListContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Book lists found by name. The search's "search_type" picks what it looks in.
 */
public class SearchListPresenter extends BasePresenter<SearchListContract.View> {

    private static final int PAGE_SIZE = 20;

    public SearchListPresenter(SearchListContract.View view) {
        super(view);
    }

    /**
     * page is sent as given, with a size of 20; checking the result's last_page is left to the
     * view.
     */
    public void searchBookLists(String keyword, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().searchList("booklist", keyword, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().onBookListsLoaded(result), error -> getView().onError(error.getMessage())));
    }
}
