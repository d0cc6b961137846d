package com.dalrevex.modulecommon.bean

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Built without an ImageSpan source, so the emoji code lives only in code.
 */
class EmojiCodeSpan(drawable: Drawable, code: String) : ImageSpan(drawable) {
    val code: String = code
}
