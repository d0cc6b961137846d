package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import app.novel.bean.CommonPostItemBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.databinding.NovelItemMyPostListBinding
import com.dalrevex.modulenovel.R

/** Rows of the user's own posts and replies (my_common_post_list): what it answers, its text, images and counts. */
class CommonPostListAdapter : LoadMoreAdapter<CommonPostItemBean>(R.layout.novel_item_my_post_list) {
    override fun convert(holder: BaseViewHolder, item: CommonPostItemBean) {
        val row = NovelItemMyPostListBinding.bind(holder.itemView)
        row.titleText.text = item.title
        row.contentView.setFormatContent(item.content)
        // A reply shows the post it answers under it.
        row.replyContentView.visibility = if (item.replyContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.replyContent?.let { row.replyContentView.setFormatContent(it) }
        row.imageView.setImageData(item.img.orEmpty().toMutableList())
        row.likeNumberText.text = item.likeCount.toString()
        row.replyNumberText.text = item.replyCount.toString()
        // createTime is in seconds.
        row.timeText.text = TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    }
}
