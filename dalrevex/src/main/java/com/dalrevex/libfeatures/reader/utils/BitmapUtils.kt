/*
 * Holds small helpers for a reader: byte sizes as readable text, little-endian byte decoding,
 * reading a whole stream as text, joining, number parsing, and turning encoded image bytes into a
 * Bitmap or Drawable. decodeDrawable calls decodeBitmapScaled with no target size and wraps any
 * non-null result with system resources. Several helpers swallow exceptions and return a fallback
 * value.
 */
package com.dalrevex.libfeatures.reader.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object BitmapUtils {

    /** Number of bytes in a kilobyte. */
    const val bytesPerKb = 1024L
    /** Number of bytes in a megabyte. */
    const val bytesPerMb = bytesPerKb * 1024L
    /** Number of bytes in a gigabyte. */
    const val bytesPerGb = bytesPerMb * 1024L

    fun formatSize(size: Long): String {
        // Zero and negative sizes return a bare "0" with no unit.
        if (size <= 0) return "0"
        val units = arrayOf("b", "kb", "M", "G", "T")
        val sizeDouble = size.toDouble()
        // The unit index is the whole part of log base 1024: 1536 gives 1.058, so index 1, 1536 /
        // 1024 = 1.5 and the result is "1.5 kb", with at most two decimals kept.
        val digitGroups = (log10(sizeDouble) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##").format(
            sizeDouble / 1024.0.pow(digitGroups)
        ) + " " + units[digitGroups]
    }

    fun bytesToInt(b: ByteArray): Int {
        var num = 0
        var i = 0
        val len = b.size
        while (i < len) {
            // Little-endian: byte i is masked to 0..255 and shifted by 8 * i, so {0x01, 0x02}
            // gives 0x0201 = 513, and an empty array gives 0.
            num += (b[i].toInt() and 0xff) shl (i * 8)
            i++
        }
        return num
    }

    @JvmOverloads
    fun readText(ins: InputStream, charsetName: String = "utf-8"): String {
        val html = StringBuilder()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(ins, charsetName))
            while (true) {
                val line = reader.readLine() ?: break
                // Every line gets a newline, so the result ends with one; a read or charset error
                // returns whatever text was read before it.
                html.append(line).append("\n")
            }
        } catch (ignored: Throwable) {
        } finally {
            try {
                // Both the reader and the caller's stream are closed, so ins cannot be reused
                // afterwards.
                reader?.close()
                ins.close()
            } catch (ignored: Throwable) {
            }
        }
        return html.toString()
    }

    fun join(array: Array<Any>, sp: String): String {
        val sb = StringBuilder()
        for (obj in array) {
            // The separator follows every element, including the last, so [1, 2] with "," gives
            // "1,2,".
            sb.append(obj).append(sp)
        }
        return sb.toString()
    }

    @JvmOverloads
    fun decodeBitmapScaled(data: ByteArray, outWidth: Int = -1, outHeight: Int = -1): Bitmap? {
        var bitmap: Bitmap? = null
        if (data.isNotEmpty()) {
            try {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = null
                if (outWidth > 0 && outHeight > 0) {
                    options.outWidth = outWidth
                    options.outHeight = outHeight
                }
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                if (bitmap != null && outWidth > 0 && outHeight > 0) {
                    // When both sizes are positive, the decoded image is resampled with filtering
                    // to exactly that size, whatever its aspect ratio.
                    bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
                }
                // A null decode result makes this throw, and the catch turns that into a null
                // return.
                bitmap!!.density = 96
            } catch (ignored: Throwable) {
            }
        }
        return bitmap
    }

    private fun bitmapToDrawable(bitmap: Bitmap?): Drawable? {
        return if (bitmap == null) null else BitmapDrawable(
            Resources.getSystem(), bitmap
        )
    }

    fun decodeDrawable(data: ByteArray): Drawable? {
        val d = decodeBitmapScaled(data)
        return bitmapToDrawable(d)
    }


    fun toFloat(obj: Any): Float {
        return try {
            // Parsing goes through toString, and any failure returns -1, which looks the same as a
            // real parsed -1.
            obj.toString().toFloat()
        } catch (ignored: Throwable) {
            -1f
        }
    }

    fun toInt(obj: Any): Int {
        return try {
            obj.toString().toInt()
        } catch (ignored: Throwable) {
            -1
        }
    }
}
