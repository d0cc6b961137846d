package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.libbase.mvp.view.IView;

/**
 * One tab of "my orders": the user's orders of a status, a page at a time, and cancelling one.
 */
public interface MyOrderContract {

    interface View extends IView {
        void showOrders(PageResult<MyOrder> result);

        void showEmpty();

        void onOrderCancelled();

        void showMessage(String msg);
    }
}
