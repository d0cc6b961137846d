/*
 * Loads the columns filed under a tag a page at a time through PagePresenter.load.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.community.server.entity.column.Column;

/**
 * The columns under a tag (BookApi.searchColumn, search type "column").
 */
public class SearchColumnPresenter extends PagePresenter<Column> {
    /**
     * Ten columns a page are asked for.
     */
    private static final int PAGE_SIZE = 10;

    public SearchColumnPresenter(PageContract.View<Column> view) {
        super(view);
    }

    public void getColumns(String tag, int page) {
        // The literal "column" is the search type; the tag goes as given.
        load(BookServer.get().api().searchColumn("column", tag, page, PAGE_SIZE), page);
    }
}
