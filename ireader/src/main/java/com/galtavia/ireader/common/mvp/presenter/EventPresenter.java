/*
 * Fetches the events list from HomeServer's getEvents on its scheduler and hands it to the view. A
 * failure calls only showLoadError and does not pass the error's message.
 */
package com.galtavia.ireader.common.mvp.presenter;

import com.galtavia.ireader.common.mvp.contract.EventContract;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * activityList for the events list.
 */
public class EventPresenter extends BasePresenter<EventContract.IView> {

    public EventPresenter(EventContract.IView view) {
        super(view);
    }

    public void loadEvents() {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getEvents().compose(server.applyScheduler())
                .subscribe(list -> getView().showEvents(list), error -> getView().showLoadError()));
    }
}
