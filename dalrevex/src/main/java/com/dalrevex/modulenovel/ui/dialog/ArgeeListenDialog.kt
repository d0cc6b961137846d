/*
 * Shows a centered popup that requires ticking an agreement before the listen feature goes ahead.
 * The tick is held in the selected state of the views rather than in a checkbox. A tap on
 * tvPrivacy toggles its own state and copies it to tvConfirm, and confirm checks that copy. On
 * acceptance it stores true under "novel_listen_key", runs the callback and closes. Closing
 * through ivClose runs no callback.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelDialogListenBinding
import app.maybe.showToast
import com.dalrevex.union_basic.utils.KvStore

class ArgeeListenDialog(context: Context, private val callback: () -> Unit) :
    CenterPopupView(context) {
    lateinit var binding: NovelDialogListenBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(binding: NovelDialogListenBinding, view: View) {
        // tvConfirm is selected only through onCheckIconClick, so this holds only while tvPrivacy
        // is ticked.
        if (binding.tvConfirm.isSelected) {
            KvStore.put("novel_listen_key", true)
            // Runs before dismiss and only on acceptance.
            callback.invoke()
            dismiss()
        } else {
            "请先勾选同意规则".showToast()
        }
    }

    private fun onCheckIconClick(binding: NovelDialogListenBinding, view: View) {
        // view is tvPrivacy, the only view wired to this handler.
        view.isSelected = !view.isSelected
        // A tick sets tvConfirm. Unticking clears tvConfirm.
        binding.tvConfirm.isSelected = view.isSelected
    }

    public override fun addInnerContent() {
        binding = NovelDialogListenBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(
            null,
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        ) as NovelDialogListenBinding
    }

    public override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener(this::onCloseClick)// 关闭窗口
        binding.tvConfirm.setOnClickListener { view ->
            onConfirmClick(binding, view)
        }// 确认
        // compoundDrawables[0] is the left drawable, so the layout must set one. mutate() keeps
        // the tint from spreading to other users of the same drawable state.
        binding.tvPrivacy.compoundDrawables[0].mutate().setTint(SkinResources.getPrimaryColor())
        binding.tvPrivacy.setOnClickListener { onCheckIconClick(binding, it) }//选中隐私

    }
}
