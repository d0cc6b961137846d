/*
 * Pages through the reader's bookmarks in one book and deletes a set of them. Both requests run on
 * a new BookServer, and each answer or failure goes to the MarkView.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.DirectoryContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.common.util.FormatUtils;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * The reader's bookmarks in a book (BookApi.getBookMark, deleteMark).
 */
public class BookMarkPresenter extends BasePresenter<DirectoryContract.MarkView> {
    /**
     * Sent with every getMarks call as the server's page size.
     */
    private static final int PAGE_SIZE = 20;

    public BookMarkPresenter(DirectoryContract.MarkView view) {
        super(view);
    }

    public void getMarks(int novelId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getBookMark(novelId, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only page 1 can be the empty state. An empty or null-data page 3, for
                    // example, still goes to showMarks.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showMarks(result);
                    }
                }, error -> getView().showLoadError(error.getMessage())));
    }

    public void deleteMarks(List<Integer> ids) {
        BookServer server = BookServer.get();
        // A failed delete reports through showLoadError, the same callback as a failed load.
        addDisposable(server.api().deleteMark(FormatUtils.formatList(ids)).compose(server.applyScheduler())
                .subscribe(result -> getView().onMarksDeleted(), error -> getView().showLoadError(error.getMessage())));
    }
}
