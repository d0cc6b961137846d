/*
 * Loads the user's book lists page by page and deletes a chosen set of them in one request. A
 * failed load reaches the view as onLoadFailed with no message, while a failed delete is shown as
 * a toast.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.forum.mvp.contract.ListManageContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The user's book lists (userBooklist) and deleting those picked (deleteBooklist, ids joined by commas).
 */
public class ListManagePresenter extends BasePresenter<ListManageContract.ListManageView> {

    public ListManagePresenter(ListManageContract.ListManageView view) {
        super(view);
    }

    public void loadBookLists(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().myList(page).compose(server.applyScheduler())
                .subscribe(result -> getView().onBookListsLoaded(result), error -> getView().onLoadFailed()));
    }

    /**
     * ids is one string covering all picked lists, so a single request deletes them together; the
     * view is then told with index 0.
     */
    public void deleteBookLists(String ids) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().deleteList(ids).compose(server.applyScheduler())
                .subscribe(result -> getView().onItemDeleted(0), error -> getView().showToast(error.getMessage())));
    }
}
