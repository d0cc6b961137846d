/*
 * An attached bubble popup offering three text options. Tapping one passes that option's displayed
 * text to the callback and closes the popup.
 */
package com.dalrevex.moduleforum.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.moduleforum.R

open class ForumSelectPopup(context: Context, bolck: (String) -> Unit) : AttachPopupView(context) {

    private val callback: (String) -> Unit = bolck

    override fun getImplLayoutId(): Int {
        return R.layout.forumn_dialog_forum_select_bubble
    }

    /**
     * Listeners are attached after the popup is shown. Each `!!` throws if the layout lacks
     * `item1`, `item2` or `item3`.
     */
    override fun doAfterShow() {
        super.doAfterShow()

        val item1 = findViewById<TextView>(R.id.item1)!!
        val item2 = findViewById<TextView>(R.id.item2)!!
        val item3 = findViewById<TextView>(R.id.item3)!!

        // The callback gets the text exactly as displayed, so the caller must match on the
        // layout's strings.
        item1.setOnClickListener {
            callback.invoke(item1.text.toString())
            dismiss()
        }
        item2.setOnClickListener {
            callback.invoke(item2.text.toString())
            dismiss()
        }
        item3.setOnClickListener {
            callback.invoke(item3.text.toString())
            dismiss()
        }

    }
}
