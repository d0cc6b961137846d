/*
 * Fetches one page of topics from CommunityServer's getTopics and passes it to showData. A failure
 * calls onLoadError and then shows the error message.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.social.mvp.contract.TopicContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The topics (specialList), page by page.
 */
public class TopicPresenter extends BasePresenter<TopicContract.TopicView> {

    public TopicPresenter(TopicContract.TopicView view) {
        super(view);
    }

    /**
     * page is sent as given, and no page size goes with it.
     */
    public void loadTopics(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getTopics(page).compose(server.applyScheduler())
                .subscribe(result -> getView().showData(result), error -> {
                    getView().onLoadError();
                    getView().showMessage(error.getMessage());
                }));
    }
}
