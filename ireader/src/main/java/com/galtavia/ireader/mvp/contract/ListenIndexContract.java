/*
 * Declares the model that fetches the listen index as a wrapped ServerResult, and the view that
 * receives the unwrapped result or an error message.
 */
package com.galtavia.ireader.mvp.contract;

import com.galtavia.ireader.listen.server.entity.ListenIndexResult;
import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * The listen index page of the recommend tab.
 */
public interface ListenIndexContract {

    interface Model {
        Observable<ServerResult<ListenIndexResult>> getListenIndexData();
    }

    interface View extends IView {
        void showListenIndex(ListenIndexResult result);

        void showError(String message);
    }
}
