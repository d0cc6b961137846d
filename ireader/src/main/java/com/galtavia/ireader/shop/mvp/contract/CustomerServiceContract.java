package com.galtavia.ireader.shop.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The after-sales page: the user's orders, each opening its detail.
 */
public interface CustomerServiceContract {

    interface View2 extends IView {
        void showOrders(PageResult<MyOrder> result);

        void emptyOrders();

        void show(String msg);
    }
}
