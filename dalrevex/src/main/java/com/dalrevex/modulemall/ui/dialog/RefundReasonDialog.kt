/*
 * Shows a bottom sheet for choosing one of three refund reasons. The three click handlers keep at
 * most one reason selected. The confirm button passes the selected label to reasonSelectedListener
 * and then closes the sheet.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

class RefundReasonDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogRefundReasonBinding
    /**
     * Receives the chosen label's text, or an empty string if nothing was selected.
     */
    var reasonSelectedListener: ((String) -> Unit)? = null
    override fun addInnerContent() {
        binding = MallDialogRefundReasonBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setColorFilter(ColorUtils.getColor(R.color.common_title_gray_color))
        binding.ivClose.setOnClickListener { dismiss() }
        // Each reason handler selects its own view and clears the other two, so selection acts
        // like a radio group.
        binding.noReasonTv.setOnClickListener {
            it.isSelected = true
            binding.outofstockTv.isSelected = false
            binding.breakageTv.isSelected = false
        }
        binding.outofstockTv.setOnClickListener {
            it.isSelected = true
            binding.noReasonTv.isSelected = false
            binding.breakageTv.isSelected = false
        }
        binding.breakageTv.setOnClickListener {
            it.isSelected = true
            binding.noReasonTv.isSelected = false
            binding.outofstockTv.isSelected = false
        }
        binding.ensureBtn.setOnClickListener {
            // Reads the reasons in a fixed order; the else branch covers confirming before any
            // reason is picked.
            val reason = when {
                binding.noReasonTv.isSelected -> binding.noReasonTv.text.toString()
                binding.outofstockTv.isSelected -> binding.outofstockTv.text.toString()
                binding.breakageTv.isSelected -> binding.breakageTv.text.toString()
                else -> ""
            }
            // The listener is called even when the reason is empty, and nothing happens if no
            // listener is set.
            reasonSelectedListener?.invoke(reason)
            dismiss()
        }
    }

}
