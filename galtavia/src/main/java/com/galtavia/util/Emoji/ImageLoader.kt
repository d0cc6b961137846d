/*
 * Every displayImage call goes to the swappable loader, which starts as a DefaultImageLoader.
 */
package com.galtavia.util.Emoji

import android.widget.ImageView
import github.ll.emotionboard.utils.imageloader.IImageLoader

object ImageLoader : IImageLoader {
    var loader: IImageLoader = DefaultImageLoader()

    override fun displayImage(uri: String, imageView: ImageView) {
        loader.displayImage(uri, imageView)
    }
}
