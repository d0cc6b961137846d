/*
 * Feeds a banner carousel with product images. Each page is a full-size, center-cropped ImageView
 * wrapped in an ImageHolder. onBindView loads the page's file path through MyGlideApp. updateData
 * replaces the page list in place and redraws.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtavia.ireader.home.ui.banner.viewholder.ImageHolder;
import com.galtavia.ireader.mall.server.entity.ProductImage;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductBannerAdapter extends BannerAdapter<ProductImage, ImageHolder> {
    private Context context;

    public ProductBannerAdapter(Context context) {
        this(null, context);
    }

    public ProductBannerAdapter(List<ProductImage> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, ProductImage data, int position, int size) {
        // Loads only when the stored context is a live Activity. For any other context, or after
        // the Activity is destroyed, the page keeps whatever image it last showed.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
            MyGlideApp.with(context)
                    .load(data.getFile_path())
                    .into(holder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each page fill the banner. CENTER_CROP then trims any
        // overflow instead of letterboxing.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * Empties the list the adapter already holds, then refills it. A null argument therefore
     * throws after the old pages are already gone.
     */
    public void updateData(List<ProductImage> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
