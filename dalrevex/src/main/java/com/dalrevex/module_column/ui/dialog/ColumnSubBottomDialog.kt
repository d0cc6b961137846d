/*
 * Bottom sheet for buying one column article. On show it fills the balance and price labels. The
 * tip toggle asks the repository to change automatic subscription for mColumnId, and the buy
 * button subscribes mArticleId. A purchase reports through mSubSuccess and closes the sheet only
 * on a 200 response. Callers set the ids, price and callback before showing.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.module_column.databinding.ColumnDialogSubBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import app.config.AccountManager
import app.maybe.showToast

class ColumnSubBottomDialog(context: Context) : BottomPopupView(context) {

    var mColumnId = 0
    var mArticleId = 0
    /**
     * Held as text and placed into the buy label as is, so "12" shows as "12书币 阅读全文".
     */
    var mPrice = "0"
    lateinit var binding: ColumnDialogSubBinding
    var mSubSuccess: (() -> Unit)? = null

    override fun addInnerContent() {
        // Inflates the view binding reflectively and attaches it to the popup container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = ColumnDialogSubBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as ColumnDialogSubBinding
    }

    override fun doAfterShow() {
        // Runs on each show, so the balance is reread from AccountManager and a changed mPrice
        // appears the next time the sheet opens.
        super.doAfterShow()
        val userInfo = AccountManager.getUserInfo()
        binding.tvBalance.text = "余额${userInfo?.userGold2}书币"
        binding.tvSubscribe.text = "${mPrice}书币 阅读全文"
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.tvTip.setOnClickListener {
            onSubscribeClick(it)
        }
        binding.tvSubscribe.setOnClickListener {
            onBuyClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubscribeClick(view: View) {
        ColumnRepository.setColumnAutomaticSubscribe(
            "${mColumnId}",
            if (view.isSelected) 1 else 0
        ).observe(this) {
            // The tip's selected state flips only after a 200 response; a failure leaves it
            // unchanged and shows no toast.
            it.getOrNull()?.let { data ->
                if (data.code == 200) {
                    view.isSelected = !view.isSelected
                    showToast(if (view.isSelected) "无痕迹订阅成功" else "取消无痕迹订阅成功")
                }
            }
        }
    }

    private fun onBuyClick(view: View) {
        // A failed or non-200 result leaves the sheet open without calling mSubSuccess.
        ColumnRepository.subscribeColumnArticle(mArticleId).observe(this) {
            it.getOrNull()?.let { data ->
                if (data.code == 200) {
                    mSubSuccess?.invoke()
                    dismiss()
                }
            }
        }
    }
}
