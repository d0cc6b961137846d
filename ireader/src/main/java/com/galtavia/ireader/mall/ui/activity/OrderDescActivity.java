/*
 * Paints an order handed in through the route at once, then asks the presenter for a fresh copy,
 * which returns through showOrder again. showOrder redraws every field on each call and stores the
 * newest order for later clicks. When the order has a shipping code and the shipment panel is
 * still hidden, showOrder also asks for the shipment, which showShipment fills in and reveals. The
 * left and right buttons and the click branches follow order_status: 0 can be cancelled or paid,
 * 20 and 30 can be tracked. A cancel goes through a dialog, and onOrderCancelled reloads the order
 * so the new state replaces the old one.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.mall.component.OrderView;
import com.galtavia.ireader.mall.component.dialog.OrderCancelDialog;
import com.galtavia.ireader.mall.server.contract.OrderDescContract;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.OrderListItem;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.ireader.mall.server.entity.ShipTrace;
import com.galtavia.ireader.mall.server.entity.Shipment;
import com.galtavia.ireader.mall.server.presenter.OrderDescPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;

/**
 * An order's detail: its state, receiver, the latest shipment news (tapping it opens the tracking),
 * the products (a shipped or received product can ask a refund from its line), the amounts, and the
 * buttons of its state: cancel or pay an unpaid order, follow a shipped one.
 */
@Route(path = "/main/mall_order")
public class OrderDescActivity extends BasePresenterActivity<OrderDescPresenter> implements OrderDescContract.View {

    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(com.galtavia.ireader.R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(com.galtavia.ireader.R.id.iv_status)
    ImageView ivStatus;
    @BindView(com.galtavia.ireader.R.id.tv_status)
    TextView tvStatus;
    @BindView(com.galtavia.ireader.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.galtavia.ireader.R.id.tv_name)
    TextView tvName;
    @BindView(com.galtavia.ireader.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.galtavia.ireader.R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(com.galtavia.ireader.R.id.ll_product)
    LinearLayout llProduct;
    @BindView(com.galtavia.ireader.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.galtavia.ireader.R.id.tv_right)
    TextView tvRight;
    @BindView(com.galtavia.ireader.R.id.ll_option)
    LinearLayout llOption;
    @BindView(com.galtavia.ireader.R.id.tv_sum)
    TextView tvSum;
    @BindView(com.galtavia.ireader.R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(com.galtavia.ireader.R.id.tv_ship)
    TextView tvShip;
    @BindView(com.galtavia.ireader.R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(com.galtavia.ireader.R.id.tv_final)
    TextView tvFinal;
    @BindView(com.galtavia.ireader.R.id.ll_item)
    LinearLayout llItem;
    @BindView(com.galtavia.ireader.R.id.tv_ship_status)
    TextView tvShipStatus;
    @BindView(com.galtavia.ireader.R.id.tv_ship_desc)
    TextView tvShipDesc;
    @BindView(com.galtavia.ireader.R.id.tv_ship_time)
    TextView tvShipTime;
    /**
     * Its visibility also tells showOrder whether the shipment was already loaded, so the panel
     * doubles as a flag.
     */
    @BindView(com.galtavia.ireader.R.id.ll_ship_info)
    LinearLayout llShipInfo;
    @BindView(com.galtavia.ireader.R.id.tv_service)
    TextView tvService;

    /**
     * showOrder replaces this with each version it shows, so reloads and clicks always use the
     * newest copy of the order.
     */
    @Autowired(name = "order")
    MyOrder order;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_order_desc;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without an order there is no order number to load, so the screen closes; the return
        // keeps the calls below from reading a null order.
        if (order == null) {
            finish();
            return;
        }
        // The passed copy is shown right away so the screen isn't blank while loadOrder runs.
        showOrder(order);
        getPresenter().loadOrder(order.getOrder_sn());
    }

    @Override
    public void showOrder(MyOrder order) {
        this.order = order;
        tvStatus.setText(order.getOrder_status_name());
        tvName.setText(order.getReceiver_realname());
        tvPhone.setText(order.getReceiver_mobile());
        // An empty city or county also drops the space after it, so province "A", city "", county
        // "C" and address "D" give "A C D".
        tvAddress.setText(order.getProvince() + " " + order.getCity() + (TextUtils.isEmpty(order.getCity()) ? "" : " ")
                + order.getCounty() + (TextUtils.isEmpty(order.getCounty()) ? "" : " ") + order.getAddress());
        tvOrder.setText("订单号：" + order.getOrder_sn());
        // Clearing first keeps a reload from stacking a second set of product rows under the
        // first.
        llProduct.removeAllViews();
        if (order.getProducts() != null) {
            for (OrderListItem item : order.getProducts()) {
                llProduct.addView(new OrderView(this, item, order, order.getOrder_status(), true));
            }
        }
        tvSum.setText("商品金额：￥" + order.getProduct_amount());
        tvShip.setText("运费：￥" + order.getFee_amount());
        tvDeduct.setText("书币抵扣：" + order.getPay_gold() + "书币");
        // A pay_status of 0 labels the final amount as still due; any other value labels it as
        // paid.
        tvPayType.setText(order.getPay_status() == 0 ? "待支付" : "实付");
        tvFinal.setText("￥" + order.getOrder_amount());
        int status = order.getOrder_status();
        // Only an unpaid order (status 0) can be cancelled.
        tvLeft.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        tvLeft.setText("取消订单");
        // Status 0 shows the pay label and 20 or 30 show the tracking label; any other status
        // hides the button, so its label then doesn't matter.
        tvRight.setVisibility(status == 0 || status == 20 || status == 30 ? View.VISIBLE : View.GONE);
        tvRight.setText(status == 0 ? "去支付" : "查看物流");
        // Because the panel becomes visible on the first answer, the shipment is asked for only
        // once, and later reloads such as the one after a cancel don't ask again.
        if (!TextUtils.isEmpty(order.getShipping_code()) && llShipInfo.getVisibility() != View.VISIBLE) {
            getPresenter().loadShipment(order.getOrder_sn(), order.getShipping_code());
        }
    }

    @Override
    public void showShipment(Shipment shipment) {
        llShipInfo.setVisibility(View.VISIBLE);
        tvShipStatus.setText(shipment.getState_name());
        // The first trace is taken as the newest; a null or empty list leaves the status shown and
        // the old text in place.
        if (shipment.getData() != null && !shipment.getData().isEmpty()) {
            ShipTrace latest = shipment.getData().get(0);
            tvShipDesc.setText(latest.getContent());
            tvShipTime.setText(latest.getFormat_time());
        }
    }

    @Override
    public void onOrderCancelled() {
        ToastUtils.showShort("订单已取消");
        // The order is reloaded instead of patched locally, so the server's new status, labels and
        // buttons all come through showOrder.
        getPresenter().loadOrder(order.getOrder_sn());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.iv_back, com.galtavia.ireader.R.id.tv_left, com.galtavia.ireader.R.id.tv_right,
            com.galtavia.ireader.R.id.ll_ship_info, com.galtavia.ireader.R.id.tv_service})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == com.galtavia.ireader.R.id.tv_service) {
            ARouter.getInstance().build("/main/mall_customer_service").navigation();
        } else if (id == com.galtavia.ireader.R.id.tv_left) {
            // The dialog hands back a reason, but only the order number goes to cancelOrder.
            new XPopup.Builder(this)
                    .asCustom(new OrderCancelDialog(this, reason -> getPresenter().cancelOrder(order.getOrder_sn())))
                    .show();
        } else if (id == com.galtavia.ireader.R.id.tv_right && order.getOrder_status() == 0) {
            // PreOrder carries the number, amount and book-coin part that PaymentActivity shows
            // and pays.
            ARouter.getInstance().build("/main/mall_payment")
                    .withParcelable("order", new PreOrder(order.getOrder_sn(), order.getOrder_amount(), order.getOrder_gold()))
                    .navigation();
        } else {
            // Every other listed id ends here: ll_ship_info, and tv_right when the status isn't 0.
            // Both open tracking with the order number and shipping code.
            ARouter.getInstance().build("/main/mall_ship")
                    .withString("order_sn", order.getOrder_sn())
                    .withString("shipping_code", order.getShipping_code())
                    .navigation();
        }
    }
}
