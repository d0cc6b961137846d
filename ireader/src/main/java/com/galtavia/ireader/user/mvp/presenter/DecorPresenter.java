/*
 * Loads the medal list for one id, using getAuthorMedals when author is true and getMedals
 * otherwise, and passes it to showMedals or calls onLoadFail.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.user.mvp.contract.PrizeContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * userAllMedalList for a reader's medals, authorAllMedalList for an author's.
 */
public class DecorPresenter extends BasePresenter<PrizeContract.DecorView> {

    public DecorPresenter(PrizeContract.DecorView view) {
        super(view);
    }

    public void loadMedals(boolean author, int id) {
        UserServer server = UserServer.get();
        // The same id is read as an author's or a reader's id, depending on the flag.
        addDisposable((author ? server.api().getAuthorMedals(id) : server.api().getMedals(id)).compose(server.applyScheduler())
                .subscribe(list -> getView().showMedals(list), error -> getView().onLoadFail()));
    }
}
