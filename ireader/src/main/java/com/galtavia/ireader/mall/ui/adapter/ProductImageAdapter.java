/*
 * Binds each product frame to one row, loading the frame's file path into the row's image view.
 * The view holder looks up that image view once, when it is created, and each later bind reuses
 * it.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.ProductFrame;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

/**
 * Grid of product frame images, one ImageView per ProductFrame.
 */
public class ProductImageAdapter extends BaseAdapter<ProductFrame, ProductImageAdapter.ViewHolder> {

    /**
     * Every row is inflated from item_product_frame, so that layout must contain iv_item for the
     * holder's binding to succeed.
     */
    public ProductImageAdapter(@NonNull Context context) {
        super(context, R.layout.item_product_frame);
    }

    @Override
    protected void convert(ViewHolder holder, ProductFrame item) {
        // Loads through MyGlideApp with the adapter's tag, as the other adapters here do.
        MyGlideApp.with(context).loadXY(item.getFile_path()).into(holder.ivItem);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;

        public ViewHolder(View view) {
            super(view);
            // Fills ivItem from the row view, so convert can use the field on every later bind
            // without searching the view again.
            ButterKnife.bind(this, view);
        }
    }
}
