/*
 * Binds novel cards with name, intro, author, a serialization-state badge, a category and
 * word-count line, and a cover. stateStyle sets the badge color for every row at once. It is read
 * only while binding, so a change shows after the list rebinds.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.maybe.DpUtils
import app.novel.bean.NovelItemBean

class LiJieAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(
    R.layout.novel_item_lijie_content
) {

    /**
     * 状态颜色样式
     * 1：主题色
     * 其他：粉色
     */
    var stateStyle: Int = 1


    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_desc, item.novelInfo)
        holder.setText(R.id.tv_author, item.novelAuthor)
        // novelProcess values 1, 2 and 3 map to their labels; any other value leaves the badge
        // text empty.
        holder.setText(
            R.id.tv_state,
            when (item.novelProcess) {
                1 -> "连载"
                2 -> "完本"
                3 -> "断更"
                else -> ""
            }
        )
        // One color drives both the text and the 1 dp border. mutate() keeps the stroke change off
        // other views that share the same background state.
        holder.getView<TextView>(R.id.tv_state).apply {
            val color = SkinResources.getColor(
                if (stateStyle == 1) {
                    com.dalrevex.modulecommon.R.color.common_colorPrimary
                } else {
                    R.color.novel_pink_color
                }
            )
            setTextColor(color)
            (background.mutate() as? GradientDrawable)?.setStroke(
                DpUtils.dpToPxInt(1),
                color
            )
        }
        // Joins the second category name and the word count, formatted by
        // FormatUtils.formatCountChinese, with " · ".
        holder.setText(
            R.id.tv_number,
            "${item.secondTypeName} · ${FormatUtils.formatCountChinese(item.novelWordnumber)}"
        )
        holder.getView<ImageView>(R.id.iv_poster).loadFile(
            context,
            item.novelCover
        )
    }
}
