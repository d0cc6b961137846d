/*
 * Runs the captcha-guarded password reset. getCaptcha fetches an image captcha for the view.
 * sendSmsCode sends the phone with the captcha key and typed answer, and starts the countdown on
 * success. resetPassword submits the phone, new password and SMS code and only calls
 * onResetSuccess, saving no token. Every failure is passed to showMessage.
 */
package com.galtavia.libservice.mvp.presenter;

import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libservice.mvp.contract.ResetPasswordContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Password reset by SMS code behind an image captcha; the user then signs in again.
 */
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.IView> implements ResetPasswordContract.Presenter {

    public ResetPasswordPresenter(ResetPasswordContract.IView view) {
        super(view);
    }

    @Override
    public void getCaptcha() {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().getCaptcha().compose(server.applyScheduler())
                .subscribe(getView()::showCaptcha, error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void sendSmsCode(String phone, int type, String key, String captcha) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().sendCode(phone, type, key, captcha).compose(server.applyScheduler())
                .subscribe(result -> getView().startCountDown(), error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void resetPassword(String phone, String pwd, String code) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().resetPwd(phone, pwd, code).compose(server.applyScheduler())
                .subscribe(result -> getView().onResetSuccess(), error -> getView().showMessage(error.getMessage())));
    }
}
