/*
 * Loads pages of likes on the user's column articles and comments from the community server,
 * fifteen a page.
 */
package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.module.mvp.contract.LikeColumnContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The likes the user's column articles and comments got (getColumnLikes).
 */
public class LikeColumnPresenter extends BasePresenter<LikeColumnContract.View2> {

    public LikeColumnPresenter(LikeColumnContract.View2 view) {
        super(view);
    }

    public void getLikeList(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getColumnLikes(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().showLikePage(result), error -> {
                    // Any failure, on the first page or a later one, shows the empty state first
                    // and then the error text.
                    getView().showEmptyState();
                    getView().showMessage(error.getMessage());
                }));
    }
}
