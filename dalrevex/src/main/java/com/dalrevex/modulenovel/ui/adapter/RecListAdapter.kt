/*
 * Binds plain novel entries into the same row layout the Like-based adapter uses, without the
 * section title. Each bind sets the name, description and type, and a status label whose text
 * comes from the process code. The label's text colour and border both come from the style field.
 * It then sets the author and word-count line and loads the cover image.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.maybe.dp

/**
 * The constructor copies the list with toMutableList, so the adapter's data is separate from the
 * caller's list.
 */
class RecListAdapter(list: List<NovelItemBean>) : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_rec_list, list.toMutableList()) {
    var style = 1
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_desc, item.novelInfo)
        holder.setText(R.id.tv_type, item.typeName)
        val stateTextView = holder.getView<TextView>(R.id.tv_state)
        // Codes 1, 2 and 3 get a status label; other codes leave it empty.
        val stateStr = when (item.novelProcess) {
            1 -> "连载"
            2 -> "完本"
            3 -> "断更"
            else -> ""
        }
        stateTextView.text = stateStr
        // style 1 picks the primary colour, anything else pink; set it before binding.
        val stateTextColor =
            if (style == 1) SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            else SkinResources.getColor(R.color.novel_pink_color)
        stateTextView.setTextColor(stateTextColor)
        (stateTextView.background.mutate() as? GradientDrawable)?.apply {
            this.setStroke(1.dp, stateTextColor)
        }

        holder.setText(
            R.id.tv_author, "${item.novelAuthor}" + " · " + FormatUtils.formatCountChinese(item.novelWordnumber)
        )

        holder.getView<ImageView>(R.id.cover_ifv).loadFile(
            context, item.novelCover
        )
    }
}
