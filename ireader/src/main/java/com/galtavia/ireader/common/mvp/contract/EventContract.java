package com.galtavia.ireader.common.mvp.contract;

import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

/**
 * The events list: the activities the server runs, each opened as an ad is.
 */
public interface EventContract {

    interface IView extends com.galtavia.libbase.mvp.contract.IView {
        void showEvents(List<FloatingAd> data);

        void showLoadError();

        void showMessage(String msg);
    }
}
