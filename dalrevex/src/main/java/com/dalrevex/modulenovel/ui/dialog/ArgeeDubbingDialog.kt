/*
 * Shows a centered popup that asks the user to accept the dubbing terms before continuing.
 * addInnerContent inflates the binding, and onCreate wires the close button, the agreement
 * checkbox and the begin button. The checkbox text gets a clickable, colored title that flips the
 * checkbox and opens the terms page. Begin stores a true flag under "dubbing_key" only when the
 * box is checked and then closes; otherwise a toast appears and the popup stays open. No callback
 * is passed in, so within this class the stored flag is the only record of acceptance.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelDialogDubbingBinding
import app.maybe.clickableRangeDefaults
import app.maybe.showToast
import com.dalrevex.union_basic.utils.KvStore

class ArgeeDubbingDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding: NovelDialogDubbingBinding


    public override fun addInnerContent() {
        binding = NovelDialogDubbingBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(
            null,
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        ) as NovelDialogDubbingBinding
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(
        binding: NovelDialogDubbingBinding, view: View
    ) {
        if (binding.agreeCb.isChecked) {
            // Written only on acceptance; closing the popup leaves the key unchanged.
            KvStore.put("dubbing_key", true)
            dismiss()
        } else {
            "需阅读并同意《配音须知》".showToast()
        }
    }

    public override fun onCreate() {
        super.onCreate()
        binding.dubbingCloseIbtn.setOnClickListener(this::onCloseClick)//关闭窗
        // Without LinkMovementMethod the clickable span would still render but would not receive
        // taps.
        binding.agreeCb.movementMethod = LinkMovementMethod.getInstance();
        // Index 8 is the opening bracket of the title, so only the bracketed title is colored and
        // clickable.
        binding.agreeCb.text = "我已经阅读并同意《配音须知》".clickableRangeDefaults(
            8..14, SkinResources.getColor(R.color.common_colorPrimary)
        ) {
            // Flips the checkbox on every tap of the title, before the terms page opens.
            binding.agreeCb.isChecked=!binding.agreeCb.isChecked
            // Opens the web page route, with the page address passed in the "mUrl" extra.
            ARouter.getInstance().build("/common/activity/webview")
                .withString(
                    "mUrl",
                    "https://h5.reader.example/#/active/page/audioExplain"
                )
                .navigation()
        }

        binding.beginDubbingBtn.setOnClickListener {
            onConfirmClick(binding, it)
        }// 确认
    }
}
