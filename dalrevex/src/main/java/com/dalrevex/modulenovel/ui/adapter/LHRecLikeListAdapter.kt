/*
 * Binds recommendation rows that pair a heading from each Like with its novel. Each row shows the
 * name followed by a smaller grey author, the synopsis, status and two category levels, and the
 * cover. Unlike the other list adapters here, it extends BaseQuickAdapter directly and takes an
 * initial list.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.DpUtils
import app.novel.bean.Like
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class LHRecLikeListAdapter(list: MutableList<Like>) :
    BaseQuickAdapter<Like, BaseViewHolder>(
        R.layout.novel_item_rec_list_lh,
        list
    ) {
    var itemStyle = 1

    override fun convert(holder: BaseViewHolder, item: Like) {
        holder.setText(R.id.like_title_tv, item.name)
        holder.setVisible(R.id.like_title_tv, true)
        val novel = item.data
        val title = "${novel.novelName} ${novel.novelAuthor}"
        holder.setText(
            R.id.title_tv,
            title.run {
                // For "AB C" the name length 2 starts the author range at index 2, so the space
                // before the author and the author get 12dp text and grey color.
                absoluteSizeRange(IntRange(novel.novelName.length, title.length), DpUtils.dp(12))
                    .foregroundColorRange(
                        IntRange(novel.novelName.length, title.length),
                        SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                    )
            }
        )
        holder.setText(R.id.info_tv, novel.novelInfo)
        // Codes other than 1 to 3 give an empty status label.
        val process = when (novel.novelProcess) {
            1 -> "连载"
            2 -> "完本"
            3 -> "断更"
            else -> ""
        }
        holder.setText(
            R.id.type_tv,
            "$process·${novel.secondTypeName}·${novel.thirdTypeName}"
        )
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, novel.novelCover)
    }
}
