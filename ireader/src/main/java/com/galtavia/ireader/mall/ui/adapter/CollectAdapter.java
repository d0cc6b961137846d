/*
 * Shows collected products as rows with a title, price text and a rounded-corner image loaded
 * through MyGlideApp; bindItem writes each Product into the holder's views.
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

public class CollectAdapter extends BaseAdapter<Product, CollectAdapter.ViewHolder> {


    public CollectAdapter(@NonNull Context context) {
        super(context, R.layout.item_product_collect);
    }

    @Override
    protected void bindItem(ViewHolder holder, Product item) {
        holder.tvTitle.setText(item.getTitle());
        // The price is set as given, with no currency sign added here.
        holder.tvPrice.setText(item.getPrice());
        MyGlideApp.with(context)
                .loadCorner(item.getImage(), 6)
                .into(holder.ivPoster);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * All three IDs here come from com.galtavia.R.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_price)
        TextView tvPrice;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        /**
         * Binding by annotation in the constructor resolves each row's views once, when the holder
         * is made, instead of on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
