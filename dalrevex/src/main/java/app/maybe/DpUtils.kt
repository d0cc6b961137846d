/*
 * Converts dp and sp values to pixels. Every helper ends in dpToPxFloat or spToPx, both of which
 * use the system display metrics from Resources.getSystem() rather than an app Context. The Int
 * variants round to the nearest pixel.
 */
package app.maybe

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp and sp to pixels, on the device's display metrics.
 */
object DpUtils {
    /**
     * applyDimension multiplies the value by the metrics' density. At density 2.75, for example,
     * 4dp gives 11.0.
     */
    @JvmStatic
    fun dpToPxFloat(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    /**
     * The result is rounded, not truncated. At density 2.75, 3dp is 8.25 pixels and rounds to 8.
     */
    @JvmStatic
    fun dpToPxInt(value: Int): Int = dpToPxFloat(value.toFloat()).roundToInt()

    /**
     * The SP unit uses the scaled density, so the result follows the system font scale.
     */
    @JvmStatic
    fun spToPx(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)

    @JvmStatic fun dp(value: Int): Int = dpToPxInt(value)
    @JvmStatic fun dp(value: Float): Float = dpToPxFloat(value)
    @JvmStatic fun dp2px(value: Int): Int = dpToPxInt(value)
    /**
     * This Float overload returns a rounded Int, while the other Float overloads return Float.
     */
    @JvmStatic fun dp2px(value: Float): Int = dpToPxFloat(value).roundToInt()
    @JvmStatic fun dp2pxF(value: Float): Float = dpToPxFloat(value)
    @JvmStatic fun dpToPx(value: Int): Int = dpToPxInt(value)
    @JvmStatic fun dpToPx(value: Float): Float = dpToPxFloat(value)
    @JvmStatic fun dpToPxF(value: Float): Float = dpToPxFloat(value)
    @JvmStatic fun convertInt(value: Int): Int = dpToPxInt(value)
    @JvmStatic fun convertFloat(value: Float): Float = dpToPxFloat(value)
}

val Int.dp: Int get() = DpUtils.dpToPxInt(this)
fun dp(value: Int): Int = DpUtils.dpToPxInt(value)
val Float.dp: Float get() = DpUtils.dpToPxFloat(this)
/**
 * The value is converted through spToPx and then rounded to the nearest whole pixel.
 */
val Int.sp: Int get() = DpUtils.spToPx(this.toFloat()).roundToInt()

fun dp2px(value: Int): Int = DpUtils.dpToPxInt(value)
/**
 * Both this and the top-level dp2px(Int) would compile to static dp2px(int) in the same file
 * class, so the JvmName keeps the two JVM signatures apart.
 */
@JvmName("dp2pxOf")
fun Int.dp2px(): Int = DpUtils.dpToPxInt(this)
fun dp2pxF(value: Float): Float = DpUtils.dpToPxFloat(value)
fun toPx(value: Int): Int = DpUtils.dpToPxInt(value)
/**
 * For the same reason, the JvmName keeps toPx(Int) and Int.toPx() from clashing on the JVM.
 */
@JvmName("toPxOf")
fun Int.toPx(): Int = DpUtils.dpToPxInt(this)
fun toPxFloat(value: Float): Float = DpUtils.dpToPxFloat(value)

/** A text size in sp, in pixels. */
fun Float.toPixels(): Float = DpUtils.spToPx(this)

/** A text size in sp, in whole pixels. */
fun sp(value: Int): Int = value.sp
