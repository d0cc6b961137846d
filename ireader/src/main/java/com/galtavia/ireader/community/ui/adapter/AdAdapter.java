/*
 * Supplies banner pages for a list of FloatingAd items. Each page is a full-size ImageView whose
 * picture is loaded from the ad's image URL through MyGlideApp.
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

public class AdAdapter extends BannerAdapter<FloatingAd, ImageHolder> {
  private Context context;

  public AdAdapter(Context activity) {
    this(null, activity);
  }

  public AdAdapter(List<FloatingAd> mDatas, Context activity) {
    super(mDatas);
    context = activity;
  }

  @Override
  public void onBindView(ImageHolder holder, FloatingAd data, int position, int size) {
    // With any context that is not a live Activity, such as an application context or a destroyed
    // activity, no image is loaded and the page stays empty.
    if (context != null && context instanceof Activity && !((Activity) context).isDestroyed())
      MyGlideApp.with(context).load(data.getAd_img()).into(holder.imageView);
  }

  @Override
  public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
    //创建ImageView
    ImageView imageView = new ImageView(parent.getContext());
    //设置布局参数
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Center crop fills the whole page, keeps the image's aspect ratio and trims whatever
    // overflows.
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return new ImageHolder(imageView);
  }

  /**
   * 替换全部数据并刷新
   */
  public void replaceData(List<FloatingAd> data) {
    // The list is cleared before copying, so passing this adapter's own list leaves it empty.
    mDatas.clear();
    mDatas.addAll(data);
    notifyDataSetChanged();
  }
}
