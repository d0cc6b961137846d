/*
 * Binds shelf entries to list rows, showing groups with one or two stacked covers, a book count
 * and member names. Single novels get their cover, author, last-read chapter and latest chapter.
 * The editMode and moreEnabled flags are adapter-wide and apply to every row, while each row's
 * checkbox reflects the item's own isSelected flag. Only editMode redraws the list when it
 * changes.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import app.maybe.setCompoundDrawableRes

/**
 * 书架列表适配器
 */
class ShelfListAdapter : LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_shelf_list_layout) {

    /**
     * Setting this flag triggers notifyDataSetChanged(), so every visible row rebinds and shows or
     * hides its checkbox immediately.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing this flag does not notify the adapter, so it only affects rows bound afterwards.
     */
    var moreEnabled = true

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (editMode) View.VISIBLE else View.GONE
        // The checkbox is only set from the item's isSelected here. This adapter never writes
        // isSelected back.
        checkbox.isChecked = item.isSelected
        val cover1_ifv = R.id.cover1_ifv
        val cover2_ifv = R.id.cover2_ifv
        val other_tv = R.id.other_tv
        holder.setGone(cover1_ifv, item.coll_type != "group")
        // For example, a group with one novel hides cover2 because 1 < 2, while a single novel
        // always hides it.
        holder.setGone(cover2_ifv, item.coll_type != "group" || (item.novel?.size ?: 0) < 2)
        holder.setGone(other_tv, item.coll_type != "group")
        holder.setGone(R.id.cover_ifv, item.coll_type == "group")
        holder.setGone(R.id.author_tv, item.coll_type == "group")
        // Hidden in edit mode or when moreEnabled is false. Groups never show the more button.
        holder.setGone(R.id.more_ibtn, editMode || !moreEnabled || item.coll_type == "group")
        if (item.coll_type == "group") {
            holder.getView<ImageView>(cover1_ifv).loadFile(context, item.novel?.getOrNull(0)?.novel_cover)
            if ((item.novel?.size ?: 0) >= 2) {
                holder.getView<ImageView>(cover2_ifv).loadFile(context, item.novel?.getOrNull(1)?.novel_cover)
            }
            holder.getView<TextView>(R.id.update_tv)
                .setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            holder.getView<TextView>(R.id.update_tv).text = "共${item.number}本"
            // The list's toString gives "[A, B]", and stripping the brackets leaves "A, B".
            // Brackets inside novel names are removed too.
            val readTv = item.novel.orEmpty().map { it.novel_name }.toString()
                .replace("[", "").replace("]", "")
            holder.getView<TextView>(R.id.read_tv).text = readTv
        } else {
            holder.getView<TextView>(R.id.read_tv).text = if (item.chapter_name.isNullOrEmpty()) "没有阅读" else "阅读至：${item.chapter_name}"
            holder.getView<TextView>(R.id.update_tv)
                .setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            holder.getView<TextView>(R.id.update_tv).text = "更新至：${item.novel_newcname}"
            holder.setText(R.id.author_tv, item.novel_author)
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.novel_cover)
        }
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        titleTv.text = if (item.coll_type == "group") item.group_name else item.novel_name
        // Passes the red-circle drawable when is_update is 1, otherwise 0.
        titleTv.setCompoundDrawableRes(
            if (item.is_update == 1) R.drawable.novel_shape_red_circle_6 else 0, 0
        )
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.coll_up == 1) View.VISIBLE else View.GONE
    }

}
