package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.maybe.sp
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.novel.bean.NovelSubItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

/**
 * Binds bookshelf group rows, each with a cover, a styled "name · author" title, the latest
 * chapter and the reading position. A selection checkbox appears only while selectable is true.
 * Rows whose novel is null are blanked out instead.
 */
class NovelSubListAdapter :
    LoadMoreAdapter<NovelSubItemBean>(R.layout.novel_item_group_book_list) {

    /**
     * Setting this rebinds every row through notifyDataSetChanged, so all checkboxes appear or
     * disappear at once.
     */
    var selectable = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: NovelSubItemBean) {
        // Rows without a novel are cleared so a reused holder shows nothing from an earlier row.
        item.novel?.let {
            // The option button is hidden in both branches, so it never shows in this list.
            holder.setGone(R.id.option_ibtn, true)
            val checkBox = holder.getView<CheckBox>(R.id.checkbox)
            // Index 0 of compoundDrawables is the left drawable. It is tinted with the skin's
            // primary colour on each bind.
            val drawable = checkBox.compoundDrawables[0]
            drawable.setTint(SkinResources.getPrimaryColor())
            checkBox.visibility = if (selectable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Reflects item.isSelected only. This method does not write checkbox clicks back to
            // the item.
            checkBox.isChecked = item.isSelected
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadFile(context, it.cover)
            // The size and colour ranges run from the end of the name to the end of the full
            // string, so only " · author" is restyled. For example, name "AB" and author "C" give
            // "AB · C" of length 6 and the range 2..6, leaving "AB" in the layout's default style.
            holder.setText(
                R.id.title_tv,
                "${it.novelName} · ${it.novelAuthor}"
                    .absoluteSizeRange(it.novelName.length..("${it.novelName} · ${it.novelAuthor}").length, sp(14))
                    .foregroundColorRange(
                        it.novelName.length..("${it.novelName} · ${it.novelAuthor}").length,
                        SkinResources.getColor(CommonR.color.common_title_gray_color2)
                    )
            )
            holder.setText(R.id.update_tv, "更新至:${it.novelNewcname}")
            // A novelStartcname without text means the user has not started reading, so "没有阅读" is
            // shown.
            holder.setText(
                R.id.last_tv,
                if (it.novelStartcname.hasText())
                    "阅读至:${it.novelStartcname}"
                else
                    "没有阅读"
            )
        } ?: run {
            holder.setGone(R.id.option_ibtn, true)
            val checkBox = holder.getView<CheckBox>(R.id.checkbox)
            checkBox.isChecked = false
            checkBox.visibility = View.GONE
            // Clearing the drawable stops a recycled row from showing an earlier row's cover.
            holder.getView<ImageView>(R.id.cover_ifv).setImageDrawable(null)
            holder.setText(R.id.title_tv, "")
            holder.setText(R.id.update_tv, "")
            holder.setText(R.id.last_tv, "")
        }

    }
}
