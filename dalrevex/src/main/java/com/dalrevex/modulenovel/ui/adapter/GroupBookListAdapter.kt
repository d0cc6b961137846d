/*
 * Binds bookshelf rows that are either a group (coll_type "group") or a single novel. Setting
 * editMode redraws every row, swapping the option button for a checkbox whose checked state comes
 * from each item's isSelected. Group rows are titled by group name. Novel rows show name plus
 * author, with the author part styled smaller and grey. Every row also shows the newest chapter
 * and the last-read chapter.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.setCompoundDrawableRes
import app.maybe.sp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class GroupBookListAdapter :
    LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_group_book_list) {
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        with(holder) {
            // The option button and the checkbox are mutually exclusive: edit mode shows only the
            // checkbox, and normal mode shows only the button.
            setGone(R.id.option_ibtn, editMode)
            with(getView<CheckBox>(R.id.checkbox)) {
                isVisible = editMode
                isChecked = item.isSelected
            }
            with(getView<ImageView>(R.id.cover_ifv)) {
                loadFile(this@GroupBookListAdapter.context, item.novel_cover)
            }
            val full = "${item.novel_name} · ${item.novel_author}"
            with(getView<TextView>(R.id.title_tv)) {
                // For novel rows this plain name is replaced at the styled assignment below.
                text = if ("group" == item.coll_type) item.group_name else item.novel_name
                // The red dot drawable is attached only when is_update equals 1. Passing 0 means
                // no drawable.
                setCompoundDrawableRes(
                    if (item.is_update == 1) R.drawable.novel_shape_red_circle_6 else 0,
                    0
                )
                // The styled range runs from the name's length to the full length. With name "AB"
                // and author "C", full is "AB · C" (length 6), so the range 2 to 6 covers the
                // separator and the author.
                if ("group" != item.coll_type) text = full
                    .absoluteSizeRange(
                        IntRange(item.novel_name.length, full.length),
                        14.sp
                    )
                    .foregroundColorRange(
                        IntRange(item.novel_name.length, full.length),
                        SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                    )
            }
            // When chapter_name has no text, the last-read line falls back to a fixed "not read"
            // label instead of the prefixed chapter name.
            setText(R.id.update_tv, "更新至:${item.novel_newcname}")
                .setText(
                    R.id.last_tv,
                    if (item.chapter_name.hasText()) {
                        "上次阅读:${item.chapter_name}"
                    } else {
                        "没有阅读"
                    }
                )
        }
    }
}
