/*
 * View callbacks for showing collected products, their empty state, or a message.
 */
package com.galtavia.ireader.shop.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The products the user collected in the mall.
 */
public interface CollectContract {

    interface View2 extends IView {
        void showProducts(PageResult<Product> result);

        /**
         * Called instead of showProducts when the first page comes back with no products or no
         * data list.
         */
        void emptyCollect();

        void show(String msg);
    }
}
