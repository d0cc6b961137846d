/*
 * ImageSpan that draws the drawable and keeps the image string with it.
 */
package com.dalrevex.modulecommon.bean

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class EmojiImageSpan(
    drawable: Drawable,
    image: String
) : ImageSpan(drawable) {
    val image: String = image
}
