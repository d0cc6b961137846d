/*
 * Runs two independent BookServer searches for a keyword, one for columns and one for column
 * articles, each reporting to its own view callback and both sharing onError for failures.
 */
package com.galtavia.ireader.core.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.core.mvp.contract.SearchColumnContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Columns and column articles found by name. The search's "search_type" picks what it looks in.
 */
public class SearchColumnPresenter extends BasePresenter<SearchColumnContract.View> {

    private static final int PAGE_SIZE = 20;

    public SearchColumnPresenter(SearchColumnContract.View view) {
        super(view);
    }

    public void searchColumns(String keyword, int page) {
        BookServer server = BookServer.get();
        // Both requests use the same page size of 20 and differ only in the fixed first string and
        // in the result callback.
        addDisposable(server.api().searchColumn("column", keyword, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().onColumnsLoaded(result), error -> getView().onError(error.getMessage())));
    }

    /**
     * Nothing ties the two searches together; calling both with one keyword gives two separate
     * result pages.
     */
    public void searchColumnPages(String keyword, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().searchColumnPage("column_article", keyword, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().onColumnPagesLoaded(result), error -> getView().onError(error.getMessage())));
    }
}
