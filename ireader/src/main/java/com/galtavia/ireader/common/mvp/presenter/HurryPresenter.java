package com.galtavia.ireader.common.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.common.mvp.contract.HurryContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks for the urge list (BookApi.getHurry). An empty first page is the empty state; a failed page
 * shows the server's message and the screen's load error.
 */
public class HurryPresenter extends BasePresenter<HurryContract.View> {

    public HurryPresenter(HurryContract.View view) {
        super(view);
    }

    public void getHurryList(int novelId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getHurry(novelId, page).compose(server.applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showHurryList(result);
                    }
                }, error -> {
                    getView().showMessage(error.getMessage());
                    getView().showLoadError();
                }));
    }
}
