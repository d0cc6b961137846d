/*
 * Centre popup that shows the prize from an opened treasure, with its image and name, and offers a
 * button to start reading. The binding is built in addInnerContent before onCreate fills it from
 * openTreasureBean.
 */
package com.dalrevex.modulemy.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bean.OpenTreasureBean
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.databinding.MyDialogOpenTreasureBinding

/**
 * An Activity is kept rather than just a Context so that the read button can finish it.
 */
class OpenTreasureDialog(private val activity: Activity, private val openTreasureBean: OpenTreasureBean) :
    CenterPopupView(activity) {

    lateinit var binding: MyDialogOpenTreasureBinding

    override fun addInnerContent() {
        // Inflates the view binding straight into the popup container
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        binding = MyDialogOpenTreasureBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, centerPopupContainer, true) as MyDialogOpenTreasureBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            ivPrize.loadFile(context, openTreasureBean.imageValue)
            tvPrize.text = openTreasureBean.prizeNameValue
            btnRead.setOnClickListener {
                // Opens the novel reader route with novelIdValue passed as mNid. The popup is
                // dismissed and the host activity finished only after navigation has started.
                ARouter.getInstance()
                    .build("/novel/activity/novel_read")
                    .withInt("mNid", openTreasureBean.novelIdValue)
                    .navigation()
                dismiss()
                activity.finish()
            }
        }
    }
}
