/*
 * Shows one refund, fetched by its refund number through RefundPresenter, and lets the user
 * withdraw it or go on to enter the return waybill. loadData and onRestart both call loadRefund,
 * so the screen is rebuilt from the server each time it comes back, as after the waybill screen.
 * showRefund stores the answer in refund, which the click handler then reads. A withdrawal calls
 * cancelRefund and then, through onRefundCancelled, loads the refund again. The two progress views
 * are alternatives, and only one is shown for each refund type.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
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
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.component.RefundGoodsView;
import com.galtavia.ireader.mall.component.RefundView;
import com.galtavia.ireader.mall.component.SkuView;
import com.galtavia.ireader.mall.server.contract.RefundContract;
import com.galtavia.ireader.mall.server.entity.OrderItem;
import com.galtavia.ireader.mall.server.entity.ProductSku;
import com.galtavia.ireader.mall.server.entity.RefundDetail;
import com.galtavia.ireader.mall.server.presenter.RefundPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;

/**
 * One refund: its progress (money only: asked, reviewed, processing, done; with goods sent back:
 * asked, reviewed, sent back, received, done), the product, amount, reason and note. A reviewed
 * return asks for the waybill of the goods sent back; a refund not yet processing can be withdrawn.
 * The state of the refund: 0 asked, 1 reviewed, 2 processing, 3 done, 4 withdrawn, 5 refused.
 */
@Route(path = "/main/mall_refund_order")
public class RefundOrderActivity extends BasePresenterActivity<RefundPresenter> implements RefundContract.DetailView {

    /**
     * The refund_type value of a refund with goods sent back; any other value is treated as money
     * only.
     */
    private static final String TYPE_GOODS = "2";

    @BindView(R.id.tv_address_copy)
    TextView tvAddressCopy;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(com.galtavia.R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.refundGoodsView)
    RefundGoodsView refundGoodsView;
    @BindView(R.id.refundView)
    RefundView refundView;
    @BindView(R.id.rl_refund_type)
    RelativeLayout rlRefundType;
    @BindView(R.id.tv_ship)
    TextView tvShip;
    @BindView(R.id.rl_ship)
    RelativeLayout rlShip;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;

    @Autowired(name = "refund_sn")
    String refundSn;

    /**
     * The last refund shown. It is null until the first answer, and the withdraw and waybill taps
     * do nothing while it is null.
     */
    private RefundDetail refund;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order;
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadRefund(refundSn);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().loadRefund(refundSn);
    }

    @Override
    public void showRefund(RefundDetail refund) {
        this.refund = refund;
        int status = refund.getStatus();
        boolean goods = TYPE_GOODS.equals(refund.getRefund_type());
        // True only for a reviewed return that has no waybill yet. It splits state 1 into two
        // progress steps and turns the shipping row into the waybill entry.
        boolean waitsForWaybill = goods && status == 1 && TextUtils.isEmpty(refund.getShipping_code());
        tvTitle.setText(refund.getStatus_name());
        refundView.setVisibility(goods ? View.GONE : View.VISIBLE);
        refundGoodsView.setVisibility(goods ? View.VISIBLE : View.GONE);
        if (goods) {
            // Maps the state to the five goods steps: 0 to 0, 1 without waybill to 1, 1 with
            // waybill to 2, 2 to 3 and 3 to 4. Withdrawn (4) and refused (5) fall back to step 0.
            refundGoodsView.setProgress(status == 0 ? 0 : status == 1 ? (waitsForWaybill ? 1 : 2) : status == 2 ? 3 : status == 3 ? 4 : 0);
        } else {
            // For money-only refunds, states 0 to 3 are the steps themselves, and 4 and 5 show
            // step 0.
            refundView.setProgress(status <= 3 ? status : 0);
        }
        llShip.setVisibility(goods ? View.VISIBLE : View.GONE);
        // Example: a reviewed return with no waybill reads 填写退货物流, and one with express X and code
        // 123 reads "X 123". With no code in any other state it reads 待平台审核.
        tvShip.setText(waitsForWaybill ? "填写退货物流"
                : TextUtils.isEmpty(refund.getShipping_code()) ? "待平台审核" : refund.getExpress() + " " + refund.getShipping_code());
        tvOrder.setText("订单号：" + refund.getOrder_sn());
        // Emptied first because showRefund runs again after every reload and would otherwise add a
        // second product row.
        llProduct.removeAllViews();
        ProductSku sku = refund.getProduct();
        if (sku != null) {
            // The refund's product is drawn as an order row carrying the refunded quantity.
            llProduct.addView(new SkuView(this, new OrderItem(sku, refund.getNum(), sku.getTitle(), sku.getImage())));
        }
        tvAmount.setText("退款金额：￥" + refund.getRefund_amount());
        tvReason.setText("退款原因：" + refund.getReason());
        tvDesc.setText(refund.getRemark());
        // Withdrawing is offered only in states 0 and 1, before processing starts.
        tvCancel.setVisibility(status == 0 || status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefundCancelled() {
        ToastUtils.showShort("已撤销退款申请");
        // Reloads so that the title, progress and buttons show the withdrawn state.
        getPresenter().loadRefund(refundSn);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.tv_service, com.galtavia.R.id.iv_back, com.galtavia.R.id.tv_cancel, R.id.rl_ship})
    public void onClick(View view) {
        int id = view.getId();
        // Back and customer service work before the refund has loaded; the other two taps need
        // refund.
        if (id == com.galtavia.R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_service) {
            ARouter.getInstance().build("/main/mall_customer_service").navigation();
        } else if (refund != null && id == com.galtavia.R.id.tv_cancel) {
            // The confirm dialog's callback withdraws the refund by the routed refund number.
            new XPopup.Builder(this)
                    .asConfirm("撤销申请", "确定撤销这次退款申请吗？", () -> getPresenter().cancelRefund(refundSn))
                    .show();
        } else if (refund != null && id == R.id.rl_ship && TYPE_GOODS.equals(refund.getRefund_type()) && refund.getStatus() == 1
                && TextUtils.isEmpty(refund.getShipping_code())) {
            // Reached only when the row shows 填写退货物流, because the condition repeats
            // waitsForWaybill from showRefund.
            ARouter.getInstance().build("/main/mall_ship_add").withString("refund_sn", refundSn).navigation();
        }
    }
}
