/*
 * Fetches the modules the user has posted in and hands them to the view as an ArrayList, the type
 * PostListContract.View2 takes. A failed request never reaches the view; it shows the error's
 * message in a toast instead.
 */
package com.galtavia.ireader.feature.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.feature.mvp.contract.PostListContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * Asks userCenterReleaseDirectory for the modules the user has posted in; a failure shows the
 * server's message.
 */
public class MyPostPresenter extends BasePresenter<PostListContract.View2> {

    public MyPostPresenter(PostListContract.View2 view) {
        super(view);
    }

    public void loadMyPosts() {
        UserServer server = UserServer.get();
        addDisposable(server.api().userCenterReleaseDirectory().compose(server.applyScheduler())
                .subscribe(posts -> getView().showMyPosts(new ArrayList<>(posts)),
                        error -> ToastUtils.showShort(error.getMessage())));
    }
}
