/*
 * Shows a bubble popup with two sort options. Tapping one passes a sort type constant from
 * ColumnSectionIndexActivity and that option's visible label to bolck, then dismisses the popup.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.module_column.R
import com.dalrevex.module_column.R.id as ViewIds
import com.dalrevex.module_column.ui.activity.ColumnSectionIndexActivity

class ColumnSelectBubblePopup(
    context: Context,
    private val bolck: ((Int, String) -> Unit)
) : BubbleAttachPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.column_dialog_column_select_bubble

    override fun onCreate() {
        super.onCreate()
        // Both views are required: the !! throws if the layout lacks either id.
        val hotTv = findViewById<TextView>(ViewIds.hot_tv)!!
        val newTv = findViewById<TextView>(ViewIds.new_tv)!!
        hotTv.setOnClickListener {
            onHotClick(hotTv, it)
        }
        newTv.setOnClickListener {
            onNewClick(newTv, it)
        }
    }


    /**
     * Both handlers call bolck before dismiss, so the caller reacts while the popup is still
     * showing.
     */
    private fun onHotClick(textView: TextView, view: View) {
        bolck.invoke(ColumnSectionIndexActivity.hotSortType, textView.text.toString())
        dismiss()
    }

    private fun onNewClick(textView: TextView, view: View) {
        bolck.invoke(ColumnSectionIndexActivity.newSortType, textView.text.toString())
        dismiss()
    }


}
