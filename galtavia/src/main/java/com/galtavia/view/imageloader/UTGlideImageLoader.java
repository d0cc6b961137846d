/*
 * An image loader whose display method only passes the URL through getPath and whose cache lookup
 * returns null.
 */
package com.galtavia.view.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galtavia.view.imageloader.interfaces.ILoadingCallBack;

public class UTGlideImageLoader extends UTImageLoader {

    @Override
    public void disPlayImage(Context context, ImageView imageView, String url, ILoadingCallBack loadingCallBack) {
        getPath(url);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }

}
