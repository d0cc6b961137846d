/*
 * Shows a bottom sheet that offers to dial the number held in phoneNum, which the caller sets
 * before showing it. The layout is inflated into the popup container in addInnerContent, and
 * onCreate and doAfterShow both read binding, so they rely on that step having run first. The
 * label is filled when the sheet appears; Cancel closes it and Call hands the number to the
 * dialer.
 */
package com.dalrevex.modulemall.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogScenicPhoneBinding

@SuppressLint("ViewConstructor")
class ScenicPhoneBottomDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: MallDialogScenicPhoneBinding

    /**
     * Read when the sheet is shown and again when Call is tapped, so a later change reaches the
     * dial intent but not the label.
     */
    var phoneNum: String? = null

    override fun addInnerContent() {
        binding = MallDialogScenicPhoneBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        binding.tvPhoneNum.text = "呼叫  $phoneNum"
    }

    override fun onCreate() {
        super.onCreate()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // places the call and no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNum")
            context.startActivity(intent)
        }
    }

}
