package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The products of one home section ("tag"), a page at a time.
 */
public interface TagProductContract {

    interface View extends IView {
        void showProducts(PageResult<Product> result);

        void showEmpty();

        void showMessage(String msg);
    }
}
