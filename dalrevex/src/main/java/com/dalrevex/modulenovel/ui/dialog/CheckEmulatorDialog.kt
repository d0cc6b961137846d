/*
 * Shows a centered popup from the novel_dialog_check_emulator layout whose OK button finishes the
 * hosting Activity when the context is one; otherwise the tap does nothing.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.R

class CheckEmulatorDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_check_emulator
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_ok)!!.setOnClickListener {
            (context as? android.app.Activity)?.finish()
        }
    }
}
