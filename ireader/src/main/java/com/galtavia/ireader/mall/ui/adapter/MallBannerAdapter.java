/*
 * Feeds banner images from MallBanner items to a banner view. Each page is a full-size,
 * center-cropped ImageView whose picture is loaded from the item's ad image. replaceData swaps the
 * content inside the base list and redraws.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtavia.ireader.home.ui.banner.viewholder.ImageHolder;
import com.galtavia.ireader.mall.server.entity.MallBanner;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MallBannerAdapter extends BannerAdapter<MallBanner, ImageHolder> {

    private Context context;

    public MallBannerAdapter(Context context) {
        this(null, context);
    }

    public MallBannerAdapter(List<MallBanner> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, MallBanner data, int position, int size) {
        // A null or non-Activity context means no image is ever loaded.
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isDestroyed()) {
                // load the image only while the activity is alive
                MyGlideApp.with(context)
                        .load(data.getAd_img())
                        .into(holder.imageView);
            }
        }

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * Copies into the existing list rather than replacing it, so data must not be null. Passing
     * the adapter's own list would clear it before the copy and leave it empty.
     */
    public void replaceData(List<MallBanner> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
