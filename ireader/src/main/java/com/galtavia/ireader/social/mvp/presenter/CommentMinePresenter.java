/*
 * Loads one page of the user's thread comments, fifteen per page, and passes it to onPageLoaded. A
 * failure calls onLoadFailed, then showMessage with the error text.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.social.mvp.contract.CommentMineContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The user's comments on threads (forum/comment/me/list).
 */
public class CommentMinePresenter extends BasePresenter<CommentMineContract.CommentMineView> {

    public CommentMinePresenter(CommentMineContract.CommentMineView view) {
        super(view);
    }

    public void loadPage(int page) {
        CommunityServer server = CommunityServer.get();
        // The caller's page number goes through unchanged, with the size fixed at 15.
        addDisposable(server.api().getCommentsMine(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().onPageLoaded(result), error -> {
                    getView().onLoadFailed();
                    getView().showMessage(error.getMessage());
                }));
    }
}
