package com.dalrevex.libfeatures.reader.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Reads images at about the size they are shown, not larger. */
object ImageUtils {

    /** The image file at path, or null when it can't be read. */
    fun getImage(path: String, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        return BitmapFactory.decodeFile(path, sampled(bounds, width, height))
    }

    /** The image in the app's assets at path, or null when it can't be read. */
    fun getBitmap(context: Context, path: String, width: Int, height: Int): Bitmap? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.assets.open(path).use { BitmapFactory.decodeStream(it, null, bounds) }
        context.assets.open(path).use { BitmapFactory.decodeStream(it, null, sampled(bounds, width, height)) }
    }.getOrNull()

    private fun sampled(bounds: BitmapFactory.Options, width: Int, height: Int) = BitmapFactory.Options().apply {
        var sample = 1
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        inSampleSize = sample
    }
}
