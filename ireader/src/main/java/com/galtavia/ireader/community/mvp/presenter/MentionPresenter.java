/*
 * searchUsers sends one request on a fresh CommunityServer and passes the answer, or only the fact
 * of a failure, to the view.
 */
package com.galtavia.ireader.community.mvp.presenter;

import com.galtavia.ireader.community.mvp.contract.MentionContract;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Users to @mention whose name holds the text (atSearchUser).
 */
public class MentionPresenter extends BasePresenter<MentionContract.MentionView> {

    public MentionPresenter(MentionContract.MentionView view) {
        super(view);
    }

    public void searchUsers(String value, int page) {
        CommunityServer server = CommunityServer.get();
        // Asks for page number page, fifteen users at a time; the error itself is not passed on.
        addDisposable(server.api().getAtSearchUser(page, 15, value).compose(server.applyScheduler())
                .subscribe(result -> getView().showPageResult(result), error -> getView().showLoadError()));
    }
}
