/*
 * Fetches the user's own book lists page by page and deletes one by its id; each answer goes to
 * the list-manage view.
 */
package com.galtavia.ireader.booklist.mvp.presenter;

import com.galtavia.ireader.booklist.mvp.contract.ListManageContract;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The user's book lists (userBooklist; a first page without any is the empty state) and deleting one.
 */
public class ListManagePresenter extends BasePresenter<ListManageContract.ListManageView> {

    public ListManagePresenter(ListManageContract.ListManageView view) {
        super(view);
    }

    public void getMyBookLists(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().myList(page).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only an empty page 1 leads to the empty state; an empty later page is still
                    // handed to showBookLists.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmptyList();
                    } else {
                        getView().showBookLists(result);
                    }
                }, error -> {
                    // A failed first page shows both the empty state and the message; a failed
                    // later page shows only the message.
                    if (page == 1) {
                        getView().showEmptyList();
                    }
                    getView().showToast(error.getMessage());
                }));
    }

    public void deleteList(int booklistId, int position) {
        CommunityServer server = CommunityServer.get();
        // The id is sent to the endpoint as a string; position goes back to the view so the row is
        // removed only on success.
        addDisposable(server.api().deleteList(String.valueOf(booklistId)).compose(server.applyScheduler())
                .subscribe(result -> getView().removeItem(position), error -> getView().showToast(error.getMessage())));
    }
}
