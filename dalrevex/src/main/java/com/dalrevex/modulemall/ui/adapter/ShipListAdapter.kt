/*
 * Renders shipment tracking steps, one row per entry showing its content and formatted time.
 */
package com.dalrevex.modulemall.ui.adapter

import shop.bean.ExpressProcess
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R

class ShipListAdapter : LoadMoreAdapter<ExpressProcess>(R.layout.mall_item_trace) {
    public override fun convert(holder: BaseViewHolder, item: ExpressProcess) {
        // A middle-dot prefix is added before each step's content text.
        holder.setText(R.id.tv_desc, "·" + item.content)
        holder.setText(R.id.tv_time, item.format_time)
    }
}
