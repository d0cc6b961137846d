package com.galtavia.ireader.shop.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The mall's product search: a page of products for a keyword.
 */
public interface ProductSearchContract {

    interface ProductSearchView extends IView {
        void showProducts(PageResult<Product> pageResult);

        void showEmpty();

        void showMessage(String msg);
    }
}
