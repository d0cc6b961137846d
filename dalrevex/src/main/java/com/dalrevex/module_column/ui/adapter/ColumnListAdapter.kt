/*
 * Binds a column card in ColumnListAdapter with its cover, title, article and word counts, and
 * description. It also restyles the rounded, shadowed container on each bind.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.ImageView
import app.column.ColumnBean
import app.maybe.DpUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources

class ColumnListAdapter : LoadMoreAdapter<ColumnBean>(R.layout.column_item_column_list_layout) {

    override fun convert(holder: BaseViewHolder, item: ColumnBean) {
        holder.getView<ImageView>(R.id.cover_iv).loadFile(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        holder.setText(
            R.id.count_tv,
            "${item.articleCount}篇文章·${item.wordNumber / 10000}万字"
        )
        holder.setText(R.id.desc_tv, item.description)
        holder.getView<QMUIConstraintLayout>(R.id.qmui_cl).apply {
            // Radius is 8dp and shadow elevation 6dp, converted to pixels, with shadow alpha 1.0.
            this.setRadiusAndShadow(
                DpUtils.dpToPxInt(8),
                DpUtils.dpToPxInt(6),
                1.0f
            )
            // The shadow color is looked up from SkinResources on every bind rather than stored
            // once.
            this.setShadowColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
        }

    }
}
