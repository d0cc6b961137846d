/*
 * Shows a column's urge ranking, page by page, through setUrgeParams with mColumnId. The rows
 * reuse the fans-list adapter with ranked set. Each page that arrives also rewrites the monthly
 * urge total above the list with that page's all_urge_number.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.module_column.databinding.ColumnActivityUrgeListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnUrgeListModel
import com.dalrevex.module_column.ui.adapter.ColumnFansListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment

/** A column's urge ranking: the readers who urged it most, with the column's urge total above. */
@Route(path = "/column/fragment/urge_list")
class UrgeListFragment : BaseBindingFragment<ColumnActivityUrgeListBinding>() {
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    private val viewModel by viewModels<ColumnUrgeListModel>()
    /**
     * ranked is set once, when the adapter is created, before any rows are bound.
     */
    private val adapter = ColumnFansListAdapter().apply { ranked = true }

    override fun initView() {
        binding.urgeRecyclerView.setAdapter(adapter)
        binding.urgeRecyclerView.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
    }

    override fun initData() {
        viewModel.urgeList.observeKt(onFailure = { binding.urgeRecyclerView.isRefreshing = false }) { result ->
            val urges = result.getOrNull()?.data ?: return@observeKt
            // The header shows the number with a fixed text around it; for example, 7 gives
            // "本月共催更7次".
            binding.urgeCountText.text = "本月共催更${urges.all_urge_number}次"
            binding.urgeRecyclerView.submitData(urges.data, urges.total)
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.urgeRecyclerView.mReload = true
        }
        viewModel.setUrgeParams(mColumnId, page)
    }
}
