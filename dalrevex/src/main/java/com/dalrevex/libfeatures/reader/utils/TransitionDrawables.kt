/*
 * Builds two-layer TransitionDrawables that fade from a first drawable to a second, either from
 * two plain colours or from any two drawables.
 */
package com.dalrevex.libfeatures.reader.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import androidx.annotation.ColorInt

object TransitionDrawables {
  fun transitionFromColors(
    @ColorInt fromColor: Int,
    @ColorInt toColor: Int,
  ): TransitionDrawable {
    return transitionBetween(
      ColorDrawable(fromColor),
      ColorDrawable(toColor),
    )
  }

  fun transitionBetween(
    fromDrawable: Drawable,
    toDrawable: Drawable,
  ): TransitionDrawable {
    // Layer 0 is the start and layer 1 the end, so startTransition fades from fromDrawable to
    // toDrawable.
    return TransitionDrawable(arrayOf(fromDrawable, toDrawable))
  }
}
