/*
 * Fetches one page of collected products from the mall API, twenty at a time, on the scheduler
 * MallServer supplies. It routes the answer to exactly one view callback: emptyCollect,
 * showProducts, or show with the error's message.
 */
package com.galtavia.ireader.shop.mvp.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.shop.mvp.contract.CollectContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads the collected products a page at a time; a first page without any is the empty state.
 */
public class CollectPresenter extends BasePresenter<CollectContract.View2> {

    public static final int PAGE_SIZE = 20;

    public CollectPresenter(CollectContract.View2 view) {
        super(view);
    }

    public void loadCollectList(int page) {
        MallServer server = MallServer.get();
        addDisposable(server.api().getCollect(page, PAGE_SIZE)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    // A null data list counts as empty too, but only on page 1; an empty page 3
                    // still reaches showProducts.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().emptyCollect();
                    } else {
                        getView().showProducts(result);
                    }
                }, error -> getView().show(error.getMessage())));
    }
}
