/*
 * Binds subscribed-column rows in ColumnSubListAdapter, with a checkbox whose visibility follows
 * one shared flag. The cover, title, counts and intro come from the nested column, if it is
 * present.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.column.ColumnSubBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter

class ColumnSubListAdapter : LoadMoreAdapter<ColumnSubBean>(R.layout.column_item_column_sub) {
    /**
     * Each change triggers notifyDataSetChanged, so every row re-runs convert and picks up the new
     * checkbox visibility.
     */
    var showCheckbox = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ColumnSubBean) {
        holder.getView<CheckBox>(R.id.checkbox).apply {
            visibility = if (showCheckbox) View.VISIBLE else View.GONE
            // The checked state is read from item.isSelected on every bind. This adapter never
            // writes it back.
            this.isChecked = item.isSelected
        }
        // If column is null, the cover, title, counts and intro are left unset.
        item.column?.apply {
            holder.getView<ImageView>(R.id.avatar_siv).loadFile(context, cover)
            holder.setText(R.id.title_tv, title)
            holder.setText(
                R.id.count_tv,
                "${articleCount}篇文章·${wordNumber / 10000}万字"
            )
            holder.setText(R.id.intro_tv, description)

        }
    }
}
