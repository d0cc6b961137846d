/*
 * Loads one page of a book's fans into a PageContract view and leaves the empty and error handling
 * to PagePresenter.load.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.Fans;

/**
 * A book's fans by fan value (BookApi.getFans).
 */
public class FansPresenter extends PagePresenter<Fans> {

    public FansPresenter(PageContract.View<Fans> view) {
        super(view);
    }

    public void getFans(int novelId, int page) {
        // No page size is sent here.
        load(BookServer.get().api().getFans(novelId, page), page);
    }
}
