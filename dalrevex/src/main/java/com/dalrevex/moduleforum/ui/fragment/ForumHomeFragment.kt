/*
 * Fills the forum home from a single ForumIndexViewModel. refresh asks for the ads, the day's
 * investor list and the first page of threads, and three observers route each answer to the header
 * banner, the three avatars or the list. The header is inflated against the list's RecyclerView
 * and added to the adapter, so it scrolls with the threads. Load-more and pull-to-refresh both end
 * in load, and their pages come back through threadResult.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.moduleforum.databinding.ForumFragmentHomeLayoutBinding
import com.dalrevex.moduleforum.databinding.ForumHeaderForumIndexBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter
import app.forum.ForumItemBean

/**
 * The forum's home: a header with the forum's ad banner and the day's top three investors ("all"
 * opens the investor list), then the threads page by page; a thread opens its detail and the add
 * button opens publishing.
 */
@Route(path = "/forum/fragment/forum_home")
class ForumHomeFragment : BaseBindingFragment<ForumFragmentHomeLayoutBinding>() {
    private val viewModel by viewModels<ForumIndexViewModel>()
    private val adapter = ForumListAdapter()
    /**
     * Set in initView and read by initEvent and initData, so initView must run first.
     */
    private lateinit var header: ForumHeaderForumIndexBinding

    override fun initView() {
        // The RecyclerView is passed only so the header gets layout params; attachToParent is
        // false because the adapter adds the view itself.
        header = ForumHeaderForumIndexBinding.inflate(LayoutInflater.from(context), binding.srv.mRecyclerView, false)
        adapter.addHeaderView(header.root)
        adapter.setLoadMoreListener { load(it) }
        adapter.setOnItemClickListener { _, _, position -> openThread(adapter.data[position]) }
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { refresh() }
    }

    override fun initEvent() {
        header.allTv.setOnClickListener {
            ARouter.getInstance().build("/forum/activity/investor_list").navigation()
        }
        binding.forumAdd.setOnClickListener {
            ARouter.getInstance().build("/forum/activity/forum_push").navigation()
        }
    }

    override fun initData() {
        // The banner hides on failure and on an empty list, so it leaves no blank gap.
        viewModel.adList.observeKt(onFailure = { header.headerBanner.isVisible = false }) { result ->
            val ads = result.getOrNull()?.data.orEmpty()
            header.headerBanner.isVisible = ads.isNotEmpty()
            if (ads.isNotEmpty()) header.headerBanner.setAdList(ads)
        }
        viewModel.financeResult.observeKt { result ->
            val investors = result.getOrNull()?.data?.data.orEmpty()
            // Avatars match investors by index. With two investors the third avatar hides, and any
            // entries past the third are ignored.
            listOf(header.firstCav, header.secondCav, header.thirdCav).forEachIndexed { index, avatar ->
                val investor = investors.getOrNull(index)
                avatar.isVisible = investor != null
                investor?.let { avatar.setUserInfo(it.userId, it.userHead) }
            }
        }
        // On failure the refresh spinner stops, and the state view's retry runs a full refresh.
        viewModel.threadResult.observeKtStateView(
            onFailure = { binding.srv.isRefreshing = false },
            retry = { refresh() }
        ) { result ->
            result.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
        }
        refresh()
    }

    private fun refresh() {
        viewModel.setAdType()
        // Its answer arrives on financeResult, whose first three entries fill the avatars.
        viewModel.loadByType("day", 1, 3)
        // Marked before load(1) so that the first page is taken as a reload of the list.
        binding.srv.mReload = true
        load(1)
    }

    /** The thread search, newest replies first. */
    private fun load(page: Int) = viewModel.loadThreads(0, "updated_at", page)

    /**
     * The thread id travels under the extra name mThreadId.
     */
    private fun openThread(thread: ForumItemBean) {
        ARouter.getInstance().build("/forum/activity/forum_detail")
            .withInt("mThreadId", thread.id)
            .navigation()
    }
}
