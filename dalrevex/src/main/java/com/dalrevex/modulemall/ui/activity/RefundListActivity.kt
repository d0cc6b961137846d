/*
 * Pages through the refunds of orderSn. Pull-to-refresh, load-more and the first load all go
 * through loadPage. Each answer goes to the list together with its total. Tapping a refund opens
 * its state, passing on its refund_sn and the orderStatus this screen received.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundListViewModel
import com.dalrevex.modulemall.ui.adapter.RefundListAdapter

/**
 * An order's refunds (api/shop/refund/list), from its row among the after-sales orders; a refund
 * opens its state.
 */
@Route(path = "/mall/activity/refund_list")
class RefundListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var orderSn = ""

    /**
     * Not used here except to forward it to the status screen.
     */
    @JvmField
    @Autowired
    var orderStatus = 0

    private val viewModel by viewModels<RefundListViewModel>()
    private val adapter = RefundListAdapter()

    override fun initLayout() {
        binding.barView.setTitle("售后服务")
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/refund_status")
                .withString("refundSn", adapter.data[position].refund_sn)
                .withInt("orderStatus", orderStatus)
                .navigation()
        }
    }

    override fun initData() {
        // On error the refresh spinner is stopped. On success the page's rows and the total go to
        // submitData.
        viewModel.result.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Page 1, from initData or a pull-to-refresh, sets mReload before the query; later pages
        // from load-more leave it as it is.
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.submitQuery(orderSn, page)
    }
}
