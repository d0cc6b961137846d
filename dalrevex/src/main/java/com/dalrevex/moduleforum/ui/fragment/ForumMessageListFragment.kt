/*
 * Shows one kind of the user's forum messages page by page and opens a message's thread on tap.
 * The route's extras pick the kind and the new-message count. initView wires refresh, load-more
 * and row clicks to loadPage. initData observes the view model's list before asking for page 1, so
 * every page reaches the list through that one observer.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumMessageListModel
import com.dalrevex.moduleforum.ui.adapter.ForumMessageListAdapter

/**
 * The user's forum messages of one kind ([mType] 1 likes, 2 mentions, else comments on me), a tab of
 * the message centre's kinds, with how many are new ([mNewCount]) above; a message opens its thread.
 */
@Route(path = "/forum/fragment/forum_message_list")
class ForumMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    @Autowired
    @JvmField
    var mType: Int = 0

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<ForumMessageListModel>()
    private val adapter = ForumMessageListAdapter()

    override fun initView() {
        // The kind reaches the adapter before the adapter is attached to the list.
        adapter.messageType = mType
        binding.messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
        binding.messageCountTv.text = "${mNewCount}条新消息"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val message = adapter.data[position]
            // The message's own thread_id is used, else its post's: a message with thread_id 0
            // whose post is in thread 42 opens thread 42, and with neither the route gets 0.
            ARouter.getInstance().build("/forum/activity/forum_detail")
                .withInt("mThreadId", if (message.thread_id != 0) message.thread_id else message.post?.thread_id ?: 0)
                .navigation()
        }
    }

    override fun initData() {
        viewModel.messageList.observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Page 1, from a pull or the first load, raises the list's reload flag before the query is
        // sent.
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setMessageQuery(page, mType)
    }
}
