/*
 * Shows products as item_tag_product rows with title, subtitle, price, a paid-count line and a
 * rounded poster. On each bind, convert sets every view from the Product. A recycled row therefore
 * keeps nothing from its last item.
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
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class TagProductAdapter extends BaseAdapter<Product, TagProductAdapter.ViewHolder> {

    public TagProductAdapter(@NonNull Context context) {
        super(context, R.layout.item_tag_product);
    }

    @Override
    protected void convert(ViewHolder holder, Product item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getSubtitle());

        holder.tvPrice.setText(String.valueOf(item.getPrice()));
        // Builds the paid-count label from the number sold. For example, sale_num 12 gives
        // "12人付款".
        holder.tvPay.setText(item.getSale_num() + "人付款");

        // Uses the context held by BaseAdapter. The corner argument 6 matches the posters in
        // RefundListAdapter.
        MyGlideApp.with(context).loadCorner(item.getImage(), 6)
                .into(holder.ivPoster);
    }

    /**
     * tv_pay is the only id taken from the imported com.galtavia.ireader.R.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(com.galtavia.R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
