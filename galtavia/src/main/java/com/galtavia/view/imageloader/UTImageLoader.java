package com.galtavia.view.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galtavia.view.imageloader.interfaces.ILoadingCallBack;

public abstract class UTImageLoader {
    /**
     * 获取图片路径
     * @param path 源路径
     * @return 处理后的路径
     */
    protected String getPath(String path) {
        if(path == null)
            path = "";
        if(!path.startsWith("http") && !path.startsWith("file"))
            return "file://" + path;
        return path;
    }

    /**
     * 显示图片
     * @param context 上下文
     * @param imageView 控件
     * @param url 图片路径
     * @param loadingCallBack 图片加载的回调
     */
    public abstract void disPlayImage(Context context, ImageView imageView, String url, ILoadingCallBack loadingCallBack);


    /**
     * 获取缓存图片
     * @param url 路径
     * @return 缓存图片
     */
    public abstract Bitmap getCacheImage(String url);
}
