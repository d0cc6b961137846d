package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

public interface RegisterContract {

    interface RegisterView extends IView {
        void showToast(String msg);

        void startCountdown();

        /** The phone may register: the captcha's token goes on to the SMS request. */
        void onDxTokenReceived(String token);

        void onCaptchaReceived(CaptchaInfo captchaInfo);

        /** Registered and signed in. */
        void onRegisterSuccess();

        void onRegisterError();
    }

    interface RegisterPresenter extends Presenter {
        void register(String name, String pwd, String phone, String code, String dxToken);

        /** Checks that the phone has no account yet before an SMS code is sent to it. */
        void verifyCaptcha(String phone, String dxToken);

        void sendRegisterCode(String phone, int type, String dxToken);
    }
}
