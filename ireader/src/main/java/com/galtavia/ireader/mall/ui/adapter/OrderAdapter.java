/*
 * Renders each MyOrder as a card in an order list. The card shows the order number, status name,
 * pay label and amounts, one OrderView per product, and two action buttons chosen by order status.
 * BaseAdapter inflates item_order and passes each recycled ViewHolder and its item to convert,
 * which fills the row. Taps on the two buttons go to the adapter's item-child click listener and
 * are not handled here.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.component.OrderView;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.OrderListItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;

import java.util.List;

/**
 * 订单列表
 */
public class OrderAdapter extends BaseAdapter<MyOrder, OrderAdapter.ViewHolder> {

    public OrderAdapter(@NonNull Context context) {
        super(context, R.layout.item_order);
    }

    @Override
    protected void convert(ViewHolder holder, MyOrder item) {
        holder.tvStatus.setText(item.getOrder_status_name());
        holder.tvOrder.setText("订单号：" + item.getOrder_sn());
        holder.tvDeduct.setText(String.valueOf(item.getPay_gold()));
        holder.tvPay.setText(item.getOrder_amount());

        List<OrderListItem> products = item.getProducts();
        // Rows are recycled, so the previous order's product views are removed first. Without
        // this, a reused row would show the products of both orders. A null or empty product list
        // leaves the container empty.
        holder.llItem.removeAllViews();
        if (products != null && !products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                holder.llItem.addView(new OrderView(context, products.get(i), item, item.getOrder_status(), false));
            }
        }

        // The status picks the buttons. 0 shows both buttons, 20, 30 and 50 show only the right
        // one with its own label, and 10 and 40 hide the whole button bar. Any other value changes
        // none of the three views, so they keep whatever the recycled row last had.
        int order_status = item.getOrder_status();
        if (order_status == 0) {
            holder.llOption.setVisibility(View.VISIBLE);
            holder.tvLeft.setText("取消订单");
            holder.tvRight.setText("去支付");
            holder.tvLeft.setVisibility(View.VISIBLE);
            holder.tvRight.setVisibility(View.VISIBLE);
        } else if (order_status == 10) {
            holder.llOption.setVisibility(View.GONE);
        } else if (order_status == 20) {
            holder.llOption.setVisibility(View.VISIBLE);
            holder.tvRight.setText("查看物流");
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
        } else if (order_status == 30) {
            holder.llOption.setVisibility(View.VISIBLE);
            holder.tvRight.setText("查看物流");
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
        } else if (order_status == 50) {
            holder.llOption.setVisibility(View.VISIBLE);
            holder.tvRight.setText("查看详情");
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
        } else if (order_status == 40) {
            holder.llOption.setVisibility(View.GONE);
        }

        // Only pay status 0 shows the 待支付 label. Every other value, including unknown ones, shows
        // 实付.
        if (item.getPay_status() == 0) {
            holder.tvPayType.setText("待支付");
        } else {
            holder.tvPayType.setText("实付");
        }

        // Registering both ids sends their clicks to the item-child click listener. tvRight's text
        // changes with the status, so that listener has to check the order's status, not just the
        // view id, to tell the actions apart.
        holder.addOnClickListener(R.id.tv_left);
        holder.addOnClickListener(R.id.tv_right);
    }


    /**
     * The field ids come from two R classes. Each must match the id its binding class looks up, or
     * binding throws.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_deduct)
        TextView tvDeduct;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.ll_option)
        LinearLayout llOption;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds OrderAdapter$ViewHolder_ViewBinding and fills these fields.
            // They stay null until it returns.
            ButterKnife.bind(this, view);
        }
    }
}
