/*
 * Fetches the user's collected book lists page by page and takes one off the collection, reporting
 * each result to the view. An empty or failed first page goes to onLoadStart, which by the
 * contract's default shows the empty state. A failed later page goes to onLoadIgnored, which by
 * default shows the error.
 */
package com.galtavia.ireader.booklist.mvp.presenter;

import com.galtavia.ireader.booklist.mvp.contract.CollectListContract;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * userCollBooklist pages (a first page without lists shows the empty state, a later one is
 * ignored) and cancelCollBooklist.
 */
public class CollectListPresenter extends BasePresenter<CollectListContract.CollectListView> {

    public CollectListPresenter(CollectListContract.CollectListView view) {
        super(view);
    }

    public void getCollectLists(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().starList(page).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only an empty page 1 counts as having no lists; an empty later page still
                    // goes to showBookLists.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().onLoadStart();
                    } else {
                        getView().showBookLists(result);
                    }
                }, error -> {
                    if (page == 1) {
                        getView().onLoadStart();
                    } else {
                        getView().onLoadIgnored();
                    }
                }));
    }

    /** The collected-lists page's name for getCollectLists. */
    public void getCollectBookLists(int page) {
        getCollectLists(page);
    }

    /**
     * position comes back to the view unchanged, so that row is removed only after the server
     * confirms the cancel.
     */
    public void cancelCollect(int booklistId, int position) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().cancelStar(booklistId).compose(server.applyScheduler())
                .subscribe(result -> getView().removeItem(position), error -> getView().showToast(error.getMessage())));
    }
}
