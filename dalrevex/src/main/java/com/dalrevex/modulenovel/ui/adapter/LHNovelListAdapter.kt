/*
 * Binds novel list rows whose title line combines an optional rank prefix, the novel name and a
 * smaller grey author name, followed by synopsis, a status·category·word-count line and cover.
 * Rank text comes from the row's layout position, and the first three ranks get the theme color.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.styleRange
import app.maybe.DpUtils
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class LHNovelListAdapter :
    LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_list_layout_lh) {

    var showBadge = false

    /**
     * 显示排名
     */
    var showIndex = false

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        val rankText: String = if (showIndex) {
            formatIndex(holder.layoutPosition)
        } else {
            ""
        }
        val name = item.novelName
        // Example: with showIndex on, position 0, name "AB" and author "C", the text is "01.AB C".
        // The name ends at index 5, so the author styling covers the space and author from 5 to 7.
        val authorsText = "$rankText$name ${item.novelAuthor}"
        val style = authorsText.run {
            var style: CharSequence = styleRange(IntRange(0, rankText.length + name.length), 1)
            style = style.absoluteSizeRange(
                IntRange(rankText.length + name.length, authorsText.length),
                DpUtils.dp(12)
            )
            style = style.foregroundColorRange(
                IntRange(rankText.length + name.length, authorsText.length),
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )
            // Positions 0 to 2 color the rank prefix with the theme color; otherwise the style
            // built so far is returned unchanged.
            if (showIndex && holder.layoutPosition <= 2)
                style.foregroundColorRange(
                    IntRange(0, rankText.length),
                    SkinResources.getThemeColor()
                )
            else
                style
        }
        holder.setText(R.id.title_tv, style)

        holder.setText(R.id.info_tv, item.novelInfo)
        // Status codes 1 to 3 map to fixed labels; any other value gives an empty label, so the
        // type line starts with "·".
        val process = when (item.novelProcess) {
            1 -> "连载"
            2 -> "完本"
            3 -> "断更"
            else -> ""
        }
        val sectionText = if (item.typeName.hasText())
            item.typeName
        else
            item.secondTypeName

        holder.setText(
            R.id.type_tv,
            "$process·${sectionText}·${FormatUtils.formatCountChinese(item.novelWordnumber)}"
        )
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.novelCover)
    }

    // Pads single-digit rank numbers with a leading zero
    private fun formatIndex(index: Int): String {
        // index is zero-based: 0 gives "01.", 8 gives "09.", 9 gives "10.".
        return if (index < 9) "0${index + 1}." else "${index + 1}."
    }
}
