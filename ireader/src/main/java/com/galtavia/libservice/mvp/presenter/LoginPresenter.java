/*
 * Sends the login screen's sign-in requests and turns each answer into a view call. Phone login,
 * third-party registration and phone binding all go through signIn, which stores the returned
 * token with TokenManager before telling the view of success. On failure, signIn hides the loading
 * popup and toasts the error message. getThirdUserInfo differs: an answer without a token means no
 * account is linked to that third-party user yet, so the view is asked to bind one instead.
 */
package com.galtavia.libservice.mvp.presenter;

import android.text.TextUtils;

import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.mvp.contract.LoginContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import io.reactivex.Observable;

/**
 * Sign-in requests of the login screen. A token the server answers with is stored before the view
 * hears of the success.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    public LoginPresenter(LoginContract.LoginView view) {
        super(view);
    }

    /**
     * Shared tail of the three token-returning requests; the subscription is registered with
     * addDisposable like every other request here.
     */
    private void signIn(Observable<ServerResult<TokenInfo>> request) {
        ServiceServer server = ServiceServer.get();
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(tokenInfo -> {
                    // Saved before onLoginSuccess, so a screen that finishes on success leaves a
                    // stored token behind.
                    TokenManager.getInstance().save(tokenInfo);
                    getView().onLoginSuccess();
                }, error -> {
                    getView().hideLoading();
                    getView().showToast(error.getMessage());
                }));
    }

    @Override
    public void login(String phone, String pwd, String dxToken) {
        signIn(ServiceServer.get().api().loginPhone(phone, pwd, dxToken));
    }

    @Override
    public void thirdLogin(String token, String type) {
        signIn(ServiceServer.get().api().registerThird(token, type));
    }

    @Override
    public void getThirdUserInfo(String token, String type) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().thirdLogin(token, type).compose(server.applyScheduler())
                .subscribe(tokenInfo -> {
                    // An empty or null token means no linked account; the nickname, avatar and the
                    // third-party token itself are passed on for binding, and nothing is saved.
                    if (TextUtils.isEmpty(tokenInfo.getToken())) {
                        getView().bindThirdPartyAccount(type, tokenInfo.getNickname(), tokenInfo.getAvatar(), token);
                    } else {
                        TokenManager.getInstance().save(tokenInfo);
                        getView().onLoginSuccess();
                    }
                }, error -> getView().showToast(error.getMessage())));
    }

    @Override
    public void bindThirdAccount(String accessToken, String openId, String type) {
        signIn(ServiceServer.get().api().bindPhoneFast(accessToken, openId, type));
    }
}
