/*
 * Shows an emoticon by turning its uri into a resource id through the board library's UriUtils and
 * setting that id on the view.
 */
package com.galtavia.util.Emoji;

import android.widget.ImageView;

import github.ll.emotionboard.utils.UriUtils;
import github.ll.emotionboard.utils.imageloader.IImageLoader;

/**
 * Shows an emoticon's picture from its "android.resource://<package>/<name>" uri.
 */
public class DefaultImageLoader implements IImageLoader {

    @Override
    public void displayImage(String uri, ImageView imageView) {
        imageView.setImageResource(UriUtils.INSTANCE.getResourceID(imageView.getContext(), uri));
    }
}
