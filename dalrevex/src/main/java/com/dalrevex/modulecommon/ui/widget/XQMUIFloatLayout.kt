package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * The app's flow layout for tags and choices: QMUI's QMUIFloatLayout, which its callers extend and
 * fill with their own views.
 */
open class XQMUIFloatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : QMUIFloatLayout(context, attrs, defStyleAttr)
