/*
 * Fetches the listen index through a ListenIndexModel and hands the view either the result or the
 * error's message.
 */
package com.galtavia.ireader.mvp.presenter;

import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.listen.server.model.ListenIndexModel;
import com.galtavia.ireader.mvp.contract.ListenIndexContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads the listen index page through its model, with the server's answer handling.
 */
public class ListenIndexPresenter extends BasePresenter<ListenIndexContract.View> {

    private final ListenIndexContract.Model model = new ListenIndexModel();

    public ListenIndexPresenter(ListenIndexContract.View view) {
        super(view);
    }

    public void loadIndex() {
        // The model emits a ServerResult, yet the view takes a ListenIndexResult, so the
        // ListenServer scheduler transformer is what unwraps it; the subscription joins the
        // presenter's disposables.
        addDisposable(model.getListenIndexData().compose(ListenServer.get().applyScheduler())
                .subscribe(result -> getView().showListenIndex(result), error -> getView().showError(error.getMessage())));
    }
}
