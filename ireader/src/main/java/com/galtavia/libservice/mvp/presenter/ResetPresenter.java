/*
 * Resets a password by SMS code and then signs in with it. sendSmsCode and the final login carry
 * the same ticket, while resetPwd sends only the phone, new password and code. After both requests
 * succeed, the token is saved before navigateToMain, and a failure at any step goes to
 * showMessage.
 */
package com.galtavia.libservice.mvp.presenter;

import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.mvp.contract.ResetContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Password reset by SMS code; the new password then signs the user in.
 */
public class ResetPresenter extends BasePresenter<ResetContract.ResetView> implements ResetContract.ResetPresenter {

    public ResetPresenter(ResetContract.ResetView view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String phone, int type, String ticket) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().sendCode(phone, type, ticket).compose(server.applyScheduler())
                .subscribe(result -> getView().startCountdown(), error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void resetPassword(String phone, String pwd, String code, String ticket) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().resetPwd(phone, pwd, code).compose(server.applyScheduler())
                .flatMap(result -> server.api().loginPhone(phone, pwd, ticket).compose(server.applyScheduler()))
                .subscribe(tokenInfo -> {
                    TokenManager.getInstance().save(tokenInfo);
                    getView().navigateToMain();
                }, error -> getView().showMessage(error.getMessage())));
    }
}
