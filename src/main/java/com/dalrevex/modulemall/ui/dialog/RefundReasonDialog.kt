package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

/**
 * Bottom sheet for picking one refund reason. The choice is passed to reasonSelectedListener.
 */
class RefundReasonDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogRefundReasonBinding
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
        binding.closeImage.setColorFilter(ColorUtils.getColor(R.color.common_title_gray_color))
        binding.closeImage.setOnClickListener { dismiss() }
        // Each option selects itself and clears the other two, so the three act as a single
        // choice.
        binding.noReasonText.setOnClickListener {
            it.isSelected = true
            binding.outOfStockText.isSelected = false
            binding.breakageText.isSelected = false
        }
        binding.outOfStockText.setOnClickListener {
            it.isSelected = true
            binding.noReasonText.isSelected = false
            binding.breakageText.isSelected = false
        }
        binding.breakageText.setOnClickListener {
            it.isSelected = true
            binding.noReasonText.isSelected = false
            binding.outOfStockText.isSelected = false
        }
        binding.ensureButton.setOnClickListener {
            // If nothing is selected the reason is an empty string. The listener is still called
            // and the dialog still closes.
            val reason = when {
                binding.noReasonText.isSelected -> binding.noReasonText.text.toString()
                binding.outOfStockText.isSelected -> binding.outOfStockText.text.toString()
                binding.breakageText.isSelected -> binding.breakageText.text.toString()
                else -> ""
            }
            reasonSelectedListener?.invoke(reason)
            dismiss()
        }
    }

}
