/*
 * Shows each RefundDetail as a row. The row has the product image, title and spec from its
 * ProductSku, the price and refunded gold, and a status text picked from a fixed table of codes 0
 * to 5. BaseAdapter inflates item_refund_list and calls convert for each recycled row.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.ProductSku;
import com.galtavia.ireader.mall.server.entity.RefundDetail;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

/**
 * 退款列表
 */
public class RefundListAdapter extends BaseAdapter<RefundDetail, RefundListAdapter.ViewHolder> {


    public RefundListAdapter(@NonNull Context context) {
        super(context, R.layout.item_refund_list);
    }

    @Override
    protected void convert(ViewHolder holder, RefundDetail item) {
        // Poster, title and spec come from the refund's product and are cleared when it has none.
        ProductSku sku = item.getProduct();
        if (sku != null) {
            // loadCorner rounds the poster. TagProductAdapter makes the same call with 6, so both
            // lists show matching corners.
            MyGlideApp.with(context).loadCorner(sku.getImage(), 6).into(holder.ivPoster);
            holder.tvTitle.setText(sku.getTitle());
            holder.tvAttr.setText(sku.getSku_spec());
        } else {
            // Recycled rows need this clearing. Without it, a refund with no product would show
            // the previous row's image and text.
            holder.ivPoster.setImageDrawable(null);
            holder.tvTitle.setText(null);
            holder.tvAttr.setText(null);
        }

        holder.tvMoney.setText(String.valueOf(item.getPrice()));
        holder.tvCoin.setText(String.valueOf(item.getRefund_gold()));

        // Codes 0 to 5 each have a label. Any other code leaves tvStatus showing the text of the
        // refund this row held before.
        int status = item.getStatus();
        if (status == 0) {
            holder.tvStatus.setText("已申请待审核");
        } else if (status == 1) {
            holder.tvStatus.setText("已审核");
        } else if (status == 2) {
            holder.tvStatus.setText("退款处理中");
        } else if (status == 3) {
            holder.tvStatus.setText("已完成");
        } else if (status == 4) {
            holder.tvStatus.setText("用户撤销退款");
        } else if (status == 5) {
            holder.tvStatus.setText("平台拒绝退款");
        }
        // tv_desc uses the com.galtavia.R id. Clicks on it reach the item-child listener.
        holder.addOnClickListener(com.galtavia.R.id.tv_desc);
    }


    /**
     * The poster, title and desc ids come from com.galtavia.R; the other ids come from the
     * imported com.galtavia.ireader.R, as in the binding class.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_attr)
        TextView tvAttr;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_coin)
        TextView tvCoin;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_fund_money)
        TextView tvFundMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
