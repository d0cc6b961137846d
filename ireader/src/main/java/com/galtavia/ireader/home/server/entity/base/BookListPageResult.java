package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.community.server.entity.list.BookList;

/**
 * A page of a book list's books, with the list itself.
 */
public class BookListPageResult<T> extends BasePageResult<T> {
    private BookList booklist;

    public BookList getBooklist() {
        return booklist;
    }
}
