/*
 * Pages through one section's products via MallServer and hands each page, or an empty state, to
 * the view.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.TagProductContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads a section's products by its key (the ad_sn the home gave the section), a page at a time.
 */
public class TagProductPresenter extends BasePresenter<TagProductContract.View> {

    public TagProductPresenter(TagProductContract.View view) {
        super(view);
    }

    public void loadProducts(String tagId, int page) {
        MallServer server = MallServer.get();
        // Only the tag and page are sent; the page size is left to the server.
        addDisposable(server.api().tagProduct(tagId, page)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    // An empty first page shows the empty state; empty later pages still go to
                    // showProducts.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showProducts(result);
                    }
                }, error -> getView().showMessage(error.getMessage())));
    }
}
