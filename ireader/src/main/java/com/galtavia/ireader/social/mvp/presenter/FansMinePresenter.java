/*
 * Loads one page of the user's fans, fifteen at a time, into onPageLoaded. A failure calls
 * onLoadFailed before showing the error message.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.social.mvp.contract.FansMineContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The user's fans (forum/my/fans/list).
 */
public class FansMinePresenter extends BasePresenter<FansMineContract.FansMineView> {

    public FansMinePresenter(FansMineContract.FansMineView view) {
        super(view);
    }

    public void loadPage(int page) {
        CommunityServer server = CommunityServer.get();
        // Only the page number varies per call; the size stays 15.
        addDisposable(server.api().getFans(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().onPageLoaded(result), error -> {
                    getView().onLoadFailed();
                    getView().showMessage(error.getMessage());
                }));
    }
}
