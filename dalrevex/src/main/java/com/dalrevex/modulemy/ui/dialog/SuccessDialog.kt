/*
 * Centre popup that shows a given message with a confirm button that runs block. The button does
 * not close the popup itself, so block must dismiss it when that is wanted.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.R

open class SuccessDialog(context: Context, private var content: String, private var block: () -> Unit) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_success_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.content_tv)!!.text = content
        findViewById<Button>(R.id.ensure_btn)!!.setOnClickListener {
            block.invoke()
        }
    }

}
