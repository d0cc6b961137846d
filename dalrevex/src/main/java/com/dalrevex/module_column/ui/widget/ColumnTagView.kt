/*
 * Turns one string of tags into a row of small labels, rebuilding the whole row on each setTags
 * call.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.maybe.DpUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources

/** A column's tags in a row, one small label each. */
class ColumnTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Shows the tags [tags] lists, separated by commas. */
    fun setTags(tags: String?) {
        // Drops the previous labels, so a second call replaces them instead of appending.
        removeAllViews()
        // Splits on both the ASCII and the full-width comma and drops blank pieces: "a，b, ,c"
        // gives three labels, and null gives none.
        tags.orEmpty().split(",", "，").map { it.trim() }.filter { it.isNotEmpty() }.forEach { tag ->
            addView(TextView(context).apply {
                text = tag
                textSize = 11f
                setTextColor(SkinResources.getColor(R.color.common_colorPrimary))
                setPadding(DpUtils.dp2px(6), DpUtils.dp2px(2), DpUtils.dp2px(6), DpUtils.dp2px(2))
            })
        }
    }
}
