/*
 * Loads a page of the book lists that include a book through PagePresenter.load.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.community.server.entity.list.BookList;

/**
 * The book lists that hold a book (BookApi.getRelationList).
 */
public class RelationListPresenter extends PagePresenter<BookList> {

    public RelationListPresenter(PageContract.View<BookList> view) {
        super(view);
    }

    public void getLists(int novelId, int page) {
        // The page number goes to the server and also to load, which needs it to spot the first
        // page.
        load(BookServer.get().api().getRelationList(novelId, page), page);
    }
}
