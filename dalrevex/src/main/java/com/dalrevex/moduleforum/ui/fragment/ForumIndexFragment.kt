package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.modulenovel.ui.adapter.FeedEntry
import com.dalrevex.modulenovel.ui.adapter.FeedEntryAdapter

/**
 * The forum page of the community tab: the served first page of threads, each opening its detail.
 * Written as far as the tab's first screen needs; the forum home with its ads, filters and
 * publishing belongs to the forum work.
 */
@Route(path = "/forum/fragment/forum_index")
class ForumIndexFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<ForumIndexViewModel>()
    private val adapter = FeedEntryAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.threadResult.observeKtStateView(retry = { load() }) { result ->
            result.getOrNull()?.data?.let { page ->
                adapter.setList(page.data.map {
                    FeedEntry(it.title, it.user.userNickname, "/forum/activity/forum_detail", "mThreadId", it.id)
                })
            }
        }
        load()
    }

    private fun load() = viewModel.loadThreads(iself = 0, pageNum = 1)
}
