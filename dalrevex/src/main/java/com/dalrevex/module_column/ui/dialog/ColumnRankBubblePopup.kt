/*
 * Shows a bubble popup attached to an anchor with three text options. Tapping one passes a rank
 * type constant from ColumnRankActivity and that option's visible label to the bolck callback,
 * then dismisses the popup.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.module_column.R
import com.dalrevex.module_column.R.id as ViewIds
import com.dalrevex.module_column.ui.activity.ColumnRankActivity

class ColumnRankBubblePopup(
    context: Context,
    private val bolck: ((Int, String) -> Unit)
) : BubbleAttachPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.column_dialog_column_rank_bubble

    override fun onCreate() {
        super.onCreate()
        // The !! makes a layout that lacks any of these three ids fail here with a
        // NullPointerException, not later on a click.
        val dayTv = findViewById<TextView>(ViewIds.day_tv)!!
        val weekTv = findViewById<TextView>(ViewIds.week_tv)!!
        val monthTv = findViewById<TextView>(ViewIds.month_tv)!!
        dayTv.setOnClickListener {
            onDayClick(dayTv, it)
        }
        weekTv.setOnClickListener {
            onWeekClick(weekTv, it)
        }
        monthTv.setOnClickListener {
            onMonthClick(monthTv, it)
        }
    }


    /**
     * Each of the three handlers calls bolck before dismiss, so the caller's code runs while the
     * popup is still showing. The label is read at click time and paired with the matching type
     * constant.
     */
    private fun onDayClick(textView: TextView, view: View) {
        bolck.invoke(ColumnRankActivity.dayType, textView.text.toString())
        dismiss()
    }

    private fun onWeekClick(textView: TextView, view: View) {
        bolck.invoke(ColumnRankActivity.weekType, textView.text.toString())
        dismiss()
    }

    private fun onMonthClick(textView: TextView, view: View) {
        bolck.invoke(ColumnRankActivity.monthType, textView.text.toString())
        dismiss()
    }
}
