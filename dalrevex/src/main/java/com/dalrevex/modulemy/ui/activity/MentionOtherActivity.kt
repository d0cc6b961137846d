/*
 * Searches users by the typed name, page by page, through MentionOtherModel, and lets the user
 * toggle them. Selection lives in each adapter item's isSelected. Confirm posts the picked id and
 * nickname pairs as an AtUserEvent on EventBus, then finishes. Typing, pull-to-refresh and the
 * initial load all request page 1; load-more requests the page the adapter asks for.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulemy.databinding.MyActivityMentionOtherBinding
import com.dalrevex.modulemy.logic.viewmodel.MentionOtherModel
import com.dalrevex.modulemy.ui.adapter.MentionListAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Picks the users to @mention, from the comment box's "@" (CustomEditText): the users the server
 * finds for the typed name, each tapped to pick it; "确定" hands the picked ones to the comment
 * box (AtUserEvent) and closes.
 */
@Route(path = "/my/activity/mention_other")
class MentionOtherActivity : BaseBindingActivity<MyActivityMentionOtherBinding>() {

    private val viewModel by viewModels<MentionOtherModel>()

    private val adapter = MentionListAdapter()

    override fun initLayout() {
        binding.titleTv.text = "选择要@的人"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { search(1) }
        adapter.setLoadMoreListener { search(it) }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isSelected = !adapter.data[position].isSelected
            adapter.notifyItemChanged(position)
        }
        // Every text change requests page 1, so each keystroke sends a search.
        binding.searchEt.doAfterTextChanged { search(1) }
        binding.deleteContentIv.setOnClickListener { binding.searchEt.setText("") }
        binding.cancleTv.setOnClickListener { finish() }
        binding.ensureIbtn.setOnClickListener {
            val picked = adapter.data.filter { it.isSelected }.map { it.userId to it.userNickname }
            // Nothing is posted when no user is picked, but the screen still closes.
            if (picked.isNotEmpty()) EventBus.getDefault().post(AtUserEvent(picked.toMutableList()))
            finish()
        }
    }

    override fun initData() {
        // On error the only action is stopping the refresh spinner.
        viewModel.mentionResult.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        search(1)
    }

    private fun search(page: Int) {
        // mReload is set only before a first-page request; later pages leave it as it is.
        if (page == 1) binding.srv.mReload = true
        viewModel.submitMention(binding.searchEt.text.toString(), page)
    }
}
