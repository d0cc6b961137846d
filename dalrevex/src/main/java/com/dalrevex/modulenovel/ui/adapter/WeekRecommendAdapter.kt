/*
 * Binds weekly recommended NovelItemBean entries to rows with title, author and cover.
 */
package com.dalrevex.modulenovel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelItemBean
import android.widget.ImageView

/**
 * Extends BaseQuickAdapter directly rather than LoadMoreAdapter, unlike the shelf adapters.
 */
class WeekRecommendAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_week_rec_layout) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.title_tv,item.novelName)
        holder.setText(R.id.author_tv,item.novelAuthor)
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context,item.novelCover)
    }

}
