package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import app.column.ArticleSearchParams
import app.column2.ArticleBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.logic.viewmodel.ArticleListViewModel
import com.dalrevex.module_column.ui.adapter.ArticleListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.union_basic.network.ApiResponse

/**
 * A list of column articles, each opening its page. [mType] picks the list: 0 a section of the
 * column home ([request]'s tagId), 1 the followed columns' articles, 2 the articles [request]
 * filters and sorts, 3 the editors' picks, 4 a search ([searchArticle]), 5 the collected ones.
 */
@Route(path = "/column/fragment/column_article_list")
class ColumnArticleListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mType = 0

    @Autowired
    @JvmField
    var request: ArticleSearchParams? = null

    private val viewModel by viewModels<ArticleListViewModel>()
    private val adapter = ArticleListAdapter()

    private var searchValue = ""
    private var searchPending = false

    /** The request [reload] gave, which the route's [request] (read again with each view) yields to. */
    private var reloaded: ArticleSearchParams? = null

    override fun initView() {
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", adapter.data[position].id)
                .navigation()
        }
    }

    override fun initData() {
        val onFailure = { binding.smartRecyclerView.isRefreshing = false }
        viewModel.getArticleListResult().observeKt(onFailure = onFailure) { show(it) }
        viewModel.getArticleSearchResult().observeKt(onFailure = onFailure) { show(it) }
        viewModel.getHomeZbljResult().observeKt(onFailure = onFailure) { result ->
            result.getOrNull()?.data?.let { page ->
                binding.smartRecyclerView.submitData(page.data.map { it.article }, page.total, true)
            }
        }
        if (mType != 4) {
            loadPage(1)
        }
    }

    override fun onResume() {
        super.onResume()
        if (searchPending) {
            searchPending = false
            loadPage(1)
        }
    }

    private fun show(result: Result<ApiResponse<PageListBean<ArticleBean>>>) {
        result.getOrNull()?.data?.let { binding.smartRecyclerView.submitData(it.data, it.total) }
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        when (mType) {
            3 -> viewModel.refreshHomeZblj()
            4 -> viewModel.searchArticles(searchValue, page)
            else -> viewModel.requestArticles(reloaded ?: request ?: ArticleSearchParams(), page, mType)
        }
    }

    /** Lists what [request] asks for from now on, from its first page when the list is up. */
    fun reload(request: ArticleSearchParams) {
        reloaded = request
        if (initialized) {
            loadPage(1)
        }
    }

    /**
     * The site-wide search's column tab: searches [value] now when the tab is [current] and shown,
     * else when it is next shown.
     */
    fun searchArticle(value: String, current: Boolean) {
        searchValue = value
        if (current && isResumed) {
            loadPage(1)
        } else {
            searchPending = true
        }
    }
}
