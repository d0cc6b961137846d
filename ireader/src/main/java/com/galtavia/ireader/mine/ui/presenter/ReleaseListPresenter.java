/*
 * Asks for one page of the user's released posts of a given module and type, and hands the page or
 * the failure to the tab's view.
 */
package com.galtavia.ireader.mine.ui.presenter;

import com.galtavia.ireader.mine.ui.contract.ReleaseListContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * A page of the user's posts of one kind in a module (userReleaseList).
 */
public class ReleaseListPresenter extends BasePresenter<ReleaseListContract.View> {

    public ReleaseListPresenter(ReleaseListContract.View view) {
        super(view);
    }

    public void loadReleaseList(int page, int moduleId, String module, String type) {
        // The request comes from the static request method of the other ReleaseListPresenter, in
        // the mypost package, so the endpoint and paging rules live there. Any error only calls
        // onLoadFailed, with no message.
        addDisposable(com.galtavia.ireader.mypost.mvp.presenter.ReleaseListPresenter.request(page, moduleId, module, type)
                .subscribe(result -> getView().showReleaseList(result), error -> getView().onLoadFailed()));
    }
}
