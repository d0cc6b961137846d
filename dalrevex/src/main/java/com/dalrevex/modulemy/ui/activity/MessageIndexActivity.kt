/*
 * Lists the message kinds from MessagePageModel together with the unread total. reload() asks for
 * both, and it runs at start, on pull-to-refresh and after a successful mark-all-read through
 * UserRepository.setAllRead. Tapping a row opens the common message pager with that kind's type,
 * name and new count.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityMessageIndexBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.logic.viewmodel.MessagePageModel
import com.dalrevex.modulemy.ui.adapter.MessageListAdapter
import kotlinx.coroutines.launch

/**
 * The message centre, from the mine page's message button: each kind of message with its latest
 * one and an unread dot (a row opens that kind's messages), the unread total, and marking
 * everything read.
 */
@Route(path = "/my/activity/message_index")
class MessageIndexActivity : BaseBindingActivity<MyActivityMessageIndexBinding>() {

    private val viewModel by viewModels<MessagePageModel>()

    private val messageAdapter = MessageListAdapter()

    override fun initLayout() {
        binding.barView.setTitle("消息中心")
        binding.barView.setRightText("全部已读")
        binding.barView.setOnRightTextViewClickListener { readAll() }
        binding.srv.setAdapter(messageAdapter)
        binding.srv.setOnRefreshListener { reload() }
        messageAdapter.setOnItemClickListener { _, _, position ->
            val kind = messageAdapter.data[position]
            // The extra names match the pager's Autowired fields, type, mTitle and mNewCount, so
            // the pager receives them.
            ARouter.getInstance().build("/my/activity/common_message_viewpager")
                .withString("type", kind.type)
                .withString("mTitle", kind.typeName)
                .withInt("mNewCount", kind.newMsgNum)
                .navigation()
        }
    }

    override fun initData() {
        viewModel.messageListResult.observeKt(onError = { binding.srv.isRefreshing = false }) {
            // The list's own size is passed as the total, along with true.
            it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.messageList, page.messageList.size, true) }
        }
        viewModel.unreadCountResult.observeKt {
            it.getOrNull()?.data?.let { page -> binding.messageCountTv.text = "${page.newMessageTotal}条未读消息" }
        }
        reload()
    }

    private fun reload() {
        // These are two separate requests, and each observer updates only its own part of the
        // screen.
        viewModel.requestMessageList()
        viewModel.requestUnreadCount()
    }

    private fun readAll() {
        // The call runs in lifecycleScope, so it ends with the activity. Any failure is caught by
        // runCatching and shown as a toast, and only success reloads the list and the count.
        lifecycleScope.launch {
            runCatching { UserRepository.setAllRead() }
                .onSuccess { reload() }
                .onFailure { "操作失败,请稍后再试".showToast() }
        }
    }
}
