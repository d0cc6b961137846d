package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

public interface BindThirdContract {

    interface View extends IView {
        /** Bound (or skipped) and signed in. */
        void onBindSuccess();

        /** 400: the phone has an account; 409: the phone is bound to another account of the platform. */
        void onBindConflict(int code, String dxToken);

        void showMessage(String content);

        void startCountdown();

        void onCaptchaInfoReceived(CaptchaInfo info);

        /** The phone may be bound: the captcha's token goes on to the SMS request. */
        void onSmsTokenReceived(String dxToken);
    }

    interface Presenter extends com.galtavia.libbase.mvp.contract.Presenter {
        void sendSmsCode(String phone, int type, String dxToken);

        void checkPhone(String phone, String type, String dxToken);

        void bindPhone(String token, String type, String phone, String code);

        /** Signs in with the platform account alone. */
        void skipBind(String token, String type);
    }
}
