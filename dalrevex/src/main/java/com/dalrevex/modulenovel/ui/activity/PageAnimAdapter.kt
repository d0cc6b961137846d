/*
 * Shows each page-turn animation name as a grid cell and highlights the cell whose position equals
 * pageAnim. pageAnim starts from ReadBookConfig.pageAnim. convert uses the primary color for the
 * selected position and gray for the others, and applies that color to the text and to the icon at
 * the same position in the activity's pageAnimIcons.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import app.maybe.dp
import app.maybe.setCompoundDrawableRes
import com.dalrevex.modulenovel.R.id as ViewId

class PageAnimAdapter(
    val activity: ReadSettingActivity,
    layoutId: Int,
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    layoutId, data
) {
    var pageAnim = ReadBookConfig.pageAnim
        set(value) {
            field = value
            // Redraws every row, so both the old and the new selected cell change color.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        val color =
            SkinResources.getColor(if (pageAnim == holder.layoutPosition) R.color.common_colorPrimary else R.color.common_title_gray_color2)
        holder.getView<TextView>(ViewId.tv).apply {
            text = item
            setTextColor(color)
            compoundDrawablePadding = 10.dp
            // The icon is looked up by adapter position, so pageAnimIcons needs at least as many
            // entries as the adapter's data.
            setCompoundDrawableRes(
                activity.pageAnimIcons[holder.layoutPosition],
                1,
                color
            )
        }
    }
}
