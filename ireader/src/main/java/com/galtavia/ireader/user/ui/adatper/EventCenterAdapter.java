/*
 * Shows FloatingAd images in a youth banner. onCreateHolder builds a full-size, center-cropped
 * ImageView wrapped in an ImageHolder, and onBindView loads each ad's image URL into it through
 * MyGlideApp. replaceData swaps the contents of the backing list in place and redraws.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtavia.ireader.home.ui.banner.viewholder.ImageHolder;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.FloatingAd;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class EventCenterAdapter extends BannerAdapter<FloatingAd, ImageHolder> {
    private Context context;

    public EventCenterAdapter(List<FloatingAd> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    public EventCenterAdapter(Context context) {
        this(null, context);
    }

    @Override
    public void onBindView(ImageHolder holder, FloatingAd data, int position, int size) {
        // Loading is skipped unless the context is an Activity that is not destroyed. In that case
        // a reused holder keeps the image it showed before.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
            MyGlideApp.with(context).load(data.getAd_img()).into(holder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    public void replaceData(List<FloatingAd> data) {
        // The existing list is cleared and refilled rather than replaced, so the banner keeps the
        // same list object. data must be non-null, or addAll throws.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

}
