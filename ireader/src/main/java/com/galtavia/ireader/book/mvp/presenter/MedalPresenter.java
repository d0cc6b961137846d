/*
 * Loads a book's medals. An empty list switches the view to its empty state, any other list is
 * shown, and a failure passes the error's message to showLoadError.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.HonorContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks for all medals of a book (BookApi.getMedals); none is the empty state.
 */
public class MedalPresenter extends BasePresenter<HonorContract.MedalView> {

    public MedalPresenter(HonorContract.MedalView view) {
        super(view);
    }

    public void getMedals(int novelId) {
        BookServer server = BookServer.get();
        // Unlike the paged lists, this asks for every medal at once, with no page number.
        addDisposable(server.api().getMedals(novelId).compose(server.applyScheduler())
                .subscribe(medals -> {
                    if (medals.isEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().showMedals(medals);
                    }
                }, error -> getView().showLoadError(error.getMessage())));
    }
}
