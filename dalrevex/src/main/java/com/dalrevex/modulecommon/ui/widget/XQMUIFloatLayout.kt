package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.maybe.dp
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/** QMUI's float layout that wraps its children into lines, with the app's spacing between them. */
open class XQMUIFloatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : QMUIFloatLayout(context, attrs, defStyleAttr) {
    init {
        setChildHorizontalSpacing(8.dp)
        setChildVerticalSpacing(8.dp)
    }
}
