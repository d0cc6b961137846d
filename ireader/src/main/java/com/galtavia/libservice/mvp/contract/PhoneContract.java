package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

public interface PhoneContract {

    interface PhoneView extends IView {
        void startCountdown();

        void onPhoneChanged(String phone);

        void showToast(String msg);

        /** The new phone is free: the captcha's token goes on to the SMS request. */
        void onDxTokenReceived(String token);

        void onCaptchaReceived(CaptchaInfo captchaInfo);
    }

    interface PhonePresenter extends Presenter {
        void sendSmsCode(String phone, int type, String dxToken);

        /** Checks that the new phone has no account before an SMS code is sent to it. */
        void verifyCaptcha(String phone, String dxToken);

        void changePhone(String phone, String code);
    }
}
