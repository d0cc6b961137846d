/*
 * Backs the product page: it loads the detail, toggles the collected state and adds a chosen sku
 * to the cart. Each request goes through MallServer, and errors are shown as messages.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.ProductContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads a product, collects or uncollects it (status 1 or 0) and adds a sku to the cart.
 */
public class ProductPresenter extends BasePresenter<ProductContract.View> {

    public ProductPresenter(ProductContract.View view) {
        super(view);
    }

    public void loadDetail(int productId) {
        MallServer server = MallServer.get();
        addDisposable(server.api().getProductsDetail(productId)
                .compose(server.applyScheduler())
                .subscribe(detail -> getView().showDetail(detail), error -> getView().showMessage(error.getMessage())));
    }

    public void collect(int productId, boolean collect) {
        MallServer server = MallServer.get();
        // The view is told the requested state, collect, only after the server accepts it. On
        // failure onCollectChanged is not called at all.
        addDisposable(server.api().collect(productId, collect ? 1 : 0)
                .compose(server.applyScheduler())
                .subscribe(ok -> getView().onCollectChanged(collect), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * num is passed on as given; this method does not check it.
     */
    public void addCart(int productId, int skuId, int num) {
        MallServer server = MallServer.get();
        addDisposable(server.api().addCart(productId, skuId, num)
                .compose(server.applyScheduler())
                .subscribe(ok -> getView().onCartAdded(), error -> getView().showMessage(error.getMessage())));
    }
}
