/*
 * Binds one novel per row: the cover image, the name, the author, a trimmed description, and a
 * subtitle built from category, serial status and word count. The add-to-shelf label can be
 * switched on or off for the whole list through addShelfVisible. Its wording depends on whether
 * the novel is already on the shelf.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.maybe.hasText
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.R

class NovelListAdapter : LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_list_layout) {

    // 加入书架控件 可见性
    var addShelfVisible = false

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        val addShelfTv = holder.getView<TextView>(R.id.addshelf_tv)
        addShelfTv.visibility = if (addShelfVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        with(addShelfTv) {
            // Only an isShelf of exactly 1 gives "立即阅读". Every other value, including 0, gives
            // "加入书架".
            text = if (item.isShelf == 1) {
                "立即阅读"
            } else {
                "加入书架"
            }
        }
        holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.cover)
        holder.setText(R.id.tv_novel, item.novelName)
        holder.setText(R.id.tv_author, item.novelAuthor)
        holder.setText(R.id.tv_desc, item.novelInfo.trim())
        // Falls back to secondTypeName whenever typeName has no text.
        val type = when {
            item.typeName.hasText() -> item.typeName
            else -> item.secondTypeName
        }
        // For example, type "Fantasy" with novelProcess 2 gives " Fantasy · 完本 · " plus the
        // formatted word count. An empty type and an unknown process still leave " · " before the
        // count.
        holder.setText(
            R.id.tv_sub,
            "${if (type.hasText()) " $type · " else ""}${
                when (item.novelProcess) {
                    1 -> "连载"
                    2 -> "完本"
                    3 -> "断更"
                    else -> ""
                }
            } · ${FormatUtils.formatCountChinese(item.novelWordnumber)}"
        )
    }
}
