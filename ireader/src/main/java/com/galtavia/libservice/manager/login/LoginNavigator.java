package com.galtavia.libservice.manager.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.server.interfaces.ServiceServer;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 * Where the screens send a user who must sign in, and the steps around it: asking the carrier for
 * the number ahead of a one-key login, and loading the profile that goes with a token.
 */
public class LoginNavigator {

    private static final int PRE_LOGIN_TIMEOUT_MS = 5000;
    private static final LoginNavigator instance = new LoginNavigator();

    public static LoginNavigator getInstance() {
        return instance;
    }

    public interface UserCallback {
        void onUser(UserBean user);
    }

    public void toLogin(Context context) {
        ARouter.getInstance().build("/service/login").navigation(context);
    }

    public void preLogin(PreLoginResultListener listener) {
        PhoneNumberAuthHelper.getInstance(AppContextHolder.getContext(), new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
            }

            @Override
            public void onTokenFailed(String result) {
            }
        }).accelerateLoginPage(PRE_LOGIN_TIMEOUT_MS, listener);
    }

    /** Loads the token's user, stores it and hands it on; a failure hands on null. */
    @SuppressWarnings("CheckResult")
    public void fetchUser(TokenInfo tokenInfo, UserCallback callback) {
        ServiceServer server = ServiceServer.get();
        server.api().getUserInfo(tokenInfo.getUser_id()).compose(server.applyScheduler())
                .subscribe(user -> {
                    UserManager.getInstance().saveUser(user);
                    callback.onUser(user);
                }, error -> callback.onUser(null));
    }
}
