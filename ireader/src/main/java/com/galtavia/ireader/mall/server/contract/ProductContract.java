package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.mall.server.entity.ProductDetail;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * A product's page: its detail, whether the user collected it, and adding a sku to the cart.
 */
public interface ProductContract {

    interface View extends IView {
        void showDetail(ProductDetail detail);

        void onCollectChanged(boolean collected);

        void onCartAdded();

        void showMessage(String msg);
    }
}
