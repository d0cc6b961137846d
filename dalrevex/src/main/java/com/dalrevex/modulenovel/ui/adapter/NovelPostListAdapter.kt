/*
 * Binds one post per row. Each row shows its formatted content, an optional quoted reply prefixed
 * with the replier's nickname, an image grid, the creation time, and the like and reply counts.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import app.novel.bean.NovelPostBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

class NovelPostListAdapter :
    LoadMoreAdapter<NovelPostBean>(R.layout.novel_item_novel_post_list) {

    override fun convert(holder: BaseViewHolder, item: NovelPostBean) {
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.content)
        holder.getView<FormatContentView>(R.id.reply_fcv).apply {
            // Visibility is set on every bind, so a recycled row from a post with a reply does not
            // keep showing the quote block.
            visibility = if (item.reply == null) View.GONE else View.VISIBLE
            item.reply?.let {
                // The nickname and colon go before the reply text, and the userId is passed along
                // with them.
                setFormatContent(it.content, "${it.userNickname}: ", it.userId)
            }
        }
        // toMutableList hands the grid a new mutable list, leaving item.img itself unchanged.
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.img.toMutableList())
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )
        holder.setText(R.id.like_number_tv, item.likeNum.toString())
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
    }
}
