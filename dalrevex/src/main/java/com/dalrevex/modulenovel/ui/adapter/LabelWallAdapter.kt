/*
 * Renders a tag wall in sections: header rows show a tag as a title, and item rows show it as a
 * chip. The BaseSectionQuickAdapter base decides which rows are headers and routes them to
 * convertHeader; all other rows go to convert. Chips get rounded corners and text that shrinks to
 * fit.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.maybe.DpUtils
import com.dalrevex.modulenovel.R
import app.novel.bean.TagItemBean

class LabelWallAdapter : BaseSectionQuickAdapter<TagItemBean, BaseViewHolder>(
    R.layout.novel_item_label_wall_header_layout,
    R.layout.novel_item_label_wall_layout
) {

    override fun convert(holder: BaseViewHolder, item: TagItemBean) {
        val tagTv = holder.getView<TextView>(R.id.tag_tv)
        // getStateDrawable needs API 29; older devices keep the corners from the layout drawable.
        // Only the first two state drawables change, and the safe casts skip a background of any
        // other type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val stateListDrawable = tagTv.background as? StateListDrawable
            (stateListDrawable?.getStateDrawable(0) as? GradientDrawable)?.cornerRadius =
                DpUtils.dpToPx(5f)
            (stateListDrawable?.getStateDrawable(1) as? GradientDrawable)?.cornerRadius =
                DpUtils.dpToPx(5f)
        }
        tagTv.text = item.tag
        // Text sizes range uniformly from 1 to 14 dp in 1 dp steps; API 26+ calls the platform
        // directly, older versions go through the compat helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tagTv.setAutoSizeTextTypeUniformWithConfiguration(
                1, 14, 1,
                TypedValue.COMPLEX_UNIT_DIP
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tagTv, 1, 14, 1,
                TypedValue.COMPLEX_UNIT_DIP
            )
        }
    }

    /**
     * Headers show only the tag text.
     */
    override fun convertHeader(helper: BaseViewHolder, item: TagItemBean) {
        helper.setText(R.id.tag_header_tv, item.tag)
    }
}
