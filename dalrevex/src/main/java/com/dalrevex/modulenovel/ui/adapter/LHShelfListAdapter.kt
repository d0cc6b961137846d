/*
 * Binds shelf rows in which each item is either a group (coll_type equal to "group") or a single
 * novel, filling one shared layout for both kinds. convert sets the visibility of each
 * kind-specific view on every bind, so a recycled holder never keeps the other kind's visible
 * views. editMode, moreEnabled and the row kind all gate the more button. Setting editMode redraws
 * every row at once. Changing moreEnabled shows only after the rows are bound again.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class LHShelfListAdapter :
    LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_shelf_list_layout_lh) {

    /**
     * Read only inside convert, so rows reflect a change only after the list is refreshed.
     */
    var moreEnabled: Boolean = true

    /**
     * The setter refreshes all rows so the more button hides or shows immediately.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.setGone(R.id.cover1_ifv, "group" != item.coll_type)
        // A group needs at least two novels for the second cover; a null list counts as 0, so a
        // group of one novel hides it.
        holder.setGone(R.id.cover2_ifv, "group" != item.coll_type || (item.novel?.size ?: 0) < 2)
        holder.setGone(R.id.other_tv, "group" != item.coll_type)
        holder.setGone(R.id.cover_ifv, "group" == item.coll_type)
        holder.setGone(R.id.author_tv, "group" == item.coll_type)

        // The more button hides when any one of edit mode, disabled more, or a group row applies.
        holder.setGone(R.id.more_ibtn, editMode || !moreEnabled || "group" == item.coll_type)
        if ("group" == item.coll_type) {
            // getOrNull makes an empty novel list pass a null cover instead of throwing.
            holder.getView<ImageView>(R.id.cover1_ifv).loadFile(
                context,
                item.novel?.getOrNull(0)?.novel_cover
            )
            // Same threshold as the visibility rule above; with fewer than two novels cover2 is
            // gone and left unloaded.
            if ((item.novel?.size ?: 0) >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv).loadFile(
                    context,
                    item.novel?.getOrNull(1)?.novel_cover
                )
            }
        } else {
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.novel_cover)
        }

        // Text color is set in both branches because a recycled TextView keeps the last color
        // given.
        if ("group" == item.coll_type) {
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                text = "共${item.number}本"
            }
            // Joins the names by stringifying the list and stripping brackets: ["A", "B"] gives
            // "[A, B]" and then "A, B"; a null list gives "".
            holder.getView<TextView>(R.id.read_tv).text = "${item.novel?.map { it.novel_name }?.toString()?.replace("[", "")?.replace("]", "") ?: ""}"
        } else {
            // A null or empty chapter name shows the unread placeholder.
            holder.getView<TextView>(R.id.read_tv).text =
                if (item.chapter_name.isNullOrEmpty()) "未读过" else "阅读至：${item.chapter_name}"
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                text = "更新至：${item.novel_newcname}"
            }
            holder.setText(R.id.author_tv, item.novel_author)
        }
        // The update badge shows only when is_update is exactly 1.
        holder.getView<View>(R.id.update_notice_tv).visibility =
            if (item.is_update == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.getView<TextView>(R.id.title_tv).text =
            if ("group" == item.coll_type) item.group_name else item.novel_name
        // The pin marker shows only when coll_up is exactly 1.
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.coll_up == 1) View.VISIBLE else View.GONE
    }
}
