/*
 * Lists the user's column subscriptions, page by page. The adapter's showCheckbox flag switches
 * between two modes. In normal mode a tap opens the column. In edit mode a tap toggles the row's
 * isSelected, and the cancel button sends the selected ids as one comma-separated string. Edit
 * mode is flipped by an event posted on the "columnSubEdit" channel. A successful cancel reloads
 * from page 1.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnFragmentSubListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnSubListModel
import com.dalrevex.module_column.ui.adapter.ColumnSubListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The columns the user subscribes to without a trace. The subscriptions page's edit button
 * ("columnSubEdit") turns picking on and off; the cancel button ends the picked subscriptions.
 */
@Route(path = "/column/fragment/column_sub_list")
class ColumnSubListFragment : BaseBindingFragment<ColumnFragmentSubListBinding>() {
    private val viewModel by viewModels<ColumnSubListModel>()
    private val adapter = ColumnSubListAdapter()

    override fun initView() {
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // In edit mode only the tapped row is redrawn after its flag flips.
            if (adapter.showCheckbox) {
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
            } else {
                ARouter.getInstance().build("/column/activity/column_detail")
                    .withInt("mColumnId", item.column_id)
                    .navigation()
            }
        }
        // Hidden at first, because the list starts outside edit mode.
        binding.cancleSub.visibility = View.GONE
        binding.cancleSub.setOnClickListener {
            // The selected ids are joined with commas; for example, columns 12 and 40 give
            // "12,40". With nothing selected the string is empty, and the toast asks the user to
            // pick.
            val picked = adapter.data.filter { it.isSelected }.joinToString(",") { it.column_id.toString() }
            if (picked.isEmpty()) {
                "请选择要取消的专栏".showToast()
            } else {
                viewModel.setColumnIdsInput(picked)
            }
        }
    }

    override fun initData() {
        // The event's Boolean value is ignored, so each event only toggles the mode. Two events in
        // a row return to normal mode. The fragment is the lifecycle owner of this observer.
        LiveEventBus.get("columnSubEdit", Boolean::class.javaObjectType).observe(this) {
            adapter.showCheckbox = !adapter.showCheckbox
            binding.cancleSub.visibility = if (adapter.showCheckbox) View.VISIBLE else View.GONE
        }
        viewModel.subListResult.observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        // Only a result that is not null counts as success. Nothing is shown on failure.
        viewModel.columnIdsResult.observeKt { result ->
            if (result.getOrNull() != null) {
                "取消成功".showToast()
                // Reloading from page 1 takes the cancelled columns off the list. showCheckbox is
                // not reset, so edit mode stays on.
                loadPage(1)
            }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setSubListPage(page)
    }
}
