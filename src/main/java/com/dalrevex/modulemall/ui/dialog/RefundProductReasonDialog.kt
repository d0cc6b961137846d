/*
 * Bottom sheet with three fixed reason rows that act as a single choice: clicking one selects it
 * and clears the other two. Confirm passes the selected row's text to reasonSelectedListener and
 * then dismisses.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

class RefundProductReasonDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogRefundReasonBinding

    var reasonSelectedListener:((result: String) -> Unit)? = null

    override fun addInnerContent() {
        val viewBinding = MallDialogRefundReasonBinding.inflate(LayoutInflater.from(bottomPopupContainer.context),bottomPopupContainer,true)
        binding = viewBinding
    }

    override fun onCreate() {
        super.onCreate()

        binding.run {
            ivClose.setColorFilter(ColorUtils.getColor(R.color.common_title_gray_color))

            ivClose.setOnClickListener {
                dismiss()
            }

            // The selected state is the only record of the choice. Each handler clears the other
            // two rows, so at most one stays selected.
            tvReasonFirst.setOnClickListener {
                it.setSelected(true)
                tvReasonSecond.setSelected(false)
                tvReasonThird.setSelected(false)
            }

            tvReasonSecond.setOnClickListener {
                it.isSelected = true
                tvReasonFirst.setSelected(false)
                tvReasonThird.setSelected(false)
            }

            tvReasonThird.setOnClickListener {
                it.isSelected = true
                tvReasonFirst.setSelected(false)
                tvReasonSecond.setSelected(false)
            }

            // Checks the rows from first to third. If none is selected, the listener is still
            // called, with an empty result.
            ensureButton.setOnClickListener {
                var result = ""
                if(tvReasonFirst.isSelected){
                    result = tvReasonFirst.text.toString()
                }else if(tvReasonSecond.isSelected){
                    result = tvReasonSecond.text.toString()
                }else if(tvReasonThird.isSelected){
                    result = tvReasonThird.text.toString()
                }

                reasonSelectedListener?.invoke(result)
                dismiss()
            }
        }
    }
}
