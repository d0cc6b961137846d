/*
 * Shows one product of an order for a refund request and sends it with a picked reason. initData
 * observes the view model's detail and result streams, then calls setOrderSn to load the order.
 * The loaded order goes to show, which finds the product by orderId, fills the page and wires the
 * submit button. The reason lives in a field that the dialog writes and the submit button reads. A
 * successful submit shows a toast and closes the screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityRefundLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderRefundViewModel
import com.dalrevex.modulemall.ui.dialog.RefundReasonDialog
import com.lxj.xpopup.XPopup
import shop.bean.OrderItemBean
import shop.bean.ProductItemBean

/**
 * Asks a refund (api/shop/order/refund) for one product of an order, from its refund button in the
 * order's detail: a shipped order (status 20) asks the money back (refund type "1"), a received one
 * the goods' return too ("2"). A reason must be picked.
 */
@Route(path = "/mall/activity/refund")
class RefundActivity : BaseBindingActivity<MallActivityRefundLayoutBinding>() {

    @JvmField
    @Autowired
    var orderSn = ""

    /** The order product's id. */
    @JvmField
    @Autowired
    var orderId = 0

    private val viewModel by viewModels<OrderRefundViewModel>()
    /**
     * Empty until a reason is picked, and the submit button refuses to send while it stays empty.
     */
    private var reason = ""

    override fun initLayout() {
        binding.tvReason.text = "请选择退款原因"
        binding.tvApply.text = "提交申请"
        binding.tvReason.setOnClickListener {
            XPopup.Builder(this).asCustom(RefundReasonDialog(this).apply {
                // An empty pick still clears reason but leaves the label showing the previous
                // text, so submitting is blocked again.
                reasonSelectedListener = { picked ->
                    reason = picked
                    if (picked.isNotEmpty()) this@RefundActivity.binding.tvReason.text = picked
                }
            }).show()
        }
    }

    override fun initData() {
        // A failed detail load is ignored, and the page stays unfilled.
        viewModel.refundDetail.observeKt { result -> result.getOrNull()?.data?.let { show(it) } }
        // On failure a toast shows the error message, or an empty toast if there is none.
        viewModel.refundResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) {
            showToast("退款申请已提交")
            finish()
        }
        viewModel.setOrderSn(orderSn)
    }

    private fun show(order: OrderItemBean) {
        // If no product matches orderId, nothing is filled and the submit button keeps no
        // listener.
        val product = order.products.firstOrNull { it.id == orderId } ?: return
        // Only status 30 gives "2"; every other status gives "1".
        val refundType = if (order.orderStatus == 30) "2" else "1"
        binding.tvOrder.text = "订单号：${order.orderSn}"
        binding.tvService.text = if (refundType == "1") "仅退款" else "退货退款"
        // Price times quantity: a price of "12.50" and a num of 3 show ￥37.50.
        binding.tvAmount.text = "退款金额：￥%.2f".format(product.price.toDouble() * product.num)
        binding.llOrder.addView(productRow(product))
        binding.tvApply.setOnClickListener {
            if (reason.isEmpty()) showToast("请选择退款原因")
            else viewModel.submitRefund(order.orderSn, product.id.toString(), refundType, reason)
        }
    }

    private fun productRow(product: ProductItemBean) =
        LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, binding.llOrder, false).apply {
            findViewById<ImageView>(R.id.iv_poster)!!.loadFile(this@RefundActivity, product.image)
            findViewById<TextView>(R.id.tv_title)!!.text = product.title
            findViewById<TextView>(R.id.tv_attrs)!!.text = product.skuSpec
            findViewById<TextView>(R.id.tv_pay)!!.text = product.price
            findViewById<TextView>(R.id.tv_count)!!.text = product.num.toString()
        }
}
