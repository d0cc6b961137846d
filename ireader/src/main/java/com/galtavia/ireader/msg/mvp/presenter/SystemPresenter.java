/*
 * Sends the token manager's user id and the page number to getSystemMessage. Only page 1 shows the
 * loading state, so later pages load under the list already shown. Both outcomes end the refresh
 * first, then hand the view either the page or the error's message.
 */
package com.galtavia.ireader.msg.mvp.presenter;

import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.msg.mvp.contract.SystemContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * Asks for the signed-in user's system notices (systemmsg); a failure shows the server's message.
 */
public class SystemPresenter extends BasePresenter<SystemContract.SystemView> {

    public SystemPresenter(SystemContract.SystemView view) {
        super(view);
    }

    public void loadSystemMessages(int page) {
        if (page == 1) {
            getView().showLoading();
        }
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getSystemMessage(TokenManager.getInstance().getUserId(), page).compose(server.applyScheduler())
                .subscribe(result -> {
                    getView().showRefreshComplete();
                    getView().showSystemMessages(result);
                }, error -> {
                    getView().showRefreshComplete();
                    getView().showMessage(error.getMessage());
                }));
    }
}
