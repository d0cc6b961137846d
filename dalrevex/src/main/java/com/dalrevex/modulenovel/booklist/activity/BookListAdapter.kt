package com.dalrevex.modulenovel.booklist.activity

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

/**
 * A book list's books on the detail page: cover, name, author and type, the owner's remark, its
 * likes (selected once liked), reading it and adding it to the shelf or taking it off.
 */
class BookListAdapter(private val owner: Context, layoutResId: Int) : LoadMoreAdapter<NovelItemBean>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(owner, item.novelCover)
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_sub, "${item.novelAuthor} · ${item.typeName}")
        holder.getView<FormatContentView>(R.id.tv_book_desc).setFormatContent(item.remark)
        holder.setText(R.id.tv_read, "阅读")
        holder.setText(R.id.tv_add, if (item.isShelf == 1) "已在书架" else "加入书架")
        holder.getView<TextView>(R.id.tv_like).apply {
            text = item.likeNum.toString()
            isSelected = item.isding == 1
        }
    }
}
