/*
 * Binds chapters for a selectable list by reusing the chapter row layout: it shows a checkbox
 * mirroring item.selected, shows the price with a fixed unit suffix, hides the pay-state icon, and
 * shows the title and update time.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.CheckBox
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter

class ChapterSubListAdapter : LoadMoreAdapter<Chapter>(R.layout.novel_item_chapter_layout) {

    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.getView<CheckBox>(R.id.checkbox).apply {
            isVisible = true
            isChecked = item.selected
        }
        holder.apply {
            // false means not gone, so the price view is shown.
            setGone(R.id.price_tv, false)
            setText(R.id.price_tv, "${item.price}书币")
            setGone(R.id.pay_state_ibtn, true)
            setText(R.id.chapter_title_tv, item.chapter_name)
            // chapter_uptime is in seconds, so it is multiplied by 1000 before formatting.
            setText(
                R.id.time_tv,
                TimeUtils.millis2String(item.chapter_uptime.toLong() * 1000)
            )
        }
    }
}
