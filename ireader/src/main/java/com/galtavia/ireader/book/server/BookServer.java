package com.galtavia.ireader.book.server;

import com.galtavia.ireader.book.server.api.BookApi;
import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The book, chapter and interaction endpoints (BookApi) with ServerApi's answer handling.
 */
public class BookServer extends ServerApi<BookApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static BookServer get() {
        return new BookServer();
    }

    public BookApi api() {
        return mApi;
    }

    @Override
    protected Class<BookApi> createApi() {
        return BookApi.class;
    }
}
