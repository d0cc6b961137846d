package com.galtavia.libservice.manager;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.server.interfaces.ServiceServer;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import android.text.TextUtils;

/**
 * The app's WeChat API handle, and the step after WeChat's sign-in answer: its code is traded with
 * the server for the WeChat account's token and profile.
 */
public class WechatApiManager {

    private static final WechatApiManager instance = new WechatApiManager();

    private IWXAPI api;

    public static WechatApiManager getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), AppConstants.WECHAT_APP_ID, true);
            api.registerApp(AppConstants.WECHAT_APP_ID);
        }
        return api;
    }

    /** An empty code (refused or cancelled in WeChat) starts nothing. */
    @SuppressWarnings("CheckResult")
    public void handleAuthCode(String code, LoginNavigator.PhoneAuthListener listener) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ServiceServer server = ServiceServer.get();
        server.api().thirdLoginWX(code, "weixin").compose(server.applyScheduler())
                .subscribe(info -> listener.onThirdLogin(info.getAccess_token(), "weixin", info.getNickname(), info.getAvatar()),
                        error -> ToastUtils.showShort(error.getMessage()));
    }
}
