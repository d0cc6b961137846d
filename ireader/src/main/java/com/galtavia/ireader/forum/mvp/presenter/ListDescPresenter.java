/*
 * Sends the recommendation for one book of a book list. addListItem creates the entry and
 * updateListItem changes the text of an existing one. Both report back the same way:
 * onSubmitSuccess on success, and onSubmitFailed followed by the server's message on failure. The
 * view therefore cannot tell which of the two calls answered.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.forum.mvp.contract.ListDescContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Adds a book with its recommendation to a book list, or changes the recommendation.
 */
public class ListDescPresenter extends BasePresenter<ListDescContract.ListDescView> {

    public ListDescPresenter(ListDescContract.ListDescView view) {
        super(view);
    }

    /**
     * listId and novelId pick the list and the book; remark is passed on without checks.
     */
    public void addListItem(int listId, int novelId, String remark) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addDesc(listId, novelId, remark).compose(server.applyScheduler())
                .subscribe(result -> getView().onSubmitSuccess(), error -> {
                    getView().onSubmitFailed();
                    getView().showToast(error.getMessage());
                }));
    }

    public void updateListItem(int listId, int novelId, String remark) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().updateDesc(listId, novelId, remark).compose(server.applyScheduler())
                .subscribe(result -> getView().onSubmitSuccess(), error -> {
                    getView().onSubmitFailed();
                    getView().showToast(error.getMessage());
                }));
    }
}
