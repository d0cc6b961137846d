/*
 * Stand-in for XPopup 2.x, which no registry here serves: loads the image viewer's pictures with
 * Glide, at their own size when highQuality (else at the view's), showing errImg when one fails.
 */
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errImg;

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.highQuality = highQuality;
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(uri);
        if (errImg != 0) request = request.error(errImg);
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL);
        request.into(imageView);
    }
}
