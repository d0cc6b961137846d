/*
 * Runs two BookServer searches for a keyword: searchBooks pages through book results, and
 * searchHeaderBooks fetches one page of books by tag for the header.
 */
package com.galtavia.ireader.core.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.core.mvp.contract.SearchNovelContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Books found by name, and the books of the tag of that name. The search's "search_type" picks what it looks in.
 */
public class SearchNovelPresenter extends BasePresenter<SearchNovelContract.View> {

    private static final int PAGE_SIZE = 20;

    public SearchNovelPresenter(SearchNovelContract.View view) {
        super(view);
    }

    public void searchBooks(String keyword, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().searchNovel("novel", keyword, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().onBooksLoaded(result), error -> getView().onError(error.getMessage())));
    }

    /**
     * Always asks for page 1 with 20 books. Failures are swallowed, so the header is simply not
     * updated, and the keyword is passed back along with the books.
     */
    public void searchHeaderBooks(String keyword) {
        BookServer server = BookServer.get();
        addDisposable(server.api().searchTag("tag", keyword, 1, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().onHeaderBooksLoaded(keyword, result.getData()), error -> { }));
    }
}
