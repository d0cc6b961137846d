/*
 * Binds BookListItem rows exactly as BookListAdapter does, but into novel_item_booklist_lh. That
 * layout therefore needs the same six view ids.
 */
package com.dalrevex.modulenovel.booklist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import app.novel.bean.BookListItem

class LHBookListAdapter:LoadMoreAdapter<BookListItem>(R.layout.novel_item_booklist_lh) {
    override fun convert(holder: BaseViewHolder, item: BookListItem) {
        // Slots beyond novelss.size get an empty path. With one novel, covers two and three both
        // receive "", and an empty novelss blanks all three.
        holder.getView<ImageView>(R.id.cover_ifv1).loadFile(context, if(item.novelss.isNotEmpty()) item.novelss[0].novelCover else "")
        holder.getView<ImageView>(R.id.cover_ifv2).loadFile(context, if(item.novelss.size >=2) item.novelss[1].novelCover else "")
        holder.getView<ImageView>(R.id.cover_ifv3).loadFile(context, if(item.novelss.size >=3) item.novelss[2].novelCover else "")
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.booklist_info_tv, item.info)
        holder.setText(R.id.booklist_desc_tv, "${item.userNickname} · ${item.novelNum}本书 · ${item.collNum}收藏")
    }
}
