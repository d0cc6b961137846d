package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.RefundDetail;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * Refunds: asking one for an order's product, the refunds of an order, one refund's detail,
 * withdrawing it, and the waybill of goods sent back. Each screen implements the view it shows.
 */
public interface RefundContract {

    interface ApplyView extends IView {
        void onRefundApplied();

        void showMessage(String msg);
    }

    interface ListView extends IView {
        void showRefunds(PageResult<RefundDetail> result);

        void showEmpty();

        void showMessage(String msg);
    }

    interface DetailView extends IView {
        void showRefund(RefundDetail refund);

        void onRefundCancelled();

        void showMessage(String msg);
    }

    interface ShipView extends IView {
        void onShipAdded();

        void showMessage(String msg);
    }
}
