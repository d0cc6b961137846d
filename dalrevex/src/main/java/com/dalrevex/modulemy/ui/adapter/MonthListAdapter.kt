/*
 * Shows month strings, with the check view visible only on the row equal to selectedMonth.
 */
package com.dalrevex.modulemy.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

/**
 * 按月查询列表
 */
class MonthListAdapter :
    LoadMoreAdapter<String>(R.layout.my_item_month_list) {

    /**
     * Assigning this does not redraw anything; rows update only when rebound.
     */
    var selectedMonth = ""

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_text, item)

        holder.setVisible(R.id.check_view, selectedMonth == item)

    }

}
