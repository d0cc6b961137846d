/*
 * Renders one order per row. Header texts come straight from the order fields, then one sku view
 * per product is inflated into a nested linear layout, then the option bar is set up from the
 * order status code. The sku views are rebuilt from scratch on every bind.
 */
package com.dalrevex.modulemall.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import shop.bean.OrderItemBean
import shop.bean.ProductItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R
import app.maybe.DpUtils

class OrderListAdapter : LoadMoreAdapter<OrderItemBean>(R.layout.mall_fragment_item_order) {
    public override fun convert(holder: BaseViewHolder, item: OrderItemBean) {
        holder.setText(R.id.tv_order, "订单号:${item.orderSn}")
        holder.setText(R.id.tv_status, item.orderStatusName)
        holder.setText(R.id.tv_deduct, item.payGold.toString())
        holder.setText(R.id.tv_pay, item.orderAmount)
        // payStatus 0 picks the first label; any other value picks the second.
        holder.setText(R.id.tv_pay_type, if (item.payStatus == 0) "待支付" else "已支付")
        val group = holder.getView<LinearLayout>(R.id.ll_item)
        // Rows are recycled, so the sku views added for an earlier order must be cleared first, or
        // its products would pile up under this one; an order with no products leaves the group
        // empty.
        group.removeAllViews()
        item.products.forEach { p ->
            val view = createSkuView(p, group)
            group.addView(view)
        }
        // The option buttons shown depend on the order status code
        when (item.orderStatus) {
            0 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setText(R.id.tv_left, "取消订单")
                holder.setGone(R.id.tv_left, false)
                holder.setText(R.id.tv_right, "去支付")
                holder.setGone(R.id.tv_right, false)
            }
            // Codes 10 and 40 hide the whole option bar, so the left and right button settings
            // left over from an earlier bind are not visible.
            10, 40 -> {
                holder.setGone(R.id.ll_option, true)
            }
            20, 30 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看物流")
                holder.setGone(R.id.tv_right, false)
            }
            50 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看详情")
                holder.setGone(R.id.tv_right, false)
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so the group's layout params apply but the caller adds the
     * view itself; the minimum height is 112 dp converted to pixels.
     */
    private fun createSkuView(item: ProductItemBean, group: ViewGroup): View {
        val inflateView = LayoutInflater.from(context)
            .inflate(R.layout.mall_item_view_sku, group, false)
        inflateView.minimumHeight = DpUtils.dp2px(112)
        val poster = inflateView.findViewById<ImageView>(R.id.iv_poster)!!
        poster.loadFile(inflateView.context, item.image)
        inflateView.findViewById<TextView>(R.id.tv_title)!!.text = item.title
        inflateView.findViewById<TextView>(R.id.tv_attrs)!!.text = item.skuSpec
        inflateView.findViewById<TextView>(R.id.tv_pay)!!.text = item.price
        inflateView.findViewById<TextView>(R.id.tv_count)!!.text = item.num.toString()
        return inflateView
    }
}
