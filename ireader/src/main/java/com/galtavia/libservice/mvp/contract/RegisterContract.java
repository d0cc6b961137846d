package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

public interface RegisterContract {

    interface RegisterView extends com.galtavia.libbase.mvp.contract.IView {
        void showToast(String msg);

        void startCountdown();

        /** The phone may register: the captcha's token goes on to the SMS request. */
        void onDxTokenReceived(String token);

        void onCaptchaReceived(CaptchaInfo captchaInfo);

        /** Registered and signed in. */
        void onRegisterSuccess();

        void onRegisterError();
    }

    /** The older register screen (RegisterActivity): an image captcha guards the SMS code. */
    interface IView extends com.galtavia.libbase.mvp.contract.IView {
        void showMessage(String message);

        void startCountDown();

        void showCaptcha(CaptchaInfo captcha);

        /** The phone has no account yet: the SMS code may be sent. */
        void onPhoneChecked();

        void onPhoneCheckFailed();

        void onRegisterSuccess();
    }

    interface RegisterPresenter extends Presenter {
        void register(String name, String pwd, String phone, String code, String dxToken);

        /** Checks that the phone has no account yet before an SMS code is sent to it. */
        void verifyCaptcha(String phone, String dxToken);

        void sendRegisterCode(String phone, int type, String dxToken);

        /** RegisterActivity's requests, answered through IView. */
        void getCaptcha();

        void checkPhone(String phone);

        void sendSmsCode(String phone, int type, String key, String captcha);

        void register(String name, String pwd, String phone, String code);
    }
}
