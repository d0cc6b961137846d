/*
 * Loads one page of bookmarked novels or audio books from UserServer and hands it to the view.
 * Both public methods share load, which shows the first-page loading view before subscribing. The
 * subscription is added to the presenter's disposables.
 */
package com.galtavia.ireader.mark.mvp.presenter;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mark.mvp.contract.MarkDirectoryContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.user.server.entity.MarkDirectoryBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * userNovelMarkDirectory and userListenMarkDirectory. A page that fails leaves the first page's
 * loading view, which turns to its error state when its time is up.
 */
public class MarkDirectoryPresenter extends BasePresenter<MarkDirectoryContract.MarkDirectoryView> {
    /**
     * A fixed page size sent with every request; for example, page 3 covers entries 41 to 60.
     */
    private static final int PAGE_SIZE = 20;

    public MarkDirectoryPresenter(MarkDirectoryContract.MarkDirectoryView view) {
        super(view);
    }

    public void getNovelMarks(int page) {
        UserServer server = UserServer.get();
        load(server, server.api().getNovelMarkDirectory(page, PAGE_SIZE));
    }

    public void getListenMarks(int page) {
        UserServer server = UserServer.get();
        load(server, server.api().getListenMarkDirectory(page, PAGE_SIZE));
    }

    private void load(UserServer server, Observable<ServerResult<PageResult<MarkDirectoryBean>>> request) {
        // Called for every page, not only the first, before the request goes out.
        getView().showFirstLoading();
        // The request runs on UserServer's scheduler, and addDisposable keeps the subscription so
        // the presenter can drop it.
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(result -> getView().showMarkDirectories(result), error -> {
                }));
    }
}
