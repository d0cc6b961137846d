/*
 * Binds each NovelItemBean, imported as BookCard, to a row showing its cover, its name, and its
 * author with type name.
 */
package com.dalrevex.modulenovel.booklist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelItemBean as BookCard

class BookListNovelListAdapter :
    LoadMoreAdapter<BookCard>(R.layout.novel_item_novel_list_layout) {
    override fun convert(holder: BaseViewHolder, item: BookCard) {
        val iv = holder.getView<ImageView>(R.id.iv_poster)
        iv.loadFile(context, item.novelCover)
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_sub, "${item.novelAuthor} · ${item.typeName}")
        // An isAdd of 1 hides add_iv and an isAdd of 0 hides add_show_tv, so exactly one of the
        // two shows. Any other value leaves both visible.
        holder.setGone(R.id.add_iv, item.isAdd ==1)
        holder.setGone(R.id.add_show_tv, item.isAdd ==0)
    }
}
