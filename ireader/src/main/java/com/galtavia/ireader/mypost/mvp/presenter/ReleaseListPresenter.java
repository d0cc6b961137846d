package com.galtavia.ireader.mypost.mvp.presenter;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mypost.mvp.contract.ReleaseListContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * Asks userReleaseList for a page of the user's posts of one kind in a module; the other release
 * lists ask the same way (request).
 */
public class ReleaseListPresenter extends BasePresenter<ReleaseListContract.ReleaseListView2> {
    private static final int PAGE_SIZE = 20;

    public ReleaseListPresenter(ReleaseListContract.ReleaseListView2 view) {
        super(view);
    }

    public void loadReleaseList(int page, int moduleId, String module, String type) {
        addDisposable(request(page, moduleId, module, type)
                .subscribe(result -> getView().onDataLoaded(result), error -> getView().onLoadFailed()));
    }

    /** A page of the module's posts of the type; moduleId 0 (the whole module) is not sent. */
    public static Observable<PageResult<ReleaseListBean>> request(int page, int moduleId, String module, String type) {
        UserServer server = UserServer.get();
        return server.api().userReleaseList(module, type, moduleId == 0 ? null : moduleId, page, PAGE_SIZE)
                .compose(server.applyScheduler());
    }
}
