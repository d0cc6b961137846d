/*
 * Runs the bind settings' requests through UserServer and reports each result to the view.
 * loadBindState brackets its request with onLoadStart and onLoadEnd. The bind and unbind calls
 * report success through onBindSuccess or onUnbindSuccess. Every failure reaches the view as its
 * error message, and each subscription is handed to addDisposable.
 */
package com.galtavia.ireader.account.mvp.presenter;

import android.text.TextUtils;

import com.galtavia.ireader.account.mvp.contract.BindContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The bind settings' requests: which platforms are bound, binding one and unbinding it.
 */
public class BindPresenter extends BasePresenter<BindContract.BindView2> implements BindContract.BindPresenter {

    public BindPresenter(BindContract.BindView2 view) {
        super(view);
    }

    @Override
    public void loadBindState() {
        UserServer server = UserServer.get();
        getView().onLoadStart();
        addDisposable(server.api().bindState().compose(server.applyScheduler())
                .doFinally(() -> getView().onLoadEnd())
                .subscribe(state -> getView().showBindState(state), error -> getView().showMessage(error.getMessage())));
    }

    /** An empty code is WeChat's answer to a refused or cancelled request: nothing to bind. */
    @Override
    public void bindByCode(String type, String code) {
        // Returning early sends no request and calls no callback, so the view hears nothing for an
        // empty or null code.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        UserServer server = UserServer.get();
        addDisposable(server.api().bindThirdWeChat(type, code).compose(server.applyScheduler())
                .subscribe(result -> getView().onBindSuccess(), error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void bindAccount(String type, String token) {
        UserServer server = UserServer.get();
        addDisposable(server.api().bindThird(type, token).compose(server.applyScheduler())
                .subscribe(result -> getView().onBindSuccess(), error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void unbind(String type) {
        UserServer server = UserServer.get();
        addDisposable(server.api().unbindThird(type).compose(server.applyScheduler())
                .subscribe(result -> getView().onUnbindSuccess(), error -> getView().showMessage(error.getMessage())));
    }
}
