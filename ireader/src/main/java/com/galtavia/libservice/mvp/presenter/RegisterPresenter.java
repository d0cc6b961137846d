/*
 * Serves two registration screens through two view types: RegisterView, held by the base presenter
 * and reached with getView(), and IView, held in captchaView. The first constructor fills only the
 * base view and the second only captchaView. Each screen therefore calls only the methods written
 * for its own view: the dxToken methods use getView(), while getCaptcha, checkPhone, the
 * key-and-captcha sendSmsCode and the four-argument register use captchaView. Both register paths
 * create the account, chain a phone login with the same password, and save the returned token
 * before reporting success.
 */
package com.galtavia.libservice.mvp.presenter;

import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.mvp.contract.RegisterContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Registration by phone: the phone is checked, an SMS code sent, the account made and then signed
 * in with the same phone and password.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    /** RegisterActivity's view; null for the newer screen, which is the base's view. */
    private final RegisterContract.IView captchaView;

    public RegisterPresenter(RegisterContract.RegisterView view) {
        super(view);
        captchaView = null;
    }

    public RegisterPresenter(RegisterContract.IView view) {
        // Passing null leaves getView() empty for this instance; everything this screen needs goes
        // through captchaView.
        super(null);
        captchaView = view;
    }

    @Override
    public void register(String name, String pwd, String phone, String code, String dxToken) {
        ServiceServer server = ServiceServer.get();
        // flatMap starts the login only after registerPhone succeeds. A failure in either request
        // reaches the single error handler, which toasts the message and then calls
        // onRegisterError.
        addDisposable(server.api().registerPhone(name, pwd, phone, code).compose(server.applyScheduler())
                .flatMap(user -> server.api().loginPhone(phone, pwd, dxToken).compose(server.applyScheduler()))
                .subscribe(tokenInfo -> {
                    TokenManager.getInstance().save(tokenInfo);
                    getView().onRegisterSuccess();
                }, error -> {
                    getView().showToast(error.getMessage());
                    getView().onRegisterError();
                }));
    }

    @Override
    public void verifyCaptcha(String phone, String dxToken) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().judgePhone(phone).compose(server.applyScheduler())
                .subscribe(result -> getView().onDxTokenReceived(dxToken), error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void sendRegisterCode(String phone, int type, String dxToken) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().sendCode(phone, type, dxToken).compose(server.applyScheduler())
                .subscribe(result -> getView().startCountdown(), error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void getCaptcha() {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().getCaptcha().compose(server.applyScheduler())
                .subscribe(captchaView::showCaptcha, error -> captchaView.showMessage(error.getMessage())));
    }

    @Override
    public void checkPhone(String phone) {
        ServiceServer server = ServiceServer.get();
        // A failed check both shows the message and calls onPhoneCheckFailed, so the screen learns
        // of the failure apart from the text.
        addDisposable(server.api().judgePhone(phone).compose(server.applyScheduler())
                .subscribe(result -> captchaView.onPhoneChecked(), error -> {
                    captchaView.showMessage(error.getMessage());
                    captchaView.onPhoneCheckFailed();
                }));
    }

    @Override
    public void sendSmsCode(String phone, int type, String key, String captcha) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().sendCode(phone, type, key, captcha).compose(server.applyScheduler())
                .subscribe(result -> captchaView.startCountDown(), error -> captchaView.showMessage(error.getMessage())));
    }

    @Override
    public void register(String name, String pwd, String phone, String code) {
        ServiceServer server = ServiceServer.get();
        // Same chain as the five-argument register, but the login sends an empty dxToken and
        // failures only show the message.
        addDisposable(server.api().registerPhone(name, pwd, phone, code).compose(server.applyScheduler())
                .flatMap(user -> server.api().loginPhone(phone, pwd, "").compose(server.applyScheduler()))
                .subscribe(tokenInfo -> {
                    TokenManager.getInstance().save(tokenInfo);
                    captchaView.onRegisterSuccess();
                }, error -> captchaView.showMessage(error.getMessage())));
    }
}
