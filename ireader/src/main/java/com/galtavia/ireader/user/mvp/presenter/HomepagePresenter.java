/*
 * Loads a user's forum profile from CommunityServer for the profile card, and follows or unfollows
 * that user. Both calls report failures as the error message.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.user.mvp.contract.HomepageContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * forum/userinfo for the profile card, forum/follow/user (status 1 follows, 0 stops) for the
 * follow button.
 */
public class HomepagePresenter extends BasePresenter<HomepageContract.View> {

    public HomepagePresenter(HomepageContract.View view) {
        super(view);
    }

    public void loadUser(int userId) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getUserInfo(userId).compose(server.applyScheduler())
                .subscribe(user -> getView().showUser(user), error -> getView().showMessage(error.getMessage())));
    }

    public void follow(int userId, boolean follow) {
        CommunityServer server = CommunityServer.get();
        // The boolean is sent as status 1 or 0. On success the view gets the same boolean back,
        // not a value read from the result.
        addDisposable(server.api().follow(userId, follow ? 1 : 0).compose(server.applyScheduler())
                .subscribe(result -> getView().onFollowChanged(follow), error -> getView().showMessage(error.getMessage())));
    }
}
