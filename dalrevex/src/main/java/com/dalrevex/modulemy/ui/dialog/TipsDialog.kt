/*
 * Centre popup with a tips text and a confirm button, where every close runs mBlock. tipsContent
 * is read in doAfterShow, so it must be set before the popup is shown.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.R

class TipsDialog(context: Context, val mBlock: () -> Unit) : CenterPopupView(context) {

    var tipsContent: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_tips_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn)!!.setOnClickListener {
            // Calling super.dismiss skips the override, so a confirm tap runs mBlock once rather
            // than twice.
            super.dismiss()
            mBlock.invoke()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
       findViewById<TextView>(R.id.tips_tv)!!.text=tipsContent
    }

    // Every dismissal also runs the callback
    override fun dismiss() {
        super.dismiss()
        mBlock.invoke()
    }
}
