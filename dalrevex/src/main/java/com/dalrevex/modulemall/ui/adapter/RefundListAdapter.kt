/*
 * Binds one refund record per list row: product poster, title and spec when a product is present,
 * then the refund amount, the refunded coin count and a status label chosen from the numeric
 * status code.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import shop.bean.RefundDetailBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R

class RefundListAdapter : LoadMoreAdapter<RefundDetailBean>(R.layout.mall_item_refund_list) {
    public override fun convert(holder: BaseViewHolder, item: RefundDetailBean) {
        // When product is null, the poster, title and attribute views are cleared in this bind.
        item.product?.run {
            holder.getView<ImageView>(R.id.iv_poster).loadFile(context, image)
            holder.setText(R.id.tv_title, title)
            holder.setText(R.id.tv_attr, skuSpec)
        } ?: run {
            // Clearing the drawable stops a recycled row from still showing the previous item's
            // poster.
            holder.getView<ImageView>(R.id.iv_poster).setImageDrawable(null)
            holder.setText(R.id.tv_title, "")
            holder.setText(R.id.tv_attr, "")
        }
        holder.setText(R.id.tv_money, item.price)
        holder.setText(R.id.tv_coin, item.refundGold.toString())
        holder.setText(
            R.id.tv_status,
            when (item.status) {
                // Codes 0 through 4 each have their own label; any other value, such as 5 or -1,
                // shows the platform-rejected label.
                0 -> "已申请待审核"
                1 -> "已审核"
                2 -> "退款处理中"
                3 -> "已完成"
                4 -> "用户撤销退款"
                else -> "平台拒绝退款"
            }
        )
    }
}
