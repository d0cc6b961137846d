/*
 * Binds each novel in an update list to one row: its cover loaded from the item's cover path, its
 * name, newest chapter name, an author line and its type name.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.R

class NovelUpdateListAdapter : LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_update_list_layout) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(
            context, item.novelCover
        )
        holder.setText(R.id.tv_novel, item.novelName)
        holder.setText(R.id.new_chapter_tv, item.novelNewcname)
        // The author name and the word count, formatted by FormatUtils.formatCountChinese, share
        // one text view and are separated by " · ".
        holder.setText(
            R.id.tv_author,
            "${item.novelAuthor} · ${FormatUtils.formatCountChinese(item.novelWordnumber)}"
        )
        holder.setText(R.id.type_tv, item.typeName)
    }
}
