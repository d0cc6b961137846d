/*
 * Fetches the whole community index in one request. Success goes to showIndex. A failure ends pull
 * to refresh with finishRefresh and then shows the server's message.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.forum.mvp.contract.CommunityContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads the older community tab's index (CommunityApi.getIndex).
 */
public class CommunityPresenter extends BasePresenter<CommunityContract.View> {

    public CommunityPresenter(CommunityContract.View view) {
        super(view);
    }

    public void getCommunityIndex() {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getIndex().compose(server.applyScheduler())
                .subscribe(index -> getView().showIndex(index), error -> {
                    getView().finishRefresh();
                    getView().showMessage(error.getMessage());
                }));
    }
}
