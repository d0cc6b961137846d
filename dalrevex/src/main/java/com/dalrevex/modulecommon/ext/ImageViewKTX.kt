package com.dalrevex.modulecommon.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.FileUtils
import imageloader.LoaderProvider

/**
 * 加载本地资源图
 * @receiver ImageView
 * @param context Context
 * @param resId Int
 * @param placeholder Int
 */
fun ImageView.loadResource(context: Context, @DrawableRes resId: Int, placeholder: Int = 0) {
    LoaderProvider.getLoader().loadResource(context, this, resId, placeholder)
}

/**
 * 加载文件
 * @receiver ImageView
 * @param context Context
 * @param path String?
 * @param placeholder Int
 * @param addPrefix Boolean
 */
fun ImageView.loadFile(context: Context, path: String?, placeholder: Int = 0, addPrefix: Boolean = true) {
    // A path that is not an existing local file is prefixed with the base URL. A null path then
    // becomes the base URL plus "null". With addPrefix false, the path passes through unchanged.
    LoaderProvider.getLoader().loadPath(
        context, this, if (!FileUtils.isFileExists(path) && addPrefix) ImageUrls.IMAGE_BASE_URL + path
        else path, placeholder
    )
}

/**
 * 加载图片数组
 * @receiver ImageView
 * @param context Context
 * @param bytes ByteArray?
 * @param placeholder Int
 */
fun ImageView.loadBytes(context: Context, bytes: ByteArray?, placeholder: Int = 0) {
    LoaderProvider.getLoader().loadBytes(context, this, bytes, placeholder)
}
