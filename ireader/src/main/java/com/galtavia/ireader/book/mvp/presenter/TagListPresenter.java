/*
 * Loads the books filed under a tag a page at a time through PagePresenter.load.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.home.server.entity.BookPoster;

/**
 * The books under a tag (BookApi.searchTag, search type "tag").
 */
public class TagListPresenter extends PagePresenter<BookPoster> {
    /**
     * Ten books a page are asked for.
     */
    private static final int PAGE_SIZE = 10;

    public TagListPresenter(PageContract.View<BookPoster> view) {
        super(view);
    }

    public void getBooks(String tag, int page) {
        // The literal "tag" is the search type; the tag text goes as given.
        load(BookServer.get().api().searchTag("tag", tag, page, PAGE_SIZE), page);
    }
}
