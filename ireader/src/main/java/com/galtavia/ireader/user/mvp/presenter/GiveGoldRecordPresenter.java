/*
 * Fetches one page of the give-gold record for a kind and a month from UserServer and passes it to
 * the view, or calls onLoadFail on any error.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.user.mvp.contract.GiveGoldRecordContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks getGiveGoldLogList for one page of a kind and month.
 */
public class GiveGoldRecordPresenter extends BasePresenter<GiveGoldRecordContract.View> {

    public GiveGoldRecordPresenter(GiveGoldRecordContract.View view) {
        super(view);
    }

    /**
     * type and date are strings sent unchanged, and no page size is sent.
     */
    public void loadGiveGoldRecord(String type, String date, int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().getGiveGoldLogList(type, date, page).compose(server.applyScheduler())
                .subscribe(result -> getView().showGiveGoldRecord(result), error -> getView().onLoadFail()));
    }
}
