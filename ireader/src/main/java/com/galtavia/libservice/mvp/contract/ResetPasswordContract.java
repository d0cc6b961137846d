/*
 * The screen asks the presenter for a captcha, sends the SMS code with the captcha's key and the
 * typed answer, then resets the password with that code; each step answers through a matching view
 * callback.
 */
package com.galtavia.libservice.mvp.contract;

import com.galtavia.libservice.server.entity.CaptchaInfo;

/**
 * The older password reset screen (CodeResetActivity): an image captcha guards the SMS code.
 */
public interface ResetPasswordContract {

    interface IView extends com.galtavia.libbase.mvp.contract.IView {
        void showMessage(String message);

        void startCountDown();

        void showCaptcha(CaptchaInfo captcha);

        void onResetSuccess();
    }

    interface Presenter extends com.galtavia.libbase.mvp.contract.Presenter {
        void getCaptcha();

        void sendSmsCode(String phone, int type, String key, String captcha);

        void resetPassword(String phone, String pwd, String code);
    }
}
