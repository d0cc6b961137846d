/*
 * Loads the invite data from HomeServer's getInvite and passes it to showInvite, or shows the
 * error message on failure.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.user.mvp.contract.InviteContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * getMyInviteData for the invite link, code and count.
 */
public class InvitePresenter extends BasePresenter<InviteContract.View> {

    public InvitePresenter(InviteContract.View view) {
        super(view);
    }

    /**
     * Takes no arguments, and the request names no user.
     */
    public void loadInvite() {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getInvite().compose(server.applyScheduler())
                .subscribe(invite -> getView().showInvite(invite), error -> getView().showMessage(error.getMessage())));
    }
}
