/*
 * A bubble popup offering follow/unfollow, block/unblock and report actions for the user in
 * mUserId. The layout is inflated into bubbleContainer in addInnerContent, click handlers are
 * wired in onCreate, and doAfterShow fetches the relation and sets the labels. The button label
 * text doubles as state: the click handlers compare it to decide which action to send. mUserId,
 * mUserName and mShowAttention are read at show and click time, so they need setting before the
 * popup is shown.
 */
package com.dalrevex.modulemy.ui.dialog

import app.config.AccountManager
import android.content.Context
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.modulemy.databinding.MyDialogUserOtherBinding

class UserOtherDialog(context: Context) :
    BubbleAttachPopupView(context) {
    var mUserId = 0

    var mUserName = ""
    /**
     * Assigned only in addInnerContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MyDialogUserOtherBinding
    var mShowAttention = true

    override fun addInnerContent() {
        val view = bubbleContainer
        // attachToRoot is true, so the inflated layout is added straight into bubbleContainer.
        binding = MyDialogUserOtherBinding.inflate(
            LayoutInflater.from(view.context),
            bubbleContainer, true
        )
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // This only hides the follow button; the relation lookup below still runs and still sets
        // its label.
        binding.attentionTv.visibility = if (mShowAttention) VISIBLE else GONE
        AccountManager.getUserRelation(mUserId, this) { attentionBean ->
            binding.attentionTv.text = if (attentionBean.isFollow) "取消关注" else "关注TA"
            binding.attentionTv.isSelected = attentionBean.isFollow
            binding.addBlackTv.text = if (attentionBean.isBlack) "取消拉黑" else "拉黑TA"
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.addBlackTv.setOnClickListener {
            AccountManager.blackUser(
                mUserId, binding.addBlackTv.text == "拉黑TA", this
            ) {
                binding.addBlackTv.text = if (it) "取消拉黑" else "拉黑TA"
            }
            // Runs right after the request is issued, without waiting for its callback.
            dismiss()
        }
        binding.reportTv.setOnClickListener {
            // The user id is passed as both the reported object and its owner, and the name as the
            // object content.
            ARouter.getInstance()
                .build("/my/activity/my_report")
                .withString("mObjType", "user")
                .withInt("mObjId", mUserId)
                .withInt("mObjUserId", mUserId)
                .withString("mObjContent", mUserName)
                .navigation()
            dismiss()
        }
        binding.attentionTv.setOnClickListener {
            // 2 = unfollow, 1 = follow
            AccountManager.followUser(
                mUserId,
                if (binding.attentionTv.text == "取消关注") 2 else 1,
                this
            ) {
                binding.attentionTv.text = if (it == 2) "取消关注" else "关注TA"
                binding.attentionTv.isSelected = it == 2
            }
            dismiss()
        }
    }
}
