package com.dalrevex.modulecommon.ui.widget

import com.dalrevex.modulecommon.ext.loadFile

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView

/** A user's round avatar. */
class CustomAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImageFilterView(context, attrs) {
    init {
        roundPercent = 1f
    }

    /** Shows the user's head; this view draws no avatar frame over it. */
    fun setAvatar(frameUrl: String?, headUrl: String?) = loadFile(context, headUrl)
}
