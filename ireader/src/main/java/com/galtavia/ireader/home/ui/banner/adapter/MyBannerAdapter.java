/*
 * Shows a banner of full-size, center-cropped images for items of any type, picking the cover URL
 * according to the item's runtime class. BookPoster, ColumnItemBean, Topic and ListenItemBean are
 * recognised. Holders are built in onCreateHolder and filled in onBindView, and replaceData swaps
 * the list contents in place and rebinds.
 */
package com.galtavia.ireader.home.ui.banner.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.ColumnItemBean;
import com.galtavia.ireader.home.ui.banner.viewholder.ImageHolder;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.Topic;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * T is unbounded; the type is worked out per item with instanceof checks at bind time.
 */
public class MyBannerAdapter<T> extends BannerAdapter<T, ImageHolder> {
    private Context context;

    public MyBannerAdapter(Context context) {
        this(null,context);
    }

    public MyBannerAdapter(List<T> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }


    @Override
    public void onBindView(ImageHolder holder, T data, int position, int size) {
        // Nothing is loaded when the context is null, is not an Activity, or its Activity is
        // destroyed.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()){
            // For an item of any other class, cover stays this empty string and is still passed to
            // the loader.
            String cover = "";
            if (data instanceof BookPoster){
                cover = ((BookPoster)data).getNovel_cover();
            }else if (data instanceof ColumnItemBean){
                cover = ((ColumnItemBean)data).getImage();
            }else if (data instanceof Topic){
                cover = ((Topic)data).getImg();
            } else if (data instanceof ListenItemBean){
                cover = ((ListenItemBean)data).getCover();
            }
            MyGlideApp.with(context).load(cover)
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

    public void replaceData(List<T> data){
        // Refills the existing mDatas list instead of replacing it, then notifies so every page
        // rebinds.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
