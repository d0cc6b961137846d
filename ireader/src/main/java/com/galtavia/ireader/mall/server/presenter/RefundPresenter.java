/*
 * Runs every refund request of the refund screens from one presenter typed only as IView. Each
 * method first casts the view to the interface of the screen that calls it. It then sends its
 * request through MallServer and the server's scheduler transformer, and reports success or the
 * error message to that cast view. A presenter built for one screen can therefore use only that
 * screen's methods.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.RefundContract;
import com.galtavia.ireader.mall.server.entity.OrderListItem;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.HashMap;
import java.util.Map;

/**
 * The refund calls of the refund screens; each answer goes to the view of the screen that asked.
 */
public class RefundPresenter extends BasePresenter<IView> {

    public static final int PAGE_SIZE = 20;

    public RefundPresenter(IView view) {
        super(view);
    }

    /**
     * Asks a refund of one product line: refund_type 1 is the money only, 2 the goods sent back too.
     */
    public void applyRefund(String orderSn, OrderListItem item, int refundType, String reason, String remark) {
        // The cast happens before the request, so calling this with a view that is not an
        // ApplyView throws ClassCastException at once, not when the answer comes.
        RefundContract.ApplyView view = (RefundContract.ApplyView) getView();
        Map<String, Object> query = new HashMap<>();
        query.put("order_sn", orderSn);
        query.put("product_id", item.getProduct_id());
        query.put("sku_id", item.getSku_id());
        // The line's whole count is asked back; there is no partial count.
        query.put("num", item.getNum());
        query.put("refund_type", refundType);
        query.put("reason", reason);
        query.put("remark", remark);
        MallServer server = MallServer.get();
        addDisposable(server.api().refund(query)
                .compose(server.applyScheduler())
                .subscribe(ok -> view.onRefundApplied(), error -> view.showMessage(error.getMessage())));
    }

    public void loadRefunds(String orderSn, int page) {
        // Needs a ListView; the other methods need an ApplyView, DetailView or ShipView in the
        // same way.
        RefundContract.ListView view = (RefundContract.ListView) getView();
        MallServer server = MallServer.get();
        addDisposable(server.api().refundList(orderSn, page, PAGE_SIZE)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page shows the empty state. For example, page 1 with no
                    // refunds calls showEmpty, while page 2 with none calls showRefunds.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.showEmpty();
                    } else {
                        view.showRefunds(result);
                    }
                }, error -> view.showMessage(error.getMessage())));
    }

    public void loadRefund(String refundSn) {
        RefundContract.DetailView view = (RefundContract.DetailView) getView();
        MallServer server = MallServer.get();
        addDisposable(server.api().getRefundDetail(refundSn)
                .compose(server.applyScheduler())
                .subscribe(view::showRefund, error -> view.showMessage(error.getMessage())));
    }

    public void cancelRefund(String refundSn) {
        RefundContract.DetailView view = (RefundContract.DetailView) getView();
        MallServer server = MallServer.get();
        // Success only calls onRefundCancelled; the refund is not reloaded here.
        addDisposable(server.api().cancelRefund(refundSn)
                .compose(server.applyScheduler())
                .subscribe(ok -> view.onRefundCancelled(), error -> view.showMessage(error.getMessage())));
    }

    public void addShip(String refundSn, String express, String shippingCode) {
        RefundContract.ShipView view = (RefundContract.ShipView) getView();
        MallServer server = MallServer.get();
        addDisposable(server.api().addShip(refundSn, express, shippingCode)
                .compose(server.applyScheduler())
                .subscribe(ok -> view.onShipAdded(), error -> view.showMessage(error.getMessage())));
    }
}
