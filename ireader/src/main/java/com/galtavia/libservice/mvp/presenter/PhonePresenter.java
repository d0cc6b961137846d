/*
 * Drives the change-phone screen: it requests an SMS code, checks a phone with judgePhone and
 * submits the new phone with its code. Each request runs on ServerApi's scheduler and is
 * registered with addDisposable. Success goes to that request's own view callback, and every
 * failure becomes a toast of the error message.
 */
package com.galtavia.libservice.mvp.presenter;

import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libservice.mvp.contract.PhoneContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Moves the signed-in account to a new phone, confirmed by an SMS code sent to that phone.
 */
public class PhonePresenter extends BasePresenter<PhoneContract.PhoneView> implements PhoneContract.PhonePresenter {

    public PhonePresenter(PhoneContract.PhoneView view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String phone, int type, String dxToken) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().sendCode(phone, type, dxToken).compose(server.applyScheduler())
                .subscribe(result -> getView().startCountdown(), error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void verifyCaptcha(String phone, String dxToken) {
        ServiceServer server = ServiceServer.get();
        // The dxToken is not sent, because judgePhone takes only the phone; the token is handed
        // back to the view once the check passes.
        addDisposable(server.api().judgePhone(phone).compose(server.applyScheduler())
                .subscribe(result -> getView().onDxTokenReceived(dxToken), error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void changePhone(String phone, String code) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().updatePhone(phone, code).compose(server.applyScheduler())
                .subscribe(result -> getView().onPhoneChanged(phone), error -> getView().showToast(error.getMessage())));
    }
}
