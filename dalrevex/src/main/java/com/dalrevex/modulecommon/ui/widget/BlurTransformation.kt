package com.dalrevex.modulecommon.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs a cover for a page's background: the picture is shrunk by [radius] and stretched back when
 * drawn, which smears its detail; at night it is darkened so the text above stays readable.
 */
class BlurTransformation(private val radius: Int = 25, private val night: Boolean = false) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / radius).coerceAtLeast(1)
        val height = (toTransform.height / radius).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val blurred = Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        if (night) {
            val copy = blurred.copy(Bitmap.Config.ARGB_8888, true)
            Canvas(copy).drawColor(Color.argb(128, 0, 0, 0))
            return copy
        }
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$radius$night".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.night == night

    override fun hashCode() = 31 * radius + if (night) 1 else 0
}
