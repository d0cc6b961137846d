/*
 * Binds the audio-shelf rows inside a group and supports batch selection. Turning on batchMode
 * swaps each row's option button for a checkbox and redraws the list. Selection state lives in
 * each item's isSelected field, not in the adapter. A checkbox click writes to that field and then
 * calls the single select-change listener, which can recount the selection.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.novel.bean.ListenShelf
import app.maybe.DpUtils
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.hasText

class ListenGroupBookListAdapter : LoadMoreAdapter<ListenShelf>(R.layout.novel_item_listen_group_book_list) {

    /**
     * The setter rebinds every row so checkboxes and option buttons swap immediately.
     */
    var batchMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds one listener; setting a new one replaces the old.
     */
    private var selectChangeListener: (() -> Unit)? = null

    /** Called after a row's checkbox changes its selection. */
    fun setOnSelectChangeListener(listener: () -> Unit) {
        selectChangeListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ListenShelf) {
        holder.setGone(R.id.option_ibtn, batchMode)
        // setVisible keeps the pin icon's space when hidden, unlike the setGone calls used
        // elsewhere.
        holder.setVisible(R.id.iv_top, item.isTop)
        holder.getView<CheckBox>(R.id.checkbox).apply {
            visibility = if (batchMode) View.VISIBLE else View.GONE
            // Setting isChecked here fires no callback, because only a click listener is attached
            // and this bind is not a click.
            isChecked = item.isSelected
            // The listener is replaced on each bind, so it always writes to the item now shown in
            // this holder.
            setOnClickListener {
                item.isSelected = isChecked
                selectChangeListener?.invoke()
            }
        }
        holder.getView<ImageView>(R.id.cover_ifv).apply {
            loadFile(this@ListenGroupBookListAdapter.context, item.listen.cover)
        }
        "${item.listen.title} · ${item.listen.authorNickname}".run {
            // The author part, from the title's length to the end, is drawn at 14 dp in gray: a
            // title "AB" and author "C" give "AB · C", and the styled part starts at index 2.
            holder.setText(
                R.id.title_tv,
                foregroundColorRange(
                    absoluteSizeRange(this, item.listen.title.length..this.length, DpUtils.dpToPxInt(14)), item.listen.title.length..this.length, SkinResources.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_gray_color2
                    ))
            )
        }
        holder.setText(
            R.id.update_tv,
            "更新至:${item.lastEpisodeTitle}"
        )
        // When the last-listened title has no text, a not-listened placeholder shows instead.
        holder.setText(
            R.id.last_tv,
            if (item.readEpisodeTitle.hasText()) "上次听至:${item.readEpisodeTitle}" else "没有听过"
        )
    }
}
