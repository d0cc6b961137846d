/*
 * Binds one bookmark per row for BookMarkListFragment. The fragment sets isListen once when it
 * builds the adapter and toggles editMode later, and convert reads both flags plus the item's own
 * selected flag on every bind.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.CheckBox
import androidx.core.view.isVisible
import app.novel.bean.MarkItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

/**
 * 书签列表：小说书签显示章节名，有声书签显示集名；编辑模式显示勾选框
 */
class BookMarkListAdapter : LoadMoreAdapter<MarkItem>(R.layout.novel_item_book_mark) {

    var isListen = false

    /**
     * Setting it redraws all rows, because each row's checkbox visibility comes from this flag.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MarkItem) {
        holder.getView<CheckBox>(R.id.checkbox).apply {
            isVisible = editMode
            // The checked state is read from the item, so a selection survives scrolling and full
            // redraws.
            isChecked = item.selected
        }
        holder.setText(R.id.mark_title_tv, if (isListen) item.episode.title else item.chapter.chapter_name)
        holder.setText(R.id.time_tv, item.created_at)
    }
}
