/*
 * Saves a new signature through editSign, which takes no user id, and reports the outcome to the
 * view.
 */
package com.galtavia.ireader.profile.mvp.presenter;

import com.galtavia.ireader.profile.mvp.contract.SignatureContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * updateUserSign; a refusal shows the server's message.
 */
public class SignaturePresenter extends BasePresenter<SignatureContract.SignatureView> {

    public SignaturePresenter(SignatureContract.SignatureView view) {
        super(view);
    }

    public void updateSignature(String sign) {
        UserServer server = UserServer.get();
        // On success the view gets back the very text it sent, not a value from the server's
        // answer.
        addDisposable(server.api().editSign(sign).compose(server.applyScheduler())
                .subscribe(result -> getView().onSignatureSaved(sign), error -> getView().showMessage(error.getMessage())));
    }
}
