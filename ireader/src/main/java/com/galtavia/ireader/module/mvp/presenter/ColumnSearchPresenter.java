/*
 * Runs the three keyword searches of the column search screen on the community server, fifteen
 * rows a page, and passes each answer or error text to the view. Only the article search treats
 * page 1 specially: an empty or failed first page turns into the empty result, while later pages
 * pass through as they are.
 */
package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.module.mvp.contract.ColumnSearchContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Column articles (an empty first page is the empty result), authors and columns found by a keyword and category.
 */
public class ColumnSearchPresenter extends BasePresenter<ColumnSearchContract.View2> {

    public ColumnSearchPresenter(ColumnSearchContract.View2 view) {
        super(view);
    }

    public void searchColumnPages(int page, String keyword, int categoryId) {
        CommunityServer server = CommunityServer.get();
        // The article search takes the page first and one category id. The user and column
        // searches below take the keyword first and categoryIds as a string.
        addDisposable(server.api().searchColumnPage(page, keyword, categoryId, 15).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only page 1 can switch to the empty result. An empty later page, for example
                    // page 3 with no rows, still goes to showColumnPages.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmptyResult();
                    } else {
                        getView().showColumnPages(result);
                    }
                }, error -> {
                    // A failed first page shows the empty result and then the toast. A failed
                    // later page only shows the toast, so rows already shown stay.
                    if (page == 1) {
                        getView().showEmptyResult();
                    }
                    getView().showToast(error.getMessage());
                }));
    }

    public void searchUsers(String keyword, String categoryIds, int page) {
        CommunityServer server = CommunityServer.get();
        // The list is passed straight from getData with no empty check, so an empty list reaches
        // showUsers. The column search below works the same way.
        addDisposable(server.api().searchUser(keyword, categoryIds, page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().showUsers(result.getData()), error -> getView().showToast(error.getMessage())));
    }

    public void searchColumns(String keyword, String categoryIds, int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().searchColumn(keyword, categoryIds, page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().showColumns(result.getData()), error -> getView().showToast(error.getMessage())));
    }
}
