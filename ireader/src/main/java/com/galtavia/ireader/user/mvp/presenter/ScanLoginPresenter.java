package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.user.mvp.contract.ScanLoginContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Confirms the web page's login session (userAuthorizedLogin) for the signed-in user; the server
 * answers without data when it is done.
 */
public class ScanLoginPresenter extends BasePresenter<ScanLoginContract.View> {
    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;

    public ScanLoginPresenter(ScanLoginContract.View view) {
        super(view);
    }

    public void confirmLogin(String uuid) {
        UserServer server = UserServer.get();
        addDisposable(server.api().userAuthorizedLogin(uuid).compose(server.applyScheduler())
                .subscribe(result -> getView().onLoginConfirmed(), error -> {
                    if (error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
                        getView().onLoginConfirmed();
                    } else {
                        getView().showMessage(error.getMessage());
                    }
                }));
    }
}
