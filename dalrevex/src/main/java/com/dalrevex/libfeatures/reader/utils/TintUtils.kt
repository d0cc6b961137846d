/*
 * Tints a drawable with one colour or a ColorStateList, blending with SRC_ATOP by default. Both
 * work on the DrawableCompat wrapper, which is mutated first so other drawables sharing its
 * constant state keep their look.
 */
package com.dalrevex.libfeatures.reader.utils

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.applyTintList(
  tint: ColorStateList,
  tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP,
) {
  val wrapped = DrawableCompat.wrap(this)
  // Without this step, tinting could spread to every drawable loaded from the same resource.
  wrapped.mutate()
  DrawableCompat.setTintMode(wrapped, tintMode)
  DrawableCompat.setTintList(wrapped, tint)
}

fun Drawable.applyTint(
  @ColorInt tintColor: Int,
  tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP,
) {
  val wrapped = DrawableCompat.wrap(this)
  wrapped.mutate()
  DrawableCompat.setTintMode(wrapped, tintMode)
  DrawableCompat.setTint(wrapped, tintColor)
}
