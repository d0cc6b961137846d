/*
 * Loads the boards that are valid for a new thread and hands them to the view. A failure first
 * switches the view to its error state with showError, then shows the server's message.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.forum.mvp.contract.CategoryContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The boards a thread may be posted to (forum/thread/category/list).
 */
public class CategoryPresenter extends BasePresenter<CategoryContract.CategoryView> {

    public CategoryPresenter(CategoryContract.CategoryView view) {
        super(view);
    }

    public void loadModules() {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getValidModules().compose(server.applyScheduler())
                .subscribe(modules -> getView().showModules(modules), error -> {
                    getView().showError();
                    getView().showMessage(error.getMessage());
                }));
    }
}
