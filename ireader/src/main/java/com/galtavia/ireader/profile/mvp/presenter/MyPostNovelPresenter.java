/*
 * Loads one page of the user's novel or audiobook post directory and hands it to showPosts, or
 * calls showError on failure.
 */
package com.galtavia.ireader.profile.mvp.presenter;

import com.galtavia.ireader.profile.mvp.contract.MyPostNovelContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks userNovelPostDirectory, or userListenPostDirectory for audiobooks, for a page.
 */
public class MyPostNovelPresenter extends BasePresenter<MyPostNovelContract.View> {
    private static final int PAGE_SIZE = 20;

    public MyPostNovelPresenter(MyPostNovelContract.View view) {
        super(view);
    }

    public void loadPosts(int page, boolean isListen) {
        UserServer server = UserServer.get();
        // isListen picks the endpoint: true asks userListenPostDirectory and false asks
        // userNovelPostDirectory. Both get the page and the fixed size of 20.
        addDisposable((isListen ? server.api().userListenPostDirectory(page, PAGE_SIZE) : server.api().userNovelPostDirectory(page, PAGE_SIZE))
                .compose(server.applyScheduler())
                .subscribe(result -> getView().showPosts(result), error -> getView().showError()));
    }
}
