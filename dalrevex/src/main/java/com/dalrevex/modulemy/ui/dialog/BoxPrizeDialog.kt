/*
 * Shows a centred prize popup and displays the prize image and name. Its button opens the reader
 * for the prize's novel, closes the popup and then runs the finish callback.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.databinding.MyDialogBoxPrizeBinding
import app.bean.PrizeBean
import app.maybe.DpUtils

class BoxPrizeDialog(
    context: Context,
    var mPrize: PrizeBean,
    var mFinishCallBack: () -> Unit
) :
    CenterPopupView(context) {
    lateinit var binding: MyDialogBoxPrizeBinding

    override fun addInnerContent() {
        // Inflates through the binding's static inflate method with attachToRoot set to true. The
        // view is therefore added to centerPopupContainer, and binding is assigned here before
        // onCreate reads it.
        binding =
            MyDialogBoxPrizeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(null, LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true) as MyDialogBoxPrizeBinding
    }

    override fun getMaxWidth(): Int {
        return DpUtils.dpToPx(285)
    }

    override fun onCreate() {
        binding.closeIv.setOnClickListener {
            this.dismiss()
        }
        binding.prizeIv.loadFile(context, mPrize.image)
        binding.prizeNameTv.text = mPrize.prizeName
        binding.readBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/novel_read")
                .withInt("mNid", mPrize.novelId)
                .navigation()
            // Only this button calls mFinishCallBack; closing with closeIv dismisses without it.
            dismiss()
            mFinishCallBack()
        }
    }
}
