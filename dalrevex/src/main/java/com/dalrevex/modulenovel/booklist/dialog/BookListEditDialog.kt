/*
 * Bottom popup with two actions on one book. Clicking llComment or llDelete dismisses it, then
 * passes 0 or 1 plus mNovel to mCallBack, while tvCancel only dismisses. Callers set mTitle,
 * mNovel and mCallBack before showing.
 */
package com.dalrevex.modulenovel.booklist.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogListItemOptionBinding
import app.novel.bean.NovelItemBean as BookCard

class BookListEditDialog(context: Context) :
        BottomPopupView(context) {
    /**
     * Assigned in addInnerContent. onCreate and doAfterShow read it, so it must be assigned before
     * either runs.
     */
    lateinit var binding: NovelDialogListItemOptionBinding
    var mCallBack:((p:Int,novel: BookCard?)->Unit)?=null
    var  mTitle=""
    var  mNovel:BookCard?=null

    override fun addInnerContent() {
        // inflate the binding reflectively and attach it to the popup container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // invoke takes null as its receiver because the generated binding's inflate method is
        // static.
        binding = NovelDialogListItemOptionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, bottomPopupContainer, true) as NovelDialogListItemOptionBinding
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // mTitle is read on each show, so a title changed while the popup is visible appears only
        // on the next show.
        binding.tvTitle.text=mTitle
    }

    override fun onCreate() {
        binding.apply {
            tvCancel.setOnClickListener { onCancelClick(it) }
            llComment.setOnClickListener { onFirstOptionClick(it) }
            llDelete.setOnClickListener { onSecondOptionClick(it) }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onFirstOptionClick(view: View) {
        dismiss()
        mCallBack?.invoke(0,mNovel)
    }

    private fun onSecondOptionClick(view: View) {
        dismiss()
        mCallBack?.invoke(1,mNovel)
    }

}
