/*
 * Reads the order from the route and closes at once if it has no products; otherwise it builds the
 * form from the first product line, showing the order number, the product row and the price times
 * the quantity. The reason comes from a dialog whose index picks from the mall_refund_reasons
 * string array. Applying sends the order number, the item, a type (2 for status 30, otherwise 1),
 * the reason and the trimmed note. onRefundApplied opens this order's refund list and closes the
 * form.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.mall.component.OrderView;
import com.galtavia.ireader.mall.component.dialog.RefundDialog;
import com.galtavia.ireader.mall.server.contract.RefundContract;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.OrderListItem;
import com.galtavia.ireader.mall.server.presenter.RefundPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;

/**
 * Asks a refund for the product line an order detail handed over (the order's only product here).
 * A shipped order (status 20) asks the money back, a received one (30) sends the goods back too.
 * A reason must be picked; a note is optional. Once asked, the order's refunds open.
 */
@Route(path = "/main/mall_refund")
public class RefundActivity extends BasePresenterActivity<RefundPresenter> implements RefundContract.ApplyView {

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(com.galtavia.ireader.R.id.ll_order)
    LinearLayout llOrder;
    @BindView(com.galtavia.ireader.R.id.tv_amount)
    TextView tvAmount;
    @BindView(com.galtavia.ireader.R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.galtavia.ireader.R.id.tv_service)
    TextView tvService;
    @BindView(com.galtavia.ireader.R.id.tv_apply)
    TextView tvApply;
    @BindView(com.galtavia.ireader.R.id.tv_reason)
    TextView tvReason;
    @BindView(com.galtavia.ireader.R.id.ll_desc)
    LinearLayout llDesc;

    @Autowired(name = "order")
    MyOrder order;

    /**
     * The product line being refunded, set in initView to the order's first product.
     */
    private OrderListItem item;
    /**
     * It stays null until a reason is picked, and tv_apply refuses to send while it is empty.
     */
    private String reason;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_refund;
    }

    @Override
    protected void initView() {
        // A null order, a null product list or an empty one all close the screen before get(0)
        // could fail.
        if (order == null || order.getProducts() == null || order.getProducts().isEmpty()) {
            finish();
            return;
        }
        item = order.getProducts().get(0);
        tvOrder.setText("订单号：" + order.getOrder_sn());
        llOrder.addView(new OrderView(this, item, order, order.getOrder_status(), false));
        // The price string is parsed and multiplied by the quantity, so price "12.50" with num 2
        // gives 25.0 before formatting.
        tvAmount.setText("退款金额：￥" + NumberFormatUtils.formatPrice(Double.parseDouble(item.getPrice()) * item.getNum()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current note length over 200, so 15 characters read "15/200".
                tvCount.setText(s.length() + "/200");
            }
        });
    }

    @OnClick({com.galtavia.ireader.R.id.tv_service, com.galtavia.ireader.R.id.tv_apply, com.galtavia.ireader.R.id.tv_reason})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.galtavia.ireader.R.id.tv_service) {
            ARouter.getInstance().build("/main/mall_customer_service").navigation();
        } else if (id == com.galtavia.ireader.R.id.tv_reason) {
            // The array is read on each open, and the dialog's index is used as a position in it.
            String[] reasons = getResources().getStringArray(com.galtavia.ireader.R.array.mall_refund_reasons);
            new XPopup.Builder(this)
                    .asCustom(new RefundDialog(this, index -> {
                        reason = reasons[index];
                        tvReason.setText(reason);
                    }))
                    .show();
        } else if (id == com.galtavia.ireader.R.id.tv_apply) {
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请选择退款原因");
                return;
            }
            // Status 30 sends type 2 and any other status, 20 for example, sends type 1; the note
            // is trimmed and may be empty.
            getPresenter().applyRefund(order.getOrder_sn(), item, order.getOrder_status() == 30 ? 2 : 1, reason,
                    etDesc.getText().toString().trim());
        }
    }

    @Override
    public void onRefundApplied() {
        ToastUtils.showShort("退款申请已提交");
        // The refund list gets the order number and status for this order.
        ARouter.getInstance().build("/main/mall_refund_list")
                .withString("order", order.getOrder_sn())
                .withInt("order_status", order.getOrder_status())
                .navigation();
        // Closing the form means going back doesn't return to a request that was already sent.
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
