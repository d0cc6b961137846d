/*
 * Loads one page of the columns the user has posted in and passes it to showColumns, or calls
 * showError on any failure.
 */
package com.galtavia.ireader.profile.mvp.presenter;

import com.galtavia.ireader.profile.mvp.contract.MyPostColumnContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks userColumnPostDirectory for a page.
 */
public class MyPostColumnPresenter extends BasePresenter<MyPostColumnContract.View> {
    /**
     * Items per page, sent with every page number loadColumns asks for.
     */
    private static final int PAGE_SIZE = 20;

    public MyPostColumnPresenter(MyPostColumnContract.View view) {
        super(view);
    }

    public void loadColumns(int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().userColumnPostDirectory(page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showColumns(result), error -> getView().showError()));
    }
}
