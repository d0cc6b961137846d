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

    public RegisterPresenter(RegisterContract.RegisterView view) {
        super(view);
    }

    @Override
    public void register(String name, String pwd, String phone, String code, String dxToken) {
        ServiceServer server = ServiceServer.get();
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
}
