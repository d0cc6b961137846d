/*
 * Loads one page of the user's column-article comments, fifteen per page, and passes it to
 * onPageLoaded. A failure calls onLoadFailed and then shows the error's message.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.social.mvp.contract.CommentColumnContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The user's comments on column articles (getColumnPostList).
 */
public class CommentColumnPresenter extends BasePresenter<CommentColumnContract.CommentColumnView> {

    public CommentColumnPresenter(CommentColumnContract.CommentColumnView view) {
        super(view);
    }

    public void loadPage(int page) {
        CommunityServer server = CommunityServer.get();
        // The page size is fixed at 15; the caller only chooses the page number.
        addDisposable(server.api().getCommentsColumnMine(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().onPageLoaded(result), error -> {
                    getView().onLoadFailed();
                    getView().showMessage(error.getMessage());
                }));
    }
}
