/*
 * Image helpers for a page background: one scales and crops a picture to fill a size, the other
 * reduces it to one average colour.
 */
package com.dalrevex.libfeatures.reader.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import kotlin.math.max

object BitmapUtil {

    /** The image scaled to cover width x height, centred and cut to that size. */
    fun reverseWithImageByCanvas(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        if (width <= 0 || height <= 0) return bitmap
        // The larger ratio makes both sides reach the target; e.g. 200x100 into 100x100 gives
        // scale 1, so the 200-wide image is shifted 50 left and 50 is cut from each side.
        val scale = max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawBitmap(bitmap, matrix, null)
        }
    }

    /** The average colour of the image, read from a grid of points across it. */
    fun getMeanColor(bitmap: Bitmap): Int {
        var r = 0L
        var g = 0L
        var b = 0L
        var n = 0
        // About 16 samples a side; e.g. a width of 100 gives step 6, sampling x = 0, 6 … 96, which
        // is 17 columns, and below 16 pixels the step stays 1.
        val stepX = max(1, bitmap.width / 16)
        val stepY = max(1, bitmap.height / 16)
        for (x in 0 until bitmap.width step stepX) {
            for (y in 0 until bitmap.height step stepY) {
                val c = bitmap.getPixel(x, y)
                r += Color.red(c)
                g += Color.green(c)
                b += Color.blue(c)
                n++
            }
        }
        if (n == 0) return Color.WHITE
        return Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
    }
}
