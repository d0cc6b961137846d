/*
 * Extension helpers for Android views. They replace one compound drawable of a TextView while
 * keeping the other three, optionally tinting it. They change padding or margins, with any side
 * left out keeping its current value. They also show toasts through ToastUtils and cast values,
 * returning null when the type does not match.
 */
package app.maybe

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ToastUtils

/**
 * 设置 TextView 的 compoundDrawable
 *
 * 0 为左 1 为上 2 为右 3 为下
 */
fun TextView.setCompoundDrawableRes(
    @DrawableRes resId: Int, position: Int, @ColorInt tint: Int = 0
) {
    // A resId of 0 gives a null drawable, which clears the drawable at that position.
    val drawable = if (resId == 0) null else resources.getDrawable(resId)
    setCompoundDrawable(drawable, position, tint)
}

/**
 * 设置 TextView 的 compoundDrawable
 *
 * 0 为左 1 为上 2 为右 3 为下
 */
fun TextView.setCompoundDrawable(
    drawable: Drawable?, position: Int, @ColorInt tint: Int = 0
) {
    if (drawable != null && tint != 0) {
        drawable.setTint(tint)
    }
    // compoundDrawables holds the current left, top, right and bottom drawables, so each branch
    // swaps only the chosen slot; e.g. position 2 replaces the right one. A position outside 0..3
    // changes nothing.
    when (position) {
        0 -> setCompoundDrawablesWithIntrinsicBounds(
            drawable, compoundDrawables[1],
            compoundDrawables[2], compoundDrawables[3]
        )
        1 -> setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0], drawable,
            compoundDrawables[2], compoundDrawables[3]
        )
        2 -> setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0], compoundDrawables[1],
            drawable, compoundDrawables[3]
        )
        3 -> setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0], compoundDrawables[1],
            compoundDrawables[2], drawable
        )
    }
}

/**
 * View 设置 MarginLayoutParams
 *
 * 无 MarginLayoutParams 类型则不设置
 */
/** Sets the paddings given, keeping the others. */
fun View.setViewPadding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) =
    setPadding(left, top, right, bottom)

/**
 * Each default reads the current margin, so setMargins(top = 8) changes only the top. Without
 * MarginLayoutParams the defaults become 0 and nothing is applied.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.setMargins(left, top, right, bottom)
        // Reassigning layoutParams makes the view request a layout so that the new margins take
        // effect.
        layoutParams = it
    }
}

fun Int.showToast(
    duration: Int = Toast.LENGTH_SHORT
) {
    toString().showToast(duration)
}

fun String.showToast(
    duration: Int = Toast.LENGTH_SHORT
) {
    // Any duration other than LENGTH_LONG falls back to a short toast.
    if (duration == Toast.LENGTH_LONG) ToastUtils.showLong(this) else ToastUtils.showShort(this)
}

fun showToast(text: String) = text.showToast()

/**
 * Returns null instead of throwing on mismatch; e.g. "a".castTo<Int>() is null.
 */
inline fun <reified T> Any.castTo(): T? {
    return this as? T
}
