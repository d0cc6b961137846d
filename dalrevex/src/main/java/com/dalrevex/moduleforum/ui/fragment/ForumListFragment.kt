/*
 * Shows one thread list whose source depends on [type]: search results, collected threads, or the
 * thread search by tag and user. Each source answers through its own LiveData, so initData
 * observes all three and feeds whichever one answers into the same list. load picks the request to
 * make. The search page drives type 1 from outside through searchForum, which stores the keyword
 * and loads only once the view exists.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter

/**
 * A list of threads: the search's results (type 1), the signed-in user's collected threads (type
 * 2), or the threads of a tag ([categoryId]) or of a user ([userId]). A thread opens its detail.
 */
@Route(path = "/forum/fragment/forum_list")
class ForumListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * 1 searches by keyword and 2 lists collected threads; any other value, 0 included, runs the
     * thread search.
     */
    @Autowired
    @JvmField
    var type = 0

    @Autowired
    @JvmField
    var userId = 0

    @Autowired
    @JvmField
    var categoryId = 0

    private val viewModel by viewModels<ForumIndexViewModel>()
    private val adapter = ForumListAdapter()
    /**
     * Stays empty until searchForum sets it. A type-1 list makes no request while the keyword is
     * empty, so it starts blank.
     */
    private var keyword = ""

    override fun initView() {
        adapter.setLoadMoreListener { load(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/forum/activity/forum_detail")
                .withInt("mThreadId", adapter.data[position].id)
                .navigation()
        }
        binding.smartRecyclerView.setAdapter(adapter)
        // A pull reloads page 1 of whichever source type selects.
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        listOf(viewModel.searchResult, viewModel.collectResult, viewModel.threadResult).forEach { results ->
            results.observeKtStateView(onFailure = { binding.smartRecyclerView.isRefreshing = false }) { result ->
                result.getOrNull()?.data?.let { binding.smartRecyclerView.submitData(it.data, it.total) }
            }
        }
        load(1)
    }

    /** Searches threads for [searchValue]; the search page asks every tab, [current] the one shown. */
    fun searchForum(searchValue: String, current: Boolean) {
        keyword = searchValue
        // Before the view exists, the keyword is only stored, and initData's load(1) uses it
        // later.
        if (view != null) load(1)
    }

    private fun load(page: Int) {
        // Only page 1 marks a reload; later pages come from load-more and are not marked.
        if (page == 1) binding.smartRecyclerView.mReload = true
        // For the thread search, a userId of 0 or less goes as null, so the search isn't narrowed
        // to one user.
        when {
            type == 1 -> if (keyword.isNotEmpty()) viewModel.loadSearch(keyword, page)
            // Collected threads are paged through setCollectPage, and their result arrives on
            // collectResult.
            type == 2 -> viewModel.setCollectPage(page)
            else -> viewModel.loadThreads(categoryId, "updated_at", page, null, null, if (userId > 0) userId else null)
        }
    }
}
