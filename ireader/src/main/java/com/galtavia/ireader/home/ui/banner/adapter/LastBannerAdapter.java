/*
 * Shows Topic items as banner pages, each a full-size, center-cropped ImageView loaded from the
 * topic's image URL through MyGlideApp. onCreateHolder builds the bare ImageView wrapped in an
 * ImageHolder, and onBindView fills it. replaceData swaps the contents of the backing list and
 * rebinds every page.
 */
package com.galtavia.ireader.home.ui.banner.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtavia.ireader.home.ui.banner.viewholder.ImageHolder;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.Topic;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LastBannerAdapter extends BannerAdapter<Topic, ImageHolder> {
    private Context context;

    public LastBannerAdapter(Context context) {
        this(null,context);
    }

    public LastBannerAdapter(List<Topic> mDatas,Context context) {
        super(mDatas);
        this.context = context;
    }


    @Override
    public void onBindView(ImageHolder holder, Topic data, int position, int size) {
        // Loading is skipped when the context is null, is not an Activity, or belongs to a
        // destroyed Activity, so the page keeps whatever image it already had.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()){
            MyGlideApp.with(context).load(data.getImg())
                    .into(holder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * Clears and refills the existing mDatas list rather than assigning a new one, then notifies
     * so all pages rebind.
     */
    public void replaceData(List<Topic> data){
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
