/*
 * Binds reading-shelf rows from ShelfItemBean, where coll_type "group" marks a group shown as up
 * to four member covers, a book count and joined novel names, and any other value a single novel
 * with cover, author, last-read chapter and newest chapter. Every bind resets visibility, text and
 * colour in both branches so recycled rows carry nothing over; flags here are Int, with 1 meaning
 * set.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import app.maybe.setCompoundDrawableRes

class YDShelfListAdapter : LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_yd_shelf_list_layout) {

    /**
     * Read only while binding; setting it does not redraw rows already shown, unlike editMode.
     */
    var moreEnabled = true

    var editMode: Boolean = false
        set(value) {
            field = value
            // Rebinds all rows so the more button's visibility follows the new mode immediately.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.setGone(R.id.cover1_ifv, "group" != item.coll_type)
        // Elvis binds tighter than <, so this is (size ?: 0) < 2; a null novel list counts as 0
        // and hides covers 2 to 4, and a three-novel group hides only cover 4.
        holder.setGone(R.id.cover2_ifv, "group" != item.coll_type || item.novel?.size ?: 0 < 2)
        holder.setGone(R.id.cover3_ifv, "group" != item.coll_type || item.novel?.size ?: 0 < 3)
        holder.setGone(R.id.cover4_ifv, "group" != item.coll_type || item.novel?.size ?: 0 < 4)

        holder.setGone(R.id.other_tv, "group" != item.coll_type)
        holder.setGone(R.id.cover_ifv, "group" == item.coll_type)
        holder.setGone(R.id.author_tv, "group" == item.coll_type)
        // Hidden if any condition holds: edit mode on, more disabled, or a group row.
        holder.setGone(R.id.more_ibtn, editMode || !moreEnabled || "group" == item.coll_type)
        if ("group" == item.coll_type) {
            (holder.getView<View>(R.id.cover1_ifv) as ImageView).loadFile(context, item.novel?.getOrNull(0)?.novel_cover)
            if (item.novel?.size ?: 0 >= 2) {
                (holder.getView<View>(R.id.cover2_ifv) as ImageView).loadFile(context, item.novel?.getOrNull(1)?.novel_cover)
            }
            if (item.novel?.size ?: 0 >= 3) {
                (holder.getView<View>(R.id.cover3_ifv) as ImageView).loadFile(context, item.novel?.getOrNull(2)?.novel_cover)
            }
            if (item.novel?.size ?: 0 >= 4) {
                (holder.getView<View>(R.id.cover4_ifv) as ImageView).loadFile(context, item.novel?.getOrNull(3)?.novel_cover)
            }

            holder.getView<TextView>(R.id.update_tv).setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            holder.getView<TextView>(R.id.update_tv).text = "共" + item.number + "本"
            // orEmpty turns a null list into "[]", which stripping leaves empty; two novels give
            // "A, B".
            holder.getView<TextView>(R.id.read_tv).text = item.novel.orEmpty().map { it.novel_name }.toString().replace("[", "").replace("]", "")
        } else {
            holder.getView<TextView>(R.id.read_tv).text = if (item.chapter_name.isNullOrEmpty()) "没有阅读" else "阅读至：${item.chapter_name}"
            // Set in both branches so a recycled row never keeps the other kind's colour.
            holder.getView<TextView>(R.id.update_tv).setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            holder.getView<TextView>(R.id.update_tv).text = "更新至：${item.novel_newcname}"
            holder.setText(R.id.author_tv, item.novel_author)
            (holder.getView<View>(R.id.cover_ifv) as ImageView).loadFile(context, item.novel_cover)
        }
        holder.getView<TextView>(R.id.title_tv).run {
            text = if ("group" == item.coll_type) item.group_name else item.novel_name
            // Only is_update equal to 1 shows the red dot; any other value or null passes 0, the
            // no-resource id.
            setCompoundDrawableRes(
            if (item.is_update == 1) {
                R.drawable.novel_shape_red_circle_6
            } else {
                0
            }, 0)
        }

        // The pin marker shows only when coll_up is exactly 1.
        holder.getView<View>(R.id.shell_top_iv).isVisible=item.coll_up==1

    }
}
