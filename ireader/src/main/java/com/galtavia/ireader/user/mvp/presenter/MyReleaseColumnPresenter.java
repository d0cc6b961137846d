/*
 * Loads pages of the user's own posts from UserServer, either in one column or on specials, 20 at
 * a time. Both paths end in showPosts with the page, or in onLoadFail.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.user.mvp.contract.MyReleaseColumnContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks userReleaseColumnPost for a page of the user's posts in a column, or userReleaseSpecialPost
 * for those on specials.
 */
public class MyReleaseColumnPresenter extends BasePresenter<MyReleaseColumnContract.View> {
    /**
     * Sent as the page size by both loaders.
     */
    private static final int PAGE_SIZE = 20;

    public MyReleaseColumnPresenter(MyReleaseColumnContract.View view) {
        super(view);
    }

    public void loadColumnPosts(int columnId, int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().userReleaseColumnPost(columnId, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showPosts(result), error -> getView().onLoadFail()));
    }

    /**
     * Takes only the page: no column id is sent for specials.
     */
    public void loadSpecialPosts(int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().userReleaseSpecialPost(page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showPosts(result), error -> getView().onLoadFail()));
    }
}
