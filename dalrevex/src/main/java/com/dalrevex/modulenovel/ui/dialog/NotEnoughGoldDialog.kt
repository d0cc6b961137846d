/*
 * A bottom popup that shows the user's coin balance from AccountManager's user info and offers a
 * recharge route. The balance text is written in doAfterShow and again by refreshBalance, so a
 * caller can update it while the popup stays open.
 */
package com.dalrevex.modulenovel.ui.dialog

import app.config.AccountManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelDialogNotEnoughGoldBinding

class NotEnoughGoldDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: NovelDialogNotEnoughGoldBinding

    override fun addInnerContent() {
        binding = NovelDialogNotEnoughGoldBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // If getUserInfo returns null, the string template prints "null" where the amount would
        // be.
        binding.goldTv.text = "当前书币余额：${AccountManager.getUserInfo()?.userGold2}书币"
    }

    override fun onCreate() {
        super.onCreate()
        binding.attentionIv.setColorFilter(SkinResources.getPrimaryColor())
        binding.cancelBtn.setOnClickListener {
            onCloseClick(it)
        }
        binding.rechargeBtn.setOnClickListener {
            onRechargeClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRechargeClick(view: View) {
        // Navigates by route path without dismissing, so the popup is still there for
        // refreshBalance afterwards.
        ARouter.getInstance().build("/my/activity/recharge").navigation()
    }

    fun refreshBalance() {
        // The guard lets refreshBalance be called before addInnerContent without throwing on the
        // uninitialized lateinit binding.
        if (::binding.isInitialized) {
            binding.goldTv.text = "当前书币余额：${AccountManager.getUserInfo()?.userGold2}书币"
        }
    }
}
