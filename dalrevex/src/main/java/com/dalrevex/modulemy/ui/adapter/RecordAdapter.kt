/*
 * Renders one row of a coin-record list. All rows share one layout, and listType picks which bean
 * fields fill the chapter, novel and amount views, and which sign the amount takes. Every branch
 * ends by writing the same timestamp line.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.RecordLogBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

class RecordAdapter : LoadMoreAdapter<RecordLogBean>(R.layout.my_item_record_layout) {

    /**
     * Set this before rows are bound. Rows already bound keep their old text until the adapter
     * rebinds them. Any value not matched below falls to the else branch, which shows a minus
     * amount.
     */
    var listType = "record_recharge_list"

    override fun convert(holder: BaseViewHolder, item: RecordLogBean) {
        when (listType) {
            "record_urge_list","record_reward_list"->{
                holder.setText(R.id.tv_chapter, item.novelName)
                holder.setGone(R.id.tv_novel, true)
                // Urge rows put the count first. With number 3 and logGold2 50 this gives
                // "3张/-50书币", while reward rows give "-50书币".
                holder.setText(R.id.tv_record, "${if (listType=="record_urge_list") item.number.toString()+"张/" else ""}-${item.logGold2}书币")
            }
            "record_lottery_list","record_give_gold_list" -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                holder.setGone(R.id.tv_novel, true)
                // The amount is shown bare, with no sign and no unit.
                holder.setText(R.id.tv_record, item.logGold2.toString())
            }
            "record_gift_list" -> {
                holder.setText(R.id.tv_chapter, item.novelName)
                holder.setText(R.id.tv_novel, "赠送${item.propsName}x${item.number}")
                holder.setText(R.id.tv_record, "-${item.logGold2}书币")
            }

            "record_recharge_list" -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                holder.setText(R.id.tv_novel, "订单号:${item.novelName}")
                holder.setText(R.id.tv_record, "+${item.logGold2}书币")
            }

            "record_shop_list" -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                holder.setText(R.id.tv_novel, "订单号:${item.novelName}")
                // A status of 1 shows "+50书币"; any other status, including 0, shows "-50书币".
                holder.setText(R.id.tv_record, "${if (item.status==1) "+" else "-"}${item.logGold2}书币")
            }
            else -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                holder.setText(R.id.tv_novel, item.novelName)
                holder.setText(R.id.tv_record, "-${item.logGold2}书币")
            }
        }

        // logTime is in seconds. Multiplying by a Long gives milliseconds without Int overflow, so
        // 1700000000 becomes 1700000000000.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(item.logTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )

    }
}
