/*
 * Bottom sheet that lists refund reasons as radio buttons and passes the chosen RefundReason to
 * reasonSelectedListener. refundTypeList must be set before onCreate runs, because the buttons are
 * built from it only there. The confirm button stays unclickable until a button is checked.
 * Confirming looks up the reason in refundTypeList by checked index, calls the listener and
 * dismisses.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.reader.ext.checkedIndex
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources as ResourceHelper
import com.dalrevex.modulemall.databinding.MallDialogRefundTicketReasonBinding
import model.RefundReason
import app.maybe.dp

class RefundTicketReasonDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogRefundTicketReasonBinding
    /**
     * The order of this list is the order of the buttons, and the confirm lookup relies on that.
     */
    var refundTypeList: List<RefundReason>? = null

    var reasonSelectedListener:((result: RefundReason?) -> Unit)? = null

    /**
     * Inflates into bottomPopupContainer and keeps the binding. onCreate uses it, so this must run
     * first.
     */
    override fun addInnerContent() {
        val viewBinding =
            MallDialogRefundTicketReasonBinding.inflate(
                LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true
            )
        binding = viewBinding
    }

    override fun doAfterShow() {
        super.doAfterShow()
    }

    override fun onCreate() {
        super.onCreate()

        binding.run {
            refundTypeList?.forEach {
                val button = RadioButton(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,48.dp).apply {
                        marginStart = 15.dp
                        marginEnd = 15.dp
                    }
                    // RTL layout puts the radio circle at the far end of the row, while LTR text
                    // direction keeps the title reading left to right.
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                    textDirection = View.TEXT_DIRECTION_LTR
                    text = it.title
                    setTextColor(ResourceHelper.getColor(R.color.common_title_color))
                    buttonTintList  = ColorStateList.valueOf(ResourceHelper.getColor(R.color.common_colorPrimary))
                    textSize = 15f
                }

                rgReasons.addView(button)
            }

            // Any check enables the confirm button, and nothing disables it again.
            rgReasons.setOnCheckedChangeListener { group, checkedId ->
                ensureButton.isClickable = true
                ensureButton.isSelected = true
            }

            ivClose.setColorFilter(ResourceHelper.getColor(R.color.common_title_gray_color))
            ivClose.setOnClickListener {
                dismiss()
            }
            ensureButton.setOnClickListener {
                // Buttons were added in list order, so the checked index picks the matching
                // RefundReason. If refundTypeList is null, the listener receives null.
                reasonSelectedListener?.invoke(refundTypeList?.get(rgReasons.checkedIndex))

                dismiss()
            }
            // Starts unclickable, so confirm cannot fire before a reason is checked.
            ensureButton.isClickable = false
        }
    }
}
