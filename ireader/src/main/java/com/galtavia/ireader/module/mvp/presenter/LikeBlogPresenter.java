/*
 * Loads pages of likes on the user's threads and comments from the community server, fifteen a
 * page.
 */
package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.module.mvp.contract.LikeBlogContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The likes the user's threads and comments got (forum/like/me/list).
 */
public class LikeBlogPresenter extends BasePresenter<LikeBlogContract.View2> {

    public LikeBlogPresenter(LikeBlogContract.View2 view) {
        super(view);
    }

    public void getLikeList(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getLikes(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().showLikePage(result), error -> {
                    // Any failure, on any page, shows the empty state first and then the error
                    // text.
                    getView().showEmptyState();
                    getView().showMessage(error.getMessage());
                }));
    }
}
