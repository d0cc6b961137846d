/*
 * Loads the hot rank a page at a time through PagePresenter.load, which shows an empty first page
 * as the empty state.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.home.server.entity.BookPoster;

/**
 * The most searched books of one side (1 male, 2 female; BookApi.getHotRank).
 */
public class HotRankPresenter extends PagePresenter<BookPoster> {
    /**
     * Sent with each request, for 20 books a page.
     */
    private static final int PAGE_SIZE = 20;

    public HotRankPresenter(PageContract.View<BookPoster> view) {
        super(view);
    }

    public void getRank(int sex, int page) {
        load(BookServer.get().api().getHotRank(sex, page, PAGE_SIZE), page);
    }
}
