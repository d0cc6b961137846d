package com.dalrevex.modulecommon.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A cover made into a page header's backdrop: blurred by scaling it down by [radius] and back up,
 * then veiled light by day and dark at [night] so the header's text stays readable.
 */
class BackgroundTransformation(private val radius: Int, private val night: Boolean) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(
            toTransform,
            (toTransform.width / radius).coerceAtLeast(1),
            (toTransform.height / radius).coerceAtLeast(1),
            true
        )
        val result = Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawColor(if (night) Color.argb(160, 0, 0, 0) else Color.argb(120, 255, 255, 255))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BackgroundTransformation$radius$night".toByteArray())
    }

    override fun equals(other: Any?) = other is BackgroundTransformation && other.radius == radius && other.night == night

    override fun hashCode() = radius * 31 + night.hashCode()
}
