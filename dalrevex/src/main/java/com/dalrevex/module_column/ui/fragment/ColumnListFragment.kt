/*
 * Shows a paged list of columns. Exactly one source is chosen per request, checked in a fixed
 * order: category, then search, then recommended, then all. Search and plain queries arrive as
 * pages of ColumnBean through show. Recommended results arrive wrapped and are unwrapped to their
 * columnInfo first. Each source has its own observed result, and every failure only stops the
 * refresh spinner.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import app.column.ColumnBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.logic.viewmodel.ColumnListModel
import com.dalrevex.module_column.ui.adapter.ColumnListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.union_basic.network.ApiResponse

/**
 * A list of columns, each opening its page: those of the category [categoryId] when one is given,
 * else the ones [searchValue] finds, else the recommended ones (type 1) or all of them (type 2).
 */
@Route(path = "/column/fragment/column_list")
class ColumnListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * The three ids are strings, because categoryId is a String route argument and an empty string
     * means "no category".
     */
    companion object {
        /** The column categories the category page shows as tabs. */
        const val maleCategoryId = "1"
        const val femaleCategoryId = "2"
        const val generalCategoryId = "3"
    }

    /**
     * Only the value 1 is checked. Every other value, including the default 0, falls through to
     * the unfiltered query.
     */
    @Autowired
    @JvmField
    var type = 0

    @Autowired
    @JvmField
    var searchValue = ""

    /**
     * When this is not empty it wins over searchValue and type, whatever they hold.
     */
    @Autowired
    @JvmField
    var categoryId = ""

    private val viewModel by viewModels<ColumnListModel>()
    private val adapter = ColumnListAdapter()

    override fun initView() {
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", adapter.data[position].id)
                .navigation()
        }
    }

    override fun initData() {
        val onFailure = { binding.smartRecyclerView.isRefreshing = false }
        viewModel.listResult.observeKt(onFailure = onFailure) { show(it) }
        viewModel.searchResult.observeKt(onFailure = onFailure) { show(it) }
        // Recommended pages are mapped to their columnInfo before they are submitted. They pass
        // true as a third argument, which show does not do.
        viewModel.refreshResult.observeKt(onFailure = onFailure) { result ->
            result.getOrNull()?.data?.let { page ->
                binding.smartRecyclerView.submitData(page.data.map { it.columnInfo }, page.total, true)
            }
        }
        loadPage(1)
    }

    private fun show(result: Result<ApiResponse<PageListBean<ColumnBean>>>) {
        result.getOrNull()?.data?.let { binding.smartRecyclerView.submitData(it.data, it.total) }
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        when {
            // The order of the branches decides the source. For example, categoryId "2" together
            // with searchValue "abc" runs the category query and ignores the search.
            categoryId.isNotEmpty() -> viewModel.setQueryArgs(categoryId = categoryId, page = page)
            searchValue.isNotEmpty() -> viewModel.setSearchArgs(searchValue, page)
            // The recommended source takes no page number, so refresh and load-more both call the
            // same setRefreshTime.
            type == 1 -> viewModel.setRefreshTime()
            else -> viewModel.setQueryArgs(page = page)
        }
    }
}
