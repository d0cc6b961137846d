/*
 * Pays the order passed in as mOrderBean; without one the page closes at once. The payment field
 * holds the chosen channel, WeChat by default. The pay button sends the order number and that
 * channel. The answer's data goes to the Alipay or WeChat helper, depending on the channel still
 * chosen when it arrives. Both success paths end in paid(): Alipay through the helper's callback,
 * WeChat through the "wx_pay_result" event.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import app.maybe.hasText
import app.maybe.showToast
import app.pay.AlipayHelper
import app.pay.WeChatPayHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityPaymentBinding
import com.dalrevex.modulemall.logic.viewmodel.PayOrderViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import shop.bean.OrderItemBean

/**
 * Pays a created or unpaid order ("mOrderBean") through WeChat or Alipay: the server answers the
 * payment for the chosen channel (api/shop/order/pay) and the channel's SDK takes it, as on the
 * recharge page. Only a paid answer closes the page; otherwise the order stays unpaid in the orders.
 */
@Route(path = "/mall/activity/pay_selected")
class PaySelectedActivity : BaseBindingActivity<MallActivityPaymentBinding>() {

    @JvmField
    @Autowired
    var mOrderBean: OrderItemBean? = null

    private val viewModel by viewModels<PayOrderViewModel>()

    /**
     * This channel string is sent to the server as is: "wechat" or "alipay".
     */
    private var payment = PAYMENT_WECHAT

    override fun initLayout() {
        binding.barView.setTitle("选择支付方式")
        binding.tvPayment.text = "确认支付"
    }

    override fun initView() {
        // Returning here also skips registering the observers, since there is no order to pay.
        val order = mOrderBean ?: return finish()
        binding.tvPrice.text = "￥${order.orderAmount}"
        binding.tvDeduct.text = "书币抵扣：${order.payGold}书币"
        // Called before the listeners so the icons match the default channel.
        choose(PAYMENT_WECHAT)
        binding.rlWechat.setOnClickListener { choose(PAYMENT_WECHAT) }
        binding.rlAli.setOnClickListener { choose(PAYMENT_ALI) }
        binding.tvPayment.setOnClickListener {
            showLoading()
            viewModel.submitPayment(order.orderSn, payment)
        }
        viewModel.result.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { result ->
            val payInfo = result.getOrNull()?.data ?: return@observeKt
            if (payment == PAYMENT_ALI) AlipayHelper(this, payInfo) { paid() }.startPay()
            else WeChatPayHelper(this, AppConfig.wxAppId, payInfo).pay()
        }
        // Tied to this activity's lifecycle; only a code for which hasText() holds counts as paid.
        LiveEventBus.get("wx_pay_result", String::class.java).observe(this) { code ->
            if (code.hasText()) paid()
        }
    }

    private fun choose(payment: String) {
        // Sets the field and both icons together, so exactly one channel shows as selected.
        this.payment = payment
        binding.ivWechat.isSelected = payment == PAYMENT_WECHAT
        binding.ivAli.isSelected = payment == PAYMENT_ALI
    }

    private fun paid() {
        showToast("支付成功")
        finish()
    }

    companion object {
        private const val PAYMENT_WECHAT = "wechat"
        private const val PAYMENT_ALI = "alipay"
    }
}
