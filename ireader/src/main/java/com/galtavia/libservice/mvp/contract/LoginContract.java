package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

public interface LoginContract {

    interface LoginView extends IView {
        void hideLoading();

        void goToPhoneLogin();

        void showToast(String msg);

        /** A platform account with no phone yet: offer to bind this phone's number. */
        void bindThirdPartyAccount(String type, String nickname, String avatar, String token);

        void onLoginSuccess();
    }

    interface LoginPresenter extends Presenter {
        /** Phone and password, with the captcha's token. */
        void login(String phone, String pwd, String dxToken);

        /** Signs in with the platform account alone, bound to no phone. */
        void thirdLogin(String token, String type);

        /** Signs in with a platform account that has a phone; otherwise asks the view to bind one. */
        void getThirdUserInfo(String token, String type);

        /** Binds the platform account to this phone's number (openId: the carrier's token). */
        void bindThirdAccount(String accessToken, String openId, String type);
    }
}
