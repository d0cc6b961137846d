/*
 * Shows a bottom sheet that takes a group name and either creates a new group or renames an
 * existing one, in the listen list or the shelf depending on mIsListen. addInnerContent inflates
 * the binding, onCreate wires the close and confirm buttons, and doAfterShow sets the title.
 * Confirm shows a loading popup and observes the chosen repository call with the dialog as
 * lifecycle owner. On a response with code 200 the name goes to mAddCallBack and the sheet closes;
 * on any other result only the loading popup closes.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.maybe.showToast
import app.novel.bean.GroupBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogGroupAddBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class AddGroupDialog(context: Context, var mAddCallBack: ((String) -> Unit)? = null) :
    BottomPopupView(context) {
    /**
     * Assigned in addInnerContent; onCreate and every handler read it, so nothing may touch it
     * before inflation.
     */
    lateinit var binding: NovelDialogGroupAddBinding

    /**
     * Read when confirm is pressed and again in doAfterShow, so set it before showing; 0 or any
     * negative value means create.
     */
    var mCollId = 0// 分组ID，大于0时为重命名
    /**
     * When true both paths call ListenRepository, otherwise NovelRepository.
     */
    var mIsListen = false

    /**
     * Built lazily on first confirm; the same instance is shown for every request and closed by
     * whichever dispatch method handles the result.
     */
    private val loadingPopup by lazy {
        XPopup.Builder(context).asLoading().setTitle("请稍后...")
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(binding: NovelDialogGroupAddBinding, view: View) {
        // TextUtils.isEmpty only rejects length 0, so input of a single space passes and is sent.
        if (TextUtils.isEmpty(binding.etGroup.editableText.toString())) {
            "请输入分组名".showToast()
        } else {
            loadingPopup.show()
            // mCollId picks create or rename, then mIsListen picks the repository, giving four
            // possible requests.
            if (mCollId <= 0) {
                if (mIsListen) {
                    ListenRepository.addListenGroup(binding.etGroup.editableText.toString())
                        .observe(this) {
                            // Creation returns a GroupBean, so the name passed on comes from the
                            // server rather than the input.
                            dispatchAddResult(it)
                        }
                } else
                    NovelRepository.createShelfGroup(binding.etGroup.editableText.toString())
                        .observe(this) {
                            dispatchAddResult(it)
                        }
            } else {
                if (mIsListen) {
                    ListenRepository.updateListenGroup(
                        mCollId,
                        binding.etGroup.editableText.toString()
                    ).observe(this) {
                        // Rename returns no group, so dispatchResult reports the text field
                        // instead.
                        dispatchResult(binding, it)
                    }
                } else
                    NovelRepository.renameShelfGroup(
                        mCollId, binding.etGroup.editableText.toString()
                    ).observe(this) {
                        dispatchResult(binding, it)
                    }
            }
        }
    }

    // 新建成功时回传服务端返回的分组名
    private fun dispatchAddResult(result: Result<ApiResponse<GroupBean>>) {
        // Closed for every result; on failure or a code other than 200 the sheet stays open and
        // the callback is not called, so the user can retry.
        loadingPopup.dismiss()
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            mAddCallBack?.invoke(response.data.groupName)
            dismiss()
        }
    }

    // 重命名成功时回传输入的分组名
    private fun dispatchResult(binding: NovelDialogGroupAddBinding, result: Result<ApiResponse<*>>) {
        loadingPopup.dismiss()
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            // The field is read when the response arrives, not when the request was sent.
            mAddCallBack?.invoke(binding.etGroup.editableText.toString())
            dismiss()
        }
    }

    public override fun addInnerContent() {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection
        // with a null receiver; passing true attaches the inflated root to bottomPopupContainer.
        binding = NovelDialogGroupAddBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(
            null,
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        ) as NovelDialogGroupAddBinding
    }

    public override fun doAfterShow() {
        super.doAfterShow()
        // Chosen on every show, so changing mCollId between shows switches the title.
        binding.tvTitle.text = if(mCollId>0) "重命名分组" else "新建分组"
    }

    public override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener(this::onCancelClick)// 取消
        binding.tvConfirm.setOnClickListener { onConfirmClick(binding, it) }// 确定
    }
}
