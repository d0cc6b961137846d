/*
 * Searches forum threads: BlogPresenter.query turns the BlogRequest into query parameters for
 * CommunityServer's getBlogs, and the result or failure goes back to the ForumSearchView.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.request.BlogRequest;
import com.galtavia.ireader.forum.mvp.presenter.BlogPresenter;
import com.galtavia.ireader.social.mvp.contract.ForumSearchContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Threads by title and board (forum/thread/search).
 */
public class ForumSearchPresenter extends BasePresenter<ForumSearchContract.ForumSearchView> {

    public ForumSearchPresenter(ForumSearchContract.ForumSearchView view) {
        super(view);
    }

    public void searchBlogs(BlogRequest request) {
        CommunityServer server = CommunityServer.get();
        // The request is composed with the server's applyScheduler before subscribing, and
        // addDisposable hands the subscription to the presenter.
        addDisposable(server.api().getBlogs(BlogPresenter.query(request)).compose(server.applyScheduler())
                .subscribe(result -> getView().onLoadSuccess(result), error -> {
                    // A failure first tells the view the load failed, then shows the error's
                    // message.
                    getView().onLoadFailed();
                    getView().showMessage(error.getMessage());
                }));
    }
}
