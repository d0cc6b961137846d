/*
 * Builds one banner page. createView makes a centre-cropped ImageView and keeps it, and UpdateUI
 * loads the slide's picture into it through GlideImgLoader.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.galtavia.bean.Banner;
import com.galtavia.internet.HttpCode;
import com.galtavia.util.commom.GlideImgLoader;

/**
 * A banner page: the slide's picture, filling the banner.
 */
public class ImageViewHolder implements Holder<Banner> {
    /**
     * createView sets this and UpdateUI reuses it, so createView must run first on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Banner data) {
        // A null picture becomes "" and gets the IMAGE_URL prefix. A path such as "/a.jpg" becomes
        // IMAGE_URL + "/a.jpg", and a value starting with "http" is used as it is.
        String picture = data.getPicture() == null ? "" : data.getPicture();
        GlideImgLoader.show(context, imageView, picture.startsWith("http") ? picture : HttpCode.IMAGE_URL + picture);
    }
}
