/*
 * Loads one order by the orderSn from the router and draws it in show(), which rebuilds the page
 * from each answer. The status decides what is offered. Status 0 gives cancel and pay. Status 20
 * or 30 gives a refund button per product and the logistics entry. Any other status hides the
 * option bar. A successful cancel reloads the order by setting the same orderSn again, so the page
 * redraws in its new state.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityOrderDetailsBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import shop.bean.OrderItemBean

/**
 * An order (api/shop/order/detail), from its row in the orders: the receiver, the products, the
 * amounts and its state; an unpaid order can be cancelled or paid, a shipped one shows its logistics.
 */
@Route(path = "/mall/activity/order_details")
class OrderDetailsActivity : BaseBindingActivity<MallActivityOrderDetailsBinding>() {

    /**
     * Filled from the router extra; both the first load and the reload after a cancel use it.
     */
    @JvmField
    @Autowired
    var orderSn = ""

    private val viewModel by viewModels<OrderDetailViewModel>()

    override fun initLayout() {
        binding.barView.setTitle("订单详情")
    }

    override fun initData() {
        viewModel.orderDetail.observeKt { result -> result.getOrNull()?.data?.let { show(it) } }
        viewModel.cancelResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { viewModel.setOrderSn(orderSn) }
        viewModel.setOrderSn(orderSn)
    }

    private fun show(order: OrderItemBean) {
        binding.tvName.text = order.receiver_realname
        binding.tvPhone.text = order.receiver_mobile
        binding.tvAddress.text = "${order.province}${order.city}${order.county}${order.address}"
        binding.tvOrder.text = "订单号：${order.orderSn}"
        binding.tvStatus.text = order.orderStatusName
        // A payStatus of 0 shows unpaid; any other value shows the payment name.
        binding.tvPayType.text = if (order.payStatus == 0) "待支付" else order.payment_name
        binding.tvSum.text = "￥${order.product_amount}"
        binding.tvDeduct.text = "${order.payGold}书币"
        binding.tvFinal.text = "￥${order.orderAmount}"
        // This flag drives the refund buttons, the logistics row and the label and action of the
        // right button.
        val shipped = order.orderStatus == 20 || order.orderStatus == 30
        // Clearing first keeps a redraw, such as after a cancel, from adding the products twice.
        binding.llProduct.removeAllViews()
        order.products.forEach { product ->
            val row = LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, binding.llProduct, false)
            row.findViewById<ImageView>(R.id.iv_poster)!!.loadFile(this, product.image)
            row.findViewById<TextView>(R.id.tv_title)!!.text = product.title
            row.findViewById<TextView>(R.id.tv_attrs)!!.text = product.skuSpec
            row.findViewById<TextView>(R.id.tv_pay)!!.text = product.price
            row.findViewById<TextView>(R.id.tv_count)!!.text = product.num.toString()
            row.findViewById<View>(R.id.refund_btn)!!.visibility = if (shipped) View.VISIBLE else View.GONE
            row.findViewById<View>(R.id.refund_btn)!!.setOnClickListener {
                // The refund page gets the order number and this product's id under "orderId".
                ARouter.getInstance().build("/mall/activity/refund").withString("orderSn", order.orderSn).withInt("orderId", product.id).navigation()
            }
            binding.llProduct.addView(row)
        }
        binding.llShipInfo.visibility = if (shipped) View.VISIBLE else View.GONE
        binding.tvShip.text = order.shipping_code
        binding.llShipInfo.setOnClickListener { showLogistics(order) }
        // The bar shows for an unpaid or shipped order, and the cancel button only for status 0. A
        // shipped order therefore offers only the right button.
        binding.llOption.visibility = if (order.orderStatus == 0 || shipped) View.VISIBLE else View.GONE
        binding.tvLeft.visibility = if (order.orderStatus == 0) View.VISIBLE else View.GONE
        binding.tvLeft.text = "取消订单"
        binding.tvLeft.setOnClickListener { viewModel.setCancelOrderSn(order.orderSn) }
        binding.tvRight.text = if (shipped) "查看物流" else "去支付"
        // Since the bar is visible only for status 0 or shipped, the payment branch is reached
        // only for an order in status 0, which is passed as mOrderBean.
        binding.tvRight.setOnClickListener {
            if (shipped) showLogistics(order)
            else ARouter.getInstance().build("/mall/activity/pay_selected").withObject("mOrderBean", order).navigation()
        }
    }

    private fun showLogistics(order: OrderItemBean) {
        // The logistics page gets the tracking code and the order number.
        ARouter.getInstance().build("/mall/activity/ship_list")
            .withString("shippingCode", order.shipping_code)
            .withString("orderSn", order.orderSn)
            .navigation()
    }
}
