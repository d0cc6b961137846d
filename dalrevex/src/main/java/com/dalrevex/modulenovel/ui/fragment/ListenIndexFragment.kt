package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenIndexModel
import com.dalrevex.modulenovel.ui.adapter.FeedEntry
import com.dalrevex.modulenovel.ui.adapter.FeedEntryAdapter

/**
 * The audiobook page of the recommend tab: the served listen home, each book opening its details.
 * Written as far as the tab needs; the full audiobook feed belongs to the listening work.
 */
@Route(path = "/novel/fragment/recommend_listen")
class ListenIndexFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<ListenIndexModel>()
    private val adapter = FeedEntryAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.indexData.observeKtStateView(retry = { viewModel.refresh() }) { result ->
            result.getOrNull()?.data?.let { index ->
                adapter.setList((index.ft.orEmpty() + index.zbtj.orEmpty() + index.dtlj.orEmpty() + index.bzqt.orEmpty()).map {
                    FeedEntry(it.title, it.authorNickname, "/novel/activity/activity_listen_listen_details", "mListenId", it.listenId)
                })
            }
        }
        viewModel.refresh()
    }
}
