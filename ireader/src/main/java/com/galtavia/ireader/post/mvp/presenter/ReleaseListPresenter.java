/*
 * Delegates the page request to the static request of the mypost package's ReleaseListPresenter,
 * passing page, moduleId, module and type unchanged. It then subscribes, sending the page to
 * onPageLoaded and any error to onLoadError.
 */
package com.galtavia.ireader.post.mvp.presenter;

import com.galtavia.ireader.post.mvp.contract.ReleaseListContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * A page of the user's posts of one kind in a module (userReleaseList).
 */
public class ReleaseListPresenter extends BasePresenter<ReleaseListContract.IView> {

    public ReleaseListPresenter(ReleaseListContract.IView view) {
        super(view);
    }

    public void loadPosts(int page, int moduleId, String module, String type) {
        addDisposable(com.galtavia.ireader.mypost.mvp.presenter.ReleaseListPresenter.request(page, moduleId, module, type)
                .subscribe(result -> getView().onPageLoaded(result), error -> getView().onLoadError()));
    }
}
