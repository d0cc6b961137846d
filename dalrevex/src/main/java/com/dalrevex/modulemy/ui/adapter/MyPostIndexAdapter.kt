package com.dalrevex.modulemy.ui.adapter

import app.bean.PostItemBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyItemPostListBinding

/** One row per kind of thing the user posted in (MyPostIndexModel's directory): its name, cover, count and last post. */
class MyPostIndexAdapter : LoadMoreAdapter<PostItemBean>(R.layout.my_item_post_list) {
    override fun convert(holder: BaseViewHolder, item: PostItemBean) {
        val row = MyItemPostListBinding.bind(holder.itemView)
        row.titleTv.text = item.title
        row.coverIv.loadFile(context, item.cover)
        row.countTv.text = item.number.toString()
        // lastTime is in seconds.
        row.timeTv.text = TimeUtils.millis2String(item.lastTime * 1000L, "yyyy-MM-dd HH:mm")
    }
}
