/*
 * Binds one shelf entry to a grid cell, drawing either a group of novels or a single novel. The
 * cover views that are visible depend on how many novels the entry holds. The title, the info text
 * and which covers get loaded depend on whether coll_type is "group". The update badge and pin
 * marker come straight from is_update and coll_up being 1.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

/**
 * 书架网格列表适配器
 */
class ShelfGridAdapter : LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_shelf_grid_layout) {
    /**
     * Visibility is set on every bind, before any content. A recycled cell would otherwise keep
     * the badges and covers of the entry it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<View>(R.id.update_iv).visibility =
            if (item.is_update == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.shell_top_iv).visibility = if (item.coll_up==1 ) View.VISIBLE else View.GONE
        val cover_ifv = R.id.cover_ifv
        val cover1_ifv = R.id.cover1_ifv
        val cover2_ifv = R.id.cover2_ifv
        // Which covers show depends on the novel list, not coll_type: a non-empty list shows
        // cover1 (and cover2 from two novels), otherwise the single cover.
        holder.setGone(cover_ifv, item.novel.isNullOrEmpty().not())
        holder.setGone(cover1_ifv, item.novel.isNullOrEmpty())
        // For example, a group with one novel has size 1, and 1 < 2 hides cover2. A null list
        // counts as size 0.
        holder.setGone(cover2_ifv, (item.novel?.size ?: 0) < 2)
        holder.setGone(R.id.more_ibtn, item.coll_type == "group")
        if (item.coll_type == "group") {
            holder.setText(R.id.title_tv, item.group_name)
            holder.getView<ImageView>(cover1_ifv).loadFile(context, item.novel?.getOrNull(0)?.novel_cover)
            // This uses the same threshold as cover2's visibility, so the second cover is only
            // loaded when that view is shown.
            if ((item.novel?.size ?: 0) >=2){
                holder.getView<ImageView>(cover2_ifv).loadFile(context, item.novel?.getOrNull(1)?.novel_cover)
            }
            // The count comes from the number field, not from the size of the novel list.
            holder.setText(R.id.info_tv, "共${item.number}本")
        }else{
            holder.setText(R.id.title_tv, item.novel_name)
            holder.getView<ImageView>(cover_ifv).loadFile(context, item.novel_cover)
            // Falls back to fixed placeholder text when chapter_name is null or empty.
            holder.setText(R.id.info_tv, if (item.chapter_name.isNullOrEmpty()) "没有阅读" else item.chapter_name)
        }

    }

}
