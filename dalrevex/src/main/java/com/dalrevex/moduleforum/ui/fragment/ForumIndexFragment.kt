/*
 * Drives the community forum page from a ForumIndexViewModel. refresh asks for the ads, the top
 * threads and the first page of threads, and observers route each answer to the banner, the top
 * rows or the list. The radio group picks a filter and reloads page 1 through load, which turns
 * the filter into the last two arguments of the thread search. Pull-to-refresh belongs to the
 * outer forum layout rather than the list, so both the refresh gesture and its spinner go through
 * binding.forum.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumFragmentIndexBinding
import com.dalrevex.moduleforum.databinding.ForumItemTopThreadLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter
import app.forum.ForumItemBean

/**
 * The forum page of the community tab: the forum's ad banner, the sticky threads, then every
 * thread (all, followed authors' or hot ones) page by page; a thread opens its detail and the add
 * button opens publishing (behind the login interceptor).
 */
@Route(path = "/forum/fragment/forum_index")
class ForumIndexFragment : BaseBindingFragment<ForumFragmentIndexBinding>() {
    private val viewModel by viewModels<ForumIndexViewModel>()
    private val adapter = ForumListAdapter()

    /** 1 for followed authors' threads, 2 for hot ones, 0 for all. */
    private var filter = 0

    override fun initView() {
        adapter.setLoadMoreListener { load(it) }
        adapter.setOnItemClickListener { _, _, position -> openThread(adapter.data[position]) }
        binding.srv.setAdapter(adapter)
        // The inner list's own pull-to-refresh is turned off because pulling is handled by
        // binding.forum instead.
        binding.srv.isEnabled = false
        binding.forum.setOnRefreshListener { refresh() }
    }

    override fun initEvent() {
        binding.commnetSelectRg.setOnCheckedChangeListener { _, checkedId ->
            filter = when (checkedId) {
                R.id.attention_rbtn -> 1
                R.id.hot_rbtn -> 2
                else -> 0
            }
            // A filter change restarts at page 1 and replaces the list without reloading the
            // banner or the top rows. For example, hot_rbtn sets filter 2, so load passes null for
            // the follow argument and 1 for the last one.
            binding.srv.mReload = true
            load(1)
        }
        binding.forumAdd.setOnClickListener {
            ARouter.getInstance().build("/forum/activity/forum_push").navigation()
        }
    }

    override fun initData() {
        viewModel.adList.observeKt(onFailure = { binding.headerAdbv.isVisible = false }) { result ->
            val ads = result.getOrNull()?.data.orEmpty()
            // The banner hides on failure and on an empty list, so it leaves no blank gap.
            binding.headerAdbv.isVisible = ads.isNotEmpty()
            if (ads.isNotEmpty()) binding.headerAdbv.setAdList(ads)
        }
        viewModel.refreshResult.observeKt { result ->
            binding.topQmuill.removeAllViews()
            result.getOrNull()?.data?.data?.forEach { thread ->
                ForumItemTopThreadLayoutBinding.inflate(LayoutInflater.from(context), binding.topQmuill, true).apply {
                    threadTitleTv.text = thread.title
                    root.setOnClickListener { openThread(thread) }
                }
            }
        }
        // The spinner stops on both failure and success; retry reruns the whole refresh.
        viewModel.threadResult.observeKtStateView(
            onFailure = { binding.forum.isRefreshing = false },
            retry = { refresh() }
        ) { result ->
            binding.forum.isRefreshing = false
            result.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
        }
        refresh()
    }

    private fun refresh() {
        viewModel.setAdType()
        viewModel.refresh()
        binding.srv.mReload = true
        load(1)
    }

    /** The thread search: newest replies first, narrowed to followed authors or hot threads. */
    private fun load(page: Int) = viewModel.loadThreads(
        0, "updated_at", page, null, null, null, null,
        if (filter == 1) 1 else null,
        if (filter == 2) 1 else null,
    )

    /**
     * The thread id travels under the extra name mThreadId.
     */
    private fun openThread(thread: ForumItemBean) {
        ARouter.getInstance().build("/forum/activity/forum_detail")
            .withInt("mThreadId", thread.id)
            .navigation()
    }
}
