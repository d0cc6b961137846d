/*
 * Binds each recharge option row: the coin amount with its unit suffix, an optional bonus label,
 * the formatted price and the item's selected state.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.bean.RechargeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import app.maybe.absoluteSizeRange
import app.maybe.dp

class RechargeAdapter : LoadMoreAdapter<RechargeBean>(R.layout.my_item_recharge_layout) {

    /**
     * Read on every bind, so rows bound before a change keep the old currency format until they
     * are bound again.
     */
    var darkMode=false
    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        holder.getView<TextView>(R.id.amount_tv).apply {
            val text = "${item.total}书币"
            // The range covers the two-character suffix 书币; for example, "600书币" has length 5,
            // giving 3..5.
            this.text =
                absoluteSizeRange(text,text.length-2..text.length,14.dp)
            isSelected = item.isSelected
        }
        holder.getView<TextView>(R.id.give_away_tv).apply {
            // A bonus of zero or less hides the label.
            isVisible = item.give>0
            text = "送${item.give}书币"
        }
        // Dark mode shows the price as "$6USD"; otherwise it is shown as "￥6".
        holder.setText(R.id.count_tv,"${if (darkMode) "$" else "￥"}${item.price.format()}${if (darkMode) "USD" else ""}")
        holder.getView<LinearLayout>(R.id.llc).isSelected = item.isSelected
    }

    // 整数金额不显示小数部分
    private fun Double.format():Any{
         val whole = toInt()
         // For example, 6.0 is shown as 6 and 6.5 stays 6.5.
         return if (this == whole.toDouble()) whole else this
    }
}
