/*
 * Asks the home API for the user's ad-browsing detail and passes the result straight to
 * showFreeGoldResult, or calls showLoadError on any failure.
 */
package com.galtavia.ireader.sign.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.sign.mvp.contract.FreeGoldContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The free-coin page's request: today's count of coins taken by watching ads.
 */
public class FreeGoldPresenter extends BasePresenter<FreeGoldContract.View> implements FreeGoldContract.Presenter {

    public FreeGoldPresenter(FreeGoldContract.View view) {
        super(view);
    }

    @Override
    public void loadFreeGoldInfo() {
        HomeServer server = HomeServer.get();
        // The error's message is not passed on; the view only learns that loading failed.
        addDisposable(server.api().getUserBrowseAdDetail().compose(server.applyScheduler())
                .subscribe(result -> getView().showFreeGoldResult(result), error -> getView().showLoadError()));
    }
}
