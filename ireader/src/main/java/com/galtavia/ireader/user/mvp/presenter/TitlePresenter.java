/*
 * Loads a user's fan titles from the myFansTitle endpoint and passes the list, or a failure, to
 * the bound title view.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.user.mvp.contract.PrizeContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * myFansTitle for the fan titles a reader holds, book by book.
 */
public class TitlePresenter extends BasePresenter<PrizeContract.TitleView> {

    public TitlePresenter(PrizeContract.TitleView view) {
        super(view);
    }

    public void loadTitles(int userId) {
        // get() builds a new UserServer on every call.
        UserServer server = UserServer.get();
        // The subscription is handed to addDisposable on the base presenter, and an error calls
        // onLoadFail instead of showTitles.
        addDisposable(server.api().getTitle(userId).compose(server.applyScheduler())
                .subscribe(list -> getView().showTitles(list), error -> getView().onLoadFail()));
    }
}
