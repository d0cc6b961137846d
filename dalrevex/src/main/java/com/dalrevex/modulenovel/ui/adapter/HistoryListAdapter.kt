/*
 * Fills a history row with the cover (through loadFile), the title, the update time and a shelf
 * label. HistoryListFragment flips that label after a shelf add succeeds.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.HistoryBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

/**
 * 浏览记录列表（小说或有声）
 */
class HistoryListAdapter : LoadMoreAdapter<HistoryBean>(R.layout.novel_item_history) {

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.displayCover)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.updated_at)
        // The label follows isShelf(). Once it is true, the fragment ignores a tap on it.
        holder.setText(R.id.tv_shell, if (item.isShelf()) "已在书架" else "加入书架")
    }
}
