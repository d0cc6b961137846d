/*
 * Loads a book's directory for any ChapterView and buys picked chapters for a CustomView. Both
 * requests go through a new BookServer, and their answer or the error's message goes back to the
 * view.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.DirectoryContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.api.BookApi;
import com.galtavia.ireader.common.util.FormatUtils;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * A book's directory (BookApi.getNovelDirectory, first chapter first or last first) and buying
 * chapters of it (BookApi.batchSubscribe).
 */
public class DirectoryPresenter<V extends DirectoryContract.ChapterView> extends BasePresenter<V> {

    public DirectoryPresenter(V view) {
        super(view);
    }

    /** order 0 from the first chapter, 1 from the last. */
    public void getDirectory(int novelId, int order) {
        BookServer server = BookServer.get();
        // Only 0 means first chapter first; 1, and any other value, asks for ORDERBY_DESC.
        addDisposable(server.api().getNovelDirectory(novelId, order == 0 ? BookApi.ORDERBY_ASC : BookApi.ORDERBY_DESC)
                .compose(server.applyScheduler())
                .subscribe(directory -> getView().showDirectory(directory), error -> getView().showLoadError(error.getMessage())));
    }

    public void subscribeChapters(int userId, int authorId, List<Integer> chapterIds) {
        BookServer server = BookServer.get();
        // The view must also be a CustomView, because both callbacks cast getView() and the cast
        // fails for a view that is only a ChapterView. The chapter ids go as one value made by
        // FormatUtils.formatList.
        addDisposable(server.api().batchSubscribe(userId, authorId, FormatUtils.formatList(chapterIds))
                .compose(server.applyScheduler())
                .subscribe(result -> ((DirectoryContract.CustomView) getView()).onSubscribeSuccess(),
                        error -> ((DirectoryContract.CustomView) getView()).onSubscribeFailed(error.getMessage())));
    }
}
