package app.datetime

import android.graphics.Bitmap
import com.king.zxing.util.CodeUtils

/**
 * QR code images (the invite card's code), drawn by the served zxing-lite. The code is square, so
 * only [width] sets its size; [logo], when given, sits in its middle.
 */
object QrCodeUtils {
    fun createImage(content: String?, width: Int, height: Int, logo: Bitmap?): Bitmap? =
        CodeUtils.createQRCode(content, width, logo)
}
