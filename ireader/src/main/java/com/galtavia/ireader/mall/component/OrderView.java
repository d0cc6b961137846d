/*
 * Renders one ordered item (image, title, price, spec text and quantity) and, on an order-detail
 * screen, a refund action chosen from the order status and the item's own status. The constructor
 * stores the item, the order, the status and the detail flag, and initView reads them to fill the
 * views and decide whether the action bar shows. A tap on the left action opens either the refund
 * request screen, with the order narrowed to this item, or the refund list for the order. Taps on
 * the right action do nothing.
 */
package com.galtavia.ireader.mall.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.R;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.OrderListItem;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;

public class OrderView extends BaseView {

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.ireader.R.id.tv_attrs)
    TextView tvAttrs;
    @BindView(com.galtavia.ireader.R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.galtavia.ireader.R.id.ll_status)
    LinearLayout llStatus;
    @BindView(com.galtavia.ireader.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.galtavia.ireader.R.id.tv_right)
    TextView tvRight;
    private OrderListItem orderItem;
    /**
     * Status of the whole order; 0, 10, 40 and 50 hide the action bar, 20 and 30 show a left
     * action.
     */
    private int status;
    /**
     * True only on the order-detail screen; when false the action bar is always hidden.
     */
    private boolean fromDesc;
    private MyOrder myOrder;

    public OrderView(Context context, OrderListItem item, MyOrder order, int status, boolean fromDesc) {
        super(context, null, 0);
        this.orderItem = item;
        this.status = status;
        this.myOrder = order;
        this.fromDesc = fromDesc;
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_view_order;
    }

    @Override
    protected void initView() {
        // Item fields are filled only when an item was given; the image is loaded with corner
        // radius 6 and skipped when its URL is empty.
        if (orderItem != null) {
            tvCount.setText(String.valueOf(orderItem.getNum()));
            tvTitle.setText(orderItem.getTitle());
            tvPay.setText(orderItem.getPrice());
            tvAttrs.setText(orderItem.getSku_spec());
            if (!TextUtils.isEmpty(orderItem.getImage())) {
                MyGlideApp.with(getContext()).loadCorner(orderItem.getImage(), 6).into(ivPoster);
            }
        }
        if (fromDesc) {
            if (status == 0 || status == 40 || status == 50) {
                llStatus.setVisibility(View.GONE);
            } else {
                // orderItem must be non-null on this path, because the status check above does not
                // guard it.
                int type = orderItem.getStatus();
                llStatus.setVisibility(View.VISIBLE);
                if (status == 10) {
                    llStatus.setVisibility(View.GONE);
                } else if (status == 20) {
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.GONE);
                    // This label is the fallback for item statuses other than 1, 2 and 3.
                    tvLeft.setText("申请退款");
                    if (type == 1) {
                        tvLeft.setText("申请退款");
                    } else if (type == 2) {
                        tvLeft.setText("退款中");
                    } else if (type == 3) {
                        tvLeft.setText("退款完成");
                    }
                } else if (status == 30) {
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.GONE);
                    tvLeft.setText("退款退货");
                }
                // For order statuses not handled above, both buttons keep the visibility they
                // already had, and the bar is hidden only if both end up gone.
                if (tvLeft.getVisibility() == View.GONE && tvRight.getVisibility() == View.GONE) {
                    llStatus.setVisibility(View.GONE);
                }
            }
        } else {
            llStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Only tv_left leads anywhere, and only when the order status is 20; myOrder must be non-null
     * on those paths.
     */
    @OnClick({com.galtavia.ireader.R.id.tv_left, com.galtavia.ireader.R.id.tv_right})
    public void onClick(View view) {
        if (view.getId() == com.galtavia.ireader.R.id.tv_left) {
            if (orderItem != null) {
                // Item status 1 opens the refund request screen; 2 or 3 opens the refund list for
                // the order.
                int type = orderItem.getStatus();
                if (status != 10 && status == 20) {
                    if (type == 1) {
                        // The one-item list is given to setProducts on the same MyOrder instance
                        // the caller passed in, so that shared object is changed before it is sent
                        // as the parcelable "order".
                        List<OrderListItem> list = new ArrayList<>();
                        list.add(orderItem);
                        myOrder.setProducts(list);
                        ARouter.getInstance().build("/main/mall_refund")
                                .withParcelable("order", myOrder)
                                .navigation();
                    } else if (type == 2 || type == 3) {
                        // The refund list is opened by order number plus the order-level status,
                        // not by this item's status.
                        ARouter.getInstance().build("/main/mall_refund_list")
                                .withString("order", myOrder.getOrder_sn())
                                .withInt("order_status", myOrder.getOrder_status())
                                .navigation();
                    }
                }
            }
        }
    }

}
