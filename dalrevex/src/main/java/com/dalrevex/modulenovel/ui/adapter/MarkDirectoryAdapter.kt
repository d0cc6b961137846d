/*
 * Binds one row per work that has bookmarks: its cover, its name and its bookmark count.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.CollectMarkBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

/**
 * 我的书签：有书签的作品，各带书签数
 */
class MarkDirectoryAdapter : LoadMoreAdapter<CollectMarkBean>(R.layout.novel_item_mark_directory_layout) {

    override fun convert(holder: BaseViewHolder, item: CollectMarkBean) {
        holder.getView<ImageView>(R.id.mark_cover_iv).loadFile(context, item.novel_cover)
        holder.setText(R.id.name_tv, item.novel_name)
        // The number goes in front of the unit, so number 5 shows "5个书签".
        holder.setText(R.id.count_tv, "${item.number}个书签")
    }
}
