package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.component.image.ImagePreview;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

/**
 * Shows each picture of a comment's or a post's grid from its address.
 */
public class NineGridImageAdapter extends NineGridImageViewAdapter<ImagePreview> {

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, ImagePreview image) {
        MyGlideApp.with(context).load(image.getUrl()).into(imageView);
    }
}
