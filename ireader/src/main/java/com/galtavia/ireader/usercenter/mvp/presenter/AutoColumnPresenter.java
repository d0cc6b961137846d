/*
 * Loads the user's auto columns page by page from UserServer and cancels a set of them through
 * CommunityServer, reporting each outcome to the view. Both requests go onto the server's
 * schedulers and are registered with addDisposable.
 */
package com.galtavia.ireader.usercenter.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.usercenter.mvp.contract.AutoColumnContract;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * myAutomaticColumn pages (an empty first page is the empty state) and columnAutomaticSubscribe
 * with type 0 to switch the chosen columns off.
 */
public class AutoColumnPresenter extends BasePresenter<AutoColumnContract.AutoColumnView> {
    /**
     * Items requested per page; the page number is passed through unchanged.
     */
    private static final int PAGE_SIZE = 20;
    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;

    public AutoColumnPresenter(AutoColumnContract.AutoColumnView view) {
        super(view);
    }

    public void loadAutoColumns(int page) {
        UserServer server = UserServer.get();
        addDisposable(server.api().autoColumn(page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only page 1 can show the empty state. A null or empty later page still goes
                    // to showData, with no items.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result);
                    }
                }, error -> {
                    // A NO_DATA server error on page 1 also counts as empty. Any other error, or
                    // one on a later page, shows the error state.
                    if (page == 1 && error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
                        getView().showEmpty();
                    } else {
                        getView().showError();
                    }
                }));
    }

    public void cancelAutoColumns(String columnIds) {
        CommunityServer server = CommunityServer.get();
        // The ids go as one string, with 0 as the switch value. Success removes the selected rows,
        // and failure toasts the error's message.
        addDisposable(server.api().columnAuto(columnIds, 0).compose(server.applyScheduler())
                .subscribe(result -> getView().removeSelectedItems(), error -> getView().showToast(error.getMessage())));
    }
}
