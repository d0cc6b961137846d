package com.dalrevex.modulemy.ui.adapter

import app.bean.InfomationListBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyItemInfomationListBinding

/** The news articles: title, summary and when each was added; the row's "查看详情" leads to the article. */
class InfomationListAdapter : LoadMoreAdapter<InfomationListBean>(R.layout.my_item_infomation_list) {
    override fun convert(holder: BaseViewHolder, item: InfomationListBean) {
        val row = MyItemInfomationListBinding.bind(holder.itemView)
        row.titleTv.text = item.articleName
        row.descTv.text = item.articleInfo
        // articleAddtime is in seconds.
        row.timeTv.text = TimeUtils.millis2String(item.articleAddtime * 1000L, "yyyy-MM-dd HH:mm")
    }
}
