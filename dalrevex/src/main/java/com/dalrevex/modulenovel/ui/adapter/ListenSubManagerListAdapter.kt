/*
 * Binds ListenBean items into rows of a group's book list. Setting selectMode toggles the
 * checkboxes on every row at once through a full rebind. The option button is always hidden, and
 * the title line joins the title and author, then styles only the author part.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.maybe.DpUtils
import app.maybe.foregroundColorRange
import app.maybe.absoluteSizeRange
import app.maybe.hasText

class ListenSubManagerListAdapter: LoadMoreAdapter<ListenBean>(R.layout.novel_item_listen_group_book_list) {

    var selectMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        //novel_item_listen_group_book_list.xml
        //隐藏选项
        holder.setGone(R.id.option_ibtn, true)
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        cb.visibility = if(selectMode) View.VISIBLE else View.GONE
        cb.isChecked = item.isSelected
        //cover_ifv
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.cover)

        //novel_item_listen_group_book_list.xml
        val text = "${item.title} · ${item.authorNickname}"
        // Both style calls use the range from the title's length to the end of the text. With
        // title "AB" and author "C", the text is "AB · C" of length 6, so 2..6 covers " · C" and
        // leaves the title unstyled.
        holder.setText(R.id.title_tv,
            text
                .absoluteSizeRange(item.title.length..text.length, DpUtils.dp2px(14))
                .foregroundColorRange(
                    item.title.length..text.length,
                    SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                )
        )
        holder.setText(R.id.update_tv, "更新至:" + item.lastTitle)
        // hasText on readTitle chooses between the last heard title with its prefix and the
        // not-yet-listened text.
        holder.setText(R.id.last_tv, if(item.readTitle.hasText()) "上次听至:" + item.readTitle else "没有听过")
    }
}
