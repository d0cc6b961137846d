/*
 * Sends the account cancellation request through UserServer and passes its outcome to the view:
 * onLogoutSuccess on success, or the error message followed by onLogoutFailure on failure.
 */
package com.galtavia.ireader.account.mvp.presenter;

import com.galtavia.ireader.account.mvp.contract.LogoutContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The about page's request: cancelling the account.
 */
public class AboutPresenter extends BasePresenter<LogoutContract.LogoutView> implements LogoutContract.LogoutPresenter {

    public AboutPresenter(LogoutContract.LogoutView view) {
        super(view);
    }

    @Override
    public void logout() {
        UserServer server = UserServer.get();
        // The result body is ignored; any emitted result counts as success.
        addDisposable(server.api().logOff().compose(server.applyScheduler())
                .subscribe(result -> getView().onLogoutSuccess(), error -> {
                    getView().showMessage(error.getMessage());
                    getView().onLogoutFailure();
                }));
    }
}
