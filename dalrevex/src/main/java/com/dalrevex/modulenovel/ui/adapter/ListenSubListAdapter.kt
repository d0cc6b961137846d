/*
 * Binds episodes into chapter rows for a selection list. The checkbox is always shown and checked
 * from item.selected, the price is always shown with a currency suffix, and the pay state button
 * is always hidden. update_time is read as seconds and multiplied by 1000 before formatting, so 60
 * becomes 60000 ms.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import app.novel.bean.EpisodeBean

class ListenSubListAdapter: LoadMoreAdapter<EpisodeBean>(R.layout.novel_item_chapter_layout) {
    override fun convert(holder: BaseViewHolder, item: EpisodeBean) {
        //checkbox
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        cb.visibility = View.VISIBLE
        cb.isChecked = item.selected

        //价格
        holder.setGone(R.id.price_tv, false)
        holder.setText(R.id.price_tv, item.price.toString() + "书币")

        holder.setGone(R.id.pay_state_ibtn, true)

        //标题
        holder.setText(R.id.chapter_title_tv, item.title)
        //时间
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.update_time.toLong() * 1000))
    }
}
