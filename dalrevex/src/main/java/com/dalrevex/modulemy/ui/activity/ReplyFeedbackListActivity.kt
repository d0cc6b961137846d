package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityReplyFeedbackBinding
import com.dalrevex.modulemy.logic.viewmodel.FeedbackListModel
import com.dalrevex.modulemy.ui.adapter.ReplyFeedbackListAdapter

/**
 * The feedback record, from the feedback form's "反馈记录": the user's earlier feedback and the
 * replies to it, one bubble each (the user's own on the self side); reaching the top loads the
 * next page above.
 */
@Route(path = "/my/activity/reply_feedback_list")
class ReplyFeedbackListActivity : BaseBindingActivity<MyActivityReplyFeedbackBinding>() {

    private val viewModel by viewModels<FeedbackListModel>()

    private val adapter = ReplyFeedbackListAdapter(mutableListOf())

    override fun initLayout() {
        binding.barView.setTitle("反馈记录")
        binding.recyclerView.adapter = adapter
        adapter.setLoadMoreListener { viewModel.setFeedbackQuery(page = it) }
    }

    override fun initData() {
        viewModel.getFeedbackListValue().observeKt { result ->
            result.getOrNull()?.data?.let { page ->
                // The adapter picks each bubble's side by itemType: 1 the user's own, 0 a reply.
                page.data.forEach { it.itemType = it.isSelf }
                adapter.updateList(page.data.toMutableList(), page.total)
            }
        }
        viewModel.setFeedbackQuery(page = 1)
    }
}
