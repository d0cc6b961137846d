package com.galtavia.libservice.manager.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.session.SessionManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.server.interfaces.ServiceServer;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Where the screens send a user who must sign in, and the steps around it: asking the carrier for
 * the number ahead of a one-key login, the one-key login and bind themselves, and loading the
 * profile that goes with a token.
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

    public void navigate(Context context) {
        toLogin(context);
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

    /**
     * What a one-key phone check tells the login screen: the server's verdict (200 bindable, 400 the
     * phone has an account, 409 the phone is bound to another account of that platform) with the
     * phone's token as openId, or a platform account to sign in with.
     */
    public interface PhoneAuthListener {
        void onAuthResult(int code, String openId, String accessToken, String type, String nickname, String avatar);

        void onThirdLogin(String accessToken, String type, String nickname, String avatar);
    }

    /** The carrier's token for this phone's number, or null when it answered otherwise. */
    private static String phoneToken(String result) {
        TokenRet ret = TokenRet.fromJson(result);
        return ret != null && ResultCode.CODE_SUCCESS.equals(ret.getCode()) && !TextUtils.isEmpty(ret.getToken()) ? ret.getToken() : null;
    }

    /**
     * One-key login with this phone's number: the carrier's token is traded for the user's. Without a
     * number the user is told so and stays where they are.
     */
    public void quickLogin(Activity activity) {
        PhoneNumberAuthHelper.getInstance(activity, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                String token = phoneToken(result);
                if (token != null) {
                    fastLogin(token);
                }
            }

            @Override
            public void onTokenFailed(String result) {
                ToastUtils.showShort("无法获取本机号码，请使用其他方式登录");
            }
        }).getLoginToken(activity, PRE_LOGIN_TIMEOUT_MS);
    }

    public void startQuickLogin(Activity activity) {
        quickLogin(activity);
    }

    @SuppressWarnings("CheckResult")
    private void fastLogin(String phoneToken) {
        ServiceServer server = ServiceServer.get();
        server.api().fastLogin(phoneToken).compose(server.applyScheduler())
                .subscribe(tokenInfo -> {
                    TokenManager.getInstance().save(tokenInfo);
                    SessionManager.getInstance().onLogin();
                    ActivityCollector.get().clearLoginActivity();
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    /**
     * Binds a platform account (type with its token) to this phone's number by one-key check. The
     * server's verdict goes to the listener; without a number the user binds by SMS code instead.
     */
    @SuppressWarnings("CheckResult")
    public void quickBind(Activity activity, String type, String nickname, String avatar, String token, PhoneAuthListener listener) {
        PhoneNumberAuthHelper.getInstance(activity, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                String phoneToken = phoneToken(result);
                if (phoneToken == null) {
                    return;
                }
                ServiceServer server = ServiceServer.get();
                server.api().judgeFastBind(phoneToken, type).compose(server.applyScheduler())
                        .subscribe(verdict -> listener.onAuthResult(200, phoneToken, token, type, nickname, avatar),
                                error -> {
                                    if (error instanceof ServerException) {
                                        listener.onAuthResult(((ServerException) error).getCode(), phoneToken, token, type, nickname, avatar);
                                    } else {
                                        ToastUtils.showShort(error.getMessage());
                                    }
                                });
            }

            @Override
            public void onTokenFailed(String result) {
                ARouter.getInstance().build("/service/bind_third")
                        .withString("name", nickname)
                        .withString("url", avatar)
                        .withString("type", type)
                        .withString("access_token", token)
                        .navigation();
            }
        }).getLoginToken(activity, PRE_LOGIN_TIMEOUT_MS);
    }
}
