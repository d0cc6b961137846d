/*
 * Lets the signed-in user send a new nickname. The form is prefilled from AccountManager's cached
 * user, and the bar's save text passes the trimmed name to EditNameModel. When the result arrives,
 * the activity shows a toast, posts true on the "nickNameChange" LiveEventBus channel and closes.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityEditNicknameBinding
import com.dalrevex.modulemy.logic.viewmodel.EditNameModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Changing the nickname, from the profile page and the help guide: the new name goes to the
 * server for review; the mine page then marks the name as applying.
 */
@Route(path = "/my/activity/edit_name")
class EditNameActivity : BaseBindingActivity<MyActivityEditNicknameBinding>() {

    private val viewModel by viewModels<EditNameModel>()

    override fun initLayout() {
        val user = AccountManager.getUserInfo()
        binding.barView.setTitle("修改昵称")
        binding.barView.setRightText("保存")
        binding.nicknameEdit.setText(user?.userNickname)
        binding.applyingTv.text = "昵称审核中"
        // The review label shows only when the flag is exactly true, so a missing cached user
        // hides it.
        binding.applyingTv.isVisible = user?.nicknameIsApplying == true
        // With no cached user the count falls back to 0, giving "本月还可修改0次".
        binding.tvChance.text = "本月还可修改${user?.user_nickchance ?: 0}次"
    }

    override fun initEvent() {
        binding.barView.setOnRightTextViewClickListener {
            val name = binding.nicknameEdit.text.toString().trim()
            // The name is trimmed first, so a name of only spaces also stops here, with a toast
            // and no request.
            if (name.isEmpty()) return@setOnRightTextViewClickListener showToast("请输入昵称")
            viewModel.setNameInput(name)
        }
    }

    override fun initData() {
        // The server's message is used when it is non-empty, otherwise "已提交审核". The event and
        // finish() run whenever this block runs, even when getOrNull() gives no response.
        viewModel.getNameResultValue().observeKt(onError = ::showFailure) {
            it.getOrNull()?.let { response -> showToast(response.message.ifEmpty { "已提交审核" }) }
            LiveEventBus.get("nickNameChange", Boolean::class.javaObjectType).post(true)
            finish()
        }
    }
}
