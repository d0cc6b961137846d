/*
 * Centered popup built from the novel_dialog_sign_hand layout, whose only action is know_btn,
 * which dismisses it.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.R

class SignHandDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_sign_hand
    }

    override fun onCreate() {
        super.onCreate()
        // The !! assumes the layout contains know_btn, or onCreate throws.
        findViewById<Button>(R.id.know_btn)!!.setOnClickListener { onKnowClick(it) }
    }

    private fun onKnowClick(view: View) {
        dismiss()
    }
}
