/*
 * Links the password reset screen to its presenter. The presenter sends the SMS code and resets
 * the password, both carrying the captcha's ticket, and answers through the view's countdown,
 * captcha and message callbacks.
 */
package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libservice.server.entity.CaptchaInfo;

public interface ResetContract {

    interface ResetView extends IView {
        void startCountdown();

        /** The password is reset and the user signed in with it. */
        void navigateToMain();

        void onResetFinished();

        void onCaptchaInfo(CaptchaInfo captchaInfo);

        void showMessage(String message);
    }

    interface ResetPresenter extends Presenter {
        void sendSmsCode(String phone, int type, String ticket);

        void resetPassword(String phone, String pwd, String code, String ticket);
    }
}
