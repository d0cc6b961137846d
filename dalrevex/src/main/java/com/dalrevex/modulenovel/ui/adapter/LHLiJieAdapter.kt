/*
 * Binds novel cards with a cover, a title line holding name and author, an info line and a type
 * line. setItemWidth can force a fixed card width, which is applied to each row's layout params at
 * bind time.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.sp
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class LHLiJieAdapter :
    BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_lijie_content_lh) {
    /**
     * Zero or less leaves the layout's own width. Because the width is read in convert, a change
     * affects only rows bound after it.
     */
    private var itemWidth: Int = 0

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        if (itemWidth > 0) {
            // Reassigning layoutParams, rather than only mutating them, makes the view take the
            // new width on its next layout.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                width = itemWidth
            }
        }
        // A single space separates name and author. The range from the name's length to the end
        // styles the author part at 12sp in grey.
        val full = "${item.novelName} ${item.novelAuthor}"
        // novelProcess values 1, 2 and 3 map to serialized, finished and stopped labels. Any other
        // value gives an empty label, so the type line then starts with "·".
        holder.setText(
            R.id.title_tv, full
                .absoluteSizeRange(IntRange(item.novelName.length, full.length), 12.sp).foregroundColorRange(
                    IntRange(item.novelName.length, full.length),
                    SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                )
        )
            .setText(R.id.info_tv, item.novelInfo)
            .setText(
                R.id.type_tv,
                "${
                    when (item.novelProcess) {
                        1->"连载"
                        2->"完本"
                        3->"断更"
                        else->""
                    }
                }·${item.secondTypeName}·${item.thirdTypeName}"
            )
        holder.getView<ImageView>(R.id.cover_ifv)
            .loadFile(context, item.novelCover)
    }

    /**
     * These are plain accessors for the fixed width used by convert.
     */
    fun getItemWidth(): Int {
        return itemWidth
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }
}
