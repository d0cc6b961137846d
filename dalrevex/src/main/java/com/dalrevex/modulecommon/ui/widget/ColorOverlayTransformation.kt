package com.dalrevex.modulecommon.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * An image with [color] (ARGB) laid over it, its corners rounded by [radius] px when that is above
 * 0: a dimmed cover under white text.
 */
class ColorOverlayTransformation(private val radius: Int, private val color: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = if (radius > 0) TransformationUtils.roundedCorners(pool, toTransform, radius) else toTransform
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawColor(color)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ColorOverlayTransformation($radius,$color)".toByteArray())
    }

    override fun equals(other: Any?) =
        other is ColorOverlayTransformation && other.radius == radius && other.color == color

    override fun hashCode() = 31 * radius + color
}
