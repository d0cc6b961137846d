/*
 * Binds one row per post of the user's on a special, through the row's view binding. The reply
 * block appears only when the post carries a reply.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import app.novel.bean.NovelPostBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelItemSpecialPostListBinding

/** Rows of the user's posts on specials: the special's title, the post, the reply it answers and its counts. */
class SpecialPostListAdapter : LoadMoreAdapter<NovelPostBean>(R.layout.novel_item_special_post_list) {
    override fun convert(holder: BaseViewHolder, item: NovelPostBean) {
        val row = NovelItemSpecialPostListBinding.bind(holder.itemView)
        // special may be null, and the title then gets null text, which a TextView shows as empty.
        row.titleTv.text = item.special?.title
        row.contentFcv.setFormatContent(item.content)
        // Visibility is set on every bind, not only when a reply exists. Otherwise a recycled row
        // would keep the previous post's reply state.
        row.replyFcv.visibility = if (item.reply == null) View.GONE else View.VISIBLE
        // The reply is shown with the replier's nickname and ": " in front of it, and the
        // replier's id is passed along with it.
        item.reply?.let { row.replyFcv.setFormatContent(it.content, "${it.userNickname}: ", it.userId) }
        row.likeNumberTv.text = item.likeNum.toString()
        row.replyNumberTv.text = item.replyCount.toString()
        // createTime is in seconds.
        row.timeTv.text = TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    }
}
