/*
 * Shows one refund's state and lets it be withdrawn while it awaits review. Every load goes
 * through setStatusInput. This happens in initData, after a successful cancel and on each
 * onRestart, and every answer is drawn again by show. show switches between the money-only and
 * goods-return progress views, maps the status to a step, and decides whether the shipping row
 * leads to the shipping form. The product row is rebuilt on every load.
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
import com.dalrevex.modulemall.databinding.MallActivityRefundStatusBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundStatusViewModel
import com.dalrevex.union_basic.utils.KvStore
import com.lxj.xpopup.XPopup
import shop.bean.RefundDetailBean

/**
 * A refund's state (api/shop/refund/detail), from the order's refunds: its steps (a refund of money,
 * refund type "1", in four; a return of goods in five), the product, reason and amount; while it
 * waits for review it can be withdrawn (api/shop/refund/cancel); an approved return of goods opens the
 * shipping form.
 */
@Route(path = "/mall/activity/refund_status")
class RefundStatusActivity : BaseBindingActivity<MallActivityRefundStatusBinding>() {

    @JvmField
    @Autowired
    var refundSn = ""

    @JvmField
    @Autowired
    var orderStatus = 0

    private val viewModel by viewModels<RefundStatusViewModel>()

    override fun initLayout() {
        binding.barView.setTitle("售后详情")
        binding.tvCancel.text = "撤销申请"
        binding.tvCancel.setOnClickListener {
            // The confirm dialog follows the stored night-mode flag. Confirming sends refundSn to
            // setCancelInput.
            XPopup.Builder(this)
                .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                .asConfirm("撤销申请", "确定撤销这次售后申请吗？", { viewModel.setCancelInput(refundSn) })
                .show()
        }
    }

    override fun initData() {
        viewModel.statusResult.observeKt { result -> result.getOrNull()?.data?.let { show(it) } }
        // After a successful cancel the refund is read again, so the cancel button hides once the
        // status is no longer 0.
        viewModel.cancelResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { viewModel.setStatusInput(refundSn) }
        viewModel.setStatusInput(refundSn)
    }

    /** Back from the shipping form, the refund is read again. */
    override fun onRestart() {
        super.onRestart()
        // onRestart runs whenever this screen comes back from any screen that covered it, so each
        // return rereads the status.
        viewModel.setStatusInput(refundSn)
    }

    private fun show(refund: RefundDetailBean) {
        binding.tvDesc.text = refund.status_name
        binding.tvOrder.text = "退款编号：${refund.refund_sn}"
        binding.tvReason.text = refund.reason
        binding.tvAmount.text = "￥${refund.refund_amount}"
        val moneyOnly = refund.refund_type == "1"
        // True only for a goods return that is approved (status 1) and has no tracking code yet.
        val toShip = !moneyOnly && refund.status == 1 && refund.shipping_code.isNullOrEmpty()
        // Otherwise the carrier and the code are joined with nulls dropped. A carrier with no code
        // shows just the carrier, and both null shows an empty text.
        binding.tvShip.text = if (toShip) "填写退货物流" else listOfNotNull(refund.express, refund.shipping_code).joinToString(" ")
        // The listener is set again on each show and acts only if the last loaded state had
        // toShip.
        binding.llShip.setOnClickListener {
            if (toShip) ARouter.getInstance().build("/mall/activity/express").withString("refundSn", refundSn).navigation()
        }
        // The shipping row is hidden until a tracking code exists, even while toShip asks for one.
        binding.rlShip.visibility = if (refund.shipping_code.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.refundView.visibility = if (moneyOnly) View.VISIBLE else View.GONE
        binding.refundGoodsView.visibility = if (moneyOnly) View.GONE else View.VISIBLE
        // Statuses outside 0..3 leave the progress view at whatever step it had.
        if (refund.status in 0..3) {
            if (moneyOnly) binding.refundView.setProgress(refund.status)
            else binding.refundGoodsView.setProgress(
                // The goods go back between the review and the refund.
                if (refund.status == 0 || refund.status == 1 && refund.shipping_code.isNullOrEmpty()) refund.status
                else refund.status + 1
            )
        }
        binding.tvCancel.visibility = if (refund.status == 0) View.VISIBLE else View.GONE
        // The row is cleared first so that each reload replaces it instead of adding another.
        binding.llProduct.removeAllViews()
        refund.product?.let { product ->
            val row = LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, binding.llProduct, false)
            row.findViewById<ImageView>(R.id.iv_poster)!!.loadFile(this, product.image)
            row.findViewById<TextView>(R.id.tv_title)!!.text = product.title
            // The spec, price and count come from the refund itself, not from its product.
            row.findViewById<TextView>(R.id.tv_attrs)!!.text = refund.sku_spec
            row.findViewById<TextView>(R.id.tv_pay)!!.text = refund.price
            row.findViewById<TextView>(R.id.tv_count)!!.text = refund.num.toString()
            binding.llProduct.addView(row)
        }
    }
}
