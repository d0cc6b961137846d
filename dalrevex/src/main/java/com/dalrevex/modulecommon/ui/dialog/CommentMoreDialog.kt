/*
 * Bottom sheet of actions on a comment and its author: block, report, follow, edit and delete. The
 * caller sets the user, object and report fields and the edit and delete callbacks before showing
 * it. doAfterShow then picks the visible actions by comparing mUserId with the logged-in user and
 * labels follow and block from the fetched relation. The block and follow handlers read their
 * button's current label to choose the request, so those labels hold the dialog's state.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.databinding.CommonDialogCommentMoreBinding
import app.config.AccountManager

/**
 * 查看更多 dialog
 */
class CommentMoreDialog(context: Context): BottomPopupView(context) {

    /**
     * 用户ID
     */
    var mUserId: Int = 0
    /**
     * 操作用的Id
     */
    var mObjId: Int = 0
    /**
     * 音频
     */
    var mIsAudio: Boolean = false

    /**
     * 编辑回调
     */
    var editClickListener: (() -> Unit)? = null
    /**
     * 删除回调
     */
    var deleteClickListener: (() -> Unit)? = null

    /**
     * 举报类型
     */
    var mObjType: String = ""
    /**
     * 举报内容
     */
    var mObjContent: String = ""

    /**
     * 使用 viewBinding
     */
    lateinit var binding: CommonDialogCommentMoreBinding

    override fun addInnerContent() {
        // Inflates into the popup container and attaches it there. binding must exist here because
        // onCreate and doAfterShow use it.
        binding = CommonDialogCommentMoreBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.cancelBtn.setOnClickListener(this::onCancelClick)
        binding.addBlackTv.setOnClickListener{ onBlockClick(binding, it) }
        binding.reportTv.setOnClickListener(this::onReportClick)
        binding.attentionTv.setOnClickListener { onAttentionClick(binding, it) }
        binding.editTv.setOnClickListener(this::onEditClick)
        binding.deleteTv.setOnClickListener(this::onDeleteClick)
    }

    /**
     * 显示后的状态
     */
    override fun doAfterShow() {
        super.doAfterShow()
        // On your own comment only edit and delete show; on anyone else's, block, report and
        // follow show. With no logged-in user, getUser() gives null, the comparison is false, and
        // the author is treated as someone else.
        binding.addBlackTv.visibility = if (mUserId == AccountManager.getUser()?.userId) View.GONE else View.VISIBLE
        binding.reportTv.visibility = if (mUserId == AccountManager.getUser()?.userId) View.GONE else View.VISIBLE
        binding.attentionTv.visibility = if (mUserId == AccountManager.getUser()?.userId) View.GONE else View.VISIBLE
        binding.attentionTv.visibility = if (mUserId == AccountManager.getUser()?.userId) View.GONE else View.VISIBLE
        // Edit is hidden for audio items even for their author.
        binding.editTv.visibility = if (mUserId == AccountManager.getUser()?.userId && !mIsAudio) View.VISIBLE else View.GONE
        binding.deleteTv.visibility = if (mUserId == AccountManager.getUser()?.userId) View.VISIBLE else View.GONE


        AccountManager.getUserRelation(mUserId, this) {
            binding.attentionTv.text = if (it.isFollow) "取消关注" else "关注"
            binding.attentionTv.isSelected = it.isFollow
            binding.addBlackTv.text = if (it.isBlack) "取消拉黑" else "拉黑"
        }
    }

    /**
     * 取消按钮
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * 拉黑事件
     */
    private fun onBlockClick(binding: CommonDialogCommentMoreBinding,view: View?) {
        // The second argument is true only while the label is exactly 拉黑. The returned Boolean
        // picks the next label, with true giving 取消拉黑.
        AccountManager.blackUser(mUserId, binding.addBlackTv.text == "拉黑", this) {
            binding.addBlackTv.text = if (it) "取消拉黑" else "拉黑"
        }
    }

    /**
     * 举报事件
     */
    private fun onReportClick(view: View?) {
        // Sends the report type, object id, author id and content to the report screen by route,
        // then closes the dialog.
        ARouter.getInstance().build("/my/activity/my_report")
            .withString("mObjType", mObjType)
            .withInt("mObjId", mObjId)
            .withInt("mObjUserId", mUserId)
            .withString("mObjContent", mObjContent)
            .navigation()
        dismiss()
    }

    /**
     * 关注事件
     */
    private fun onAttentionClick(binding: CommonDialogCommentMoreBinding,view: View?) {
        // Sends 2 when the label reads 取消关注 and 1 otherwise. A returned 2 shows 取消关注 and selects
        // the button; any other code shows 关注 and clears the selection.
        AccountManager.followUser(mUserId, if (binding.attentionTv.text == "取消关注") 2 else 1, this) {
            binding.attentionTv.text = if (it == 2) "取消关注" else "关注"
            binding.attentionTv.isSelected = it == 2
        }
    }

    /**
     * 编辑事件
     */
    private fun onEditClick(view: View?){
        // The listener runs before dismiss. Without one, the tap only closes the dialog.
        editClickListener?.invoke()
        dismiss()
    }

    /**
     * 删除事件
     */
    private fun onDeleteClick(view: View?){
        deleteClickListener?.invoke()
        dismiss()
    }

}
