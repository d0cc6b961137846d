/*
 * Feeds a banner with FloatingAd items. Each holder is one full-size, center-cropped ImageView
 * page, and the ad's image is loaded into it. replaceData swaps the whole list and redraws.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtavia.ireader.home.ui.banner.viewholder.ImageHolder;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.FloatingAd;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ForumBannerAdapter extends BannerAdapter<FloatingAd, ImageHolder> {

    /**
     * Used only to load images; loading is skipped unless this is a live Activity.
     */
    private Context context;

    public ForumBannerAdapter(Context context) {
        this(null, context);
    }

    public ForumBannerAdapter(List<FloatingAd> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }
    /**
     * 重写此方法，复用holder
     *
     * @param holder 复用holder
     * @param data   数据
     */
    @Override
    public void onBindView(ImageHolder holder, FloatingAd data, int position, int size) {
        // When context is not an Activity, or the Activity is destroyed, nothing is loaded, and a
        // reused holder keeps the image it showed before.
        if(context!=null&&context instanceof Activity && !((Activity)context).isDestroyed()){
            MyGlideApp.with(context).load(data.getAd_img()).into(holder.imageView);
        }
    }

    /**
     * 创建viewholder
     */
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageHolder holder = new ImageHolder(imageView);
        return holder;
    }

    public void replaceData(List<FloatingAd> list) {
        // Clears and refills the existing list rather than replacing it, so list must not be null.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }
}
