/*
 * Loads one chip-in, found by its book, chapter and paragraph segment, for its detail screen. The
 * answer is shown in full, while a failure only raises a toast of the error's message.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.InterMarkContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks for a chip-in's detail (BookApi.getInterMark with its segment); a failure shows the
 * server's message.
 */
public class InterMarkPresenter extends BasePresenter<InterMarkContract.InterMarkView> {

    public InterMarkPresenter(InterMarkContract.InterMarkView view) {
        super(view);
    }

    /**
     * Each call sends a new request on a new BookServer.
     */
    public void loadDetail(int novelId, int chapterId, int segmentId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getInterMark(novelId, chapterId, segmentId).compose(server.applyScheduler())
                .subscribe(detail -> getView().showDetail(detail), error -> getView().showToast(error.getMessage())));
    }
}
