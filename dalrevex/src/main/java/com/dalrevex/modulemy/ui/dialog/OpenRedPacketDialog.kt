/*
 * Centre popup that shows the amount of an opened red packet and closes on its button. The amount
 * is known at construction, so onCreate writes it once into the binding inflated by
 * addInnerContent.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.databinding.MyDialogRedPacketOpenedBinding

class OpenRedPacketDialog(context: Context, private val amount: Int) : CenterPopupView(context) {

    lateinit var binding: MyDialogRedPacketOpenedBinding

    override fun addInnerContent() {
        // Inflates the view binding straight into the popup container
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        binding = MyDialogRedPacketOpenedBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, centerPopupContainer, true) as MyDialogRedPacketOpenedBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // The integer is shown as is, with no unit or formatting; for example, 50 becomes
            // "50".
            tvCount.text = amount.toString()
            btnClose.setOnClickListener { dismiss() }
        }
    }
}
