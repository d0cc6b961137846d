package com.dalrevex.modulehome.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * A QMUIFloatLayout that tells how many of its children its last measure fitted within its maximum
 * lines (the search's hot words: "change a batch" drops the ones shown).
 */
class UnionQMUIFloatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QMUIFloatLayout(context, attrs) {

    val measuredChildCount: Int
        get() = QMUIFloatLayout::class.java.getDeclaredField("measuredChildCount")
            .apply { isAccessible = true }.getInt(this)
}
