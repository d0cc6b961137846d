/*
 * Loads one page of the users the user follows, fifteen per page, into onLoadSuccess. A failure
 * calls onLoadFailed, then shows the error's message.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.social.mvp.contract.FollowContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The users the user follows (forum/my/follow/list).
 */
public class FollowPresenter extends BasePresenter<FollowContract.FollowView2> {

    public FollowPresenter(FollowContract.FollowView2 view) {
        super(view);
    }

    public void loadFollowList(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getFollows(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().onLoadSuccess(result), error -> {
                    getView().onLoadFailed();
                    getView().showMessage(error.getMessage());
                }));
    }
}
