/*
 * Collects a courier and a tracking number for a return and sends them with the refundSn from the
 * router. The courier comes only from the bottom list and is kept in express; the number comes
 * from the text field. Submit checks the courier first, then the number, and only then calls the
 * view model. A success toasts and closes the page; a failure shows the message and keeps the
 * input.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityExpressBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundExpressViewModel
import com.lxj.xpopup.XPopup

/**
 * The return's shipping (api/shop/refund/express), from an approved return of goods in its refund's
 * state: the courier, picked from a list, and the tracking number, both required.
 */
@Route(path = "/mall/activity/express")
class ExpressActivity : BaseBindingActivity<MallActivityExpressBinding>() {

    @JvmField
    @Autowired
    var refundSn = ""

    private val viewModel by viewModels<RefundExpressViewModel>()
    /**
     * Empty until a courier is picked, and an empty value blocks submission.
     */
    private var express = ""

    override fun initLayout() {
        binding.barView.setTitle("填写退货物流")
        binding.tvShip.text = "请选择快递公司"
        binding.tvConfirm.text = "提交"
        binding.tvShip.setOnClickListener {
            XPopup.Builder(this).asBottomList("快递公司", resources.getStringArray(R.array.mall_express_companies)) { _, text ->
                express = text
                binding.tvShip.text = text
            }.show()
        }
        binding.tvConfirm.setOnClickListener {
            // The number is trimmed, so spaces alone count as empty.
            val shippingCode = binding.etShip.text.toString().trim()
            when {
                express.isEmpty() -> showToast("请选择快递公司")
                shippingCode.isEmpty() -> showToast("请填写快递单号")
                else -> viewModel.submitRefund(refundSn, express, shippingCode)
            }
        }
    }

    override fun initData() {
        viewModel.result.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) {
            showToast("物流信息已提交")
            finish()
        }
    }
}
