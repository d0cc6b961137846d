package app.datetime

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils

/** A view drawn into a bitmap as it shows now (the invite card saved to the album). */
object ViewBitmapUtils {
    fun loadBitmapFromViewBySystem(view: View): Bitmap = ImageUtils.view2Bitmap(view)
}
