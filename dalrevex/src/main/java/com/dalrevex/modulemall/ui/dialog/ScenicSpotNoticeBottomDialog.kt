/*
 * Shows a bottom sheet listing scenic-spot notices from noticeList, which the caller sets before
 * showing it. The adapter is attached to the list in onCreate, and the notices are handed to it
 * each time the sheet appears. The close button dismisses it.
 */
package com.dalrevex.modulemall.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import model.ScenicSpotNotice
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogScenicSpotNoticeBinding
import com.dalrevex.modulemall.ui.adapter.ScenicSpotNoticeAdapter

@SuppressLint("ViewConstructor")
class ScenicSpotNoticeBottomDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: MallDialogScenicSpotNoticeBinding

    /**
     * Created with the dialog, so onCreate can attach it before any data arrives.
     */
    private val adapter = ScenicSpotNoticeAdapter()

    var noticeList: List<ScenicSpotNotice>? = null

    override fun addInnerContent() {
        binding = MallDialogScenicSpotNoticeBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        with(binding) {
            // Runs on each show, so a noticeList changed between shows appears the next time the
            // sheet opens.
            adapter.submitList(noticeList)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.recyclerView.adapter = adapter
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
