/*
 * Implements the history presenter on the user server. It loads pages of PAGE_SIZE rows, deletes
 * one entry or clears them all, and puts a book on the shelf through BookCollectManager, then
 * reports each outcome to the view, by list position where one is given.
 */
package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.module.mvp.contract.HistoryContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * The reading history's requests: its pages, deleting one entry or all, and putting a book on the
 * shelf.
 */
public class HistoryPresenter extends BasePresenter<HistoryContract.HistoryView> implements HistoryContract.HistoryPresenter {

    /** Rows a page holds; a shorter first page is the last one. */
    public static final int PAGE_SIZE = 15;

    public HistoryPresenter(HistoryContract.HistoryView view) {
        super(view);
    }

    @Override
    public void loadHistory(int page) {
        UserServer server = UserServer.get();
        // A failed page only calls showError. Unlike delete and clear, the error text is not
        // shown.
        addDisposable(server.api().getHistory(page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showPageResult(result), error -> getView().showError()));
    }

    @Override
    public void deleteHistory(int id, int position) {
        UserServer server = UserServer.get();
        // position is not sent to the server. It is carried into removeItem, so the tapped row is
        // removed only after the server accepts the delete.
        addDisposable(server.api().delete(id).compose(server.applyScheduler())
                .subscribe(result -> getView().removeItem(position), error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void clearHistory() {
        UserServer server = UserServer.get();
        // The list turns into the empty state only on success. A failure keeps the list and shows
        // the error text.
        addDisposable(server.api().clear().compose(server.applyScheduler())
                .subscribe(result -> getView().showEmpty(), error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void addToShelf(int novelId, int position) {
        // The user id comes from TokenManager, and the view hears only through the success
        // callback. This call is not added as a disposable, and no failure is passed to the view
        // here.
        BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), novelId,
                () -> getView().markAddedToShelf(position));
    }
}
