/*
 * Drives the bind screen. checkPhone asks the server whether the phone may be bound to the
 * platform type, sendSmsCode sends the code, and bindPhone or skipBind trades the platform token
 * for the user's token, stores it and reports success. Every request is registered through
 * addDisposable, and a failure reaches the view as a message unless checkPhone maps it to a
 * conflict.
 */
package com.galtavia.libservice.mvp.presenter;

import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.mvp.contract.BindThirdContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import io.reactivex.Observable;

/**
 * Binds a platform account to a phone by SMS code, or signs in with the platform account alone.
 */
public class BindThirdPresenter extends BasePresenter<BindThirdContract.View> implements BindThirdContract.Presenter {

    /**
     * These server error codes become onBindConflict in checkPhone instead of a plain message.
     */
    private static final int HAS_ACCOUNT = 400;
    private static final int BOUND_ELSEWHERE = 409;

    public BindThirdPresenter(BindThirdContract.View view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String phone, int type, String dxToken) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().sendCode(phone, type, dxToken).compose(server.applyScheduler())
                .subscribe(result -> getView().startCountdown(), error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void checkPhone(String phone, String type, String dxToken) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().judgeBind(phone, type).compose(server.applyScheduler())
                .subscribe(result -> getView().onSmsTokenReceived(dxToken), error -> {
                    // An error that is not a ServerException gets code 0, so a network failure
                    // shows its message instead of a conflict. For example, a ServerException with
                    // code 409 calls onBindConflict(409, dxToken).
                    int code = error instanceof ServerException ? ((ServerException) error).getCode() : 0;
                    if (code == HAS_ACCOUNT || code == BOUND_ELSEWHERE) {
                        getView().onBindConflict(code, dxToken);
                    } else {
                        getView().showMessage(error.getMessage());
                    }
                }));
    }

    /**
     * Shared by bindPhone and skipBind. The token is saved before the view hears of success, so
     * whatever the view starts on success already finds it in TokenManager.
     */
    private void signIn(Observable<ServerResult<TokenInfo>> request) {
        addDisposable(request.compose(ServiceServer.get().applyScheduler())
                .subscribe(tokenInfo -> {
                    TokenManager.getInstance().save(tokenInfo);
                    getView().onBindSuccess();
                }, error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void bindPhone(String token, String type, String phone, String code) {
        signIn(ServiceServer.get().api().bindThirdPhone(token, type, phone, code));
    }

    @Override
    public void skipBind(String token, String type) {
        signIn(ServiceServer.get().api().registerThird(token, type));
    }
}
