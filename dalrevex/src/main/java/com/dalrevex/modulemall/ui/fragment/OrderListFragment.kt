/*
 * One order tab, filtered by status, paged through the list view model. Refresh, load-more and the
 * first load go through loadPage. Tapping a row opens the order. The left button cancels through
 * the detail view model, and a successful cancel reloads page 1. The right button picks the next
 * screen by the order's status.
 */
package com.dalrevex.modulemall.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import com.dalrevex.modulemall.logic.viewmodel.OrderListViewModel
import com.dalrevex.modulemall.ui.adapter.OrderListAdapter

/**
 * One tab of the orders (api/shop/order/list), by [status] (none: all; 0 unpaid, 10 to ship, 20 to
 * receive, 30 done, 50 after-sales). An order opens its detail; its buttons cancel or pay it, show its
 * logistics, or its refunds.
 */
@Route(path = "/mall/fragment/order_list")
class OrderListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * -1 means no filter: loadPage sends null for any negative value, so every status is listed.
     */
    @JvmField
    @Autowired
    var status = -1

    private val viewModel by viewModels<OrderListViewModel>()
    /**
     * Used here only to cancel orders and to observe the result.
     */
    private val detailViewModel by viewModels<OrderDetailViewModel>()
    private val adapter = OrderListAdapter()

    override fun initView() {
        val list = binding.smartRecyclerView
        list.setAdapter(adapter)
        list.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/order_details")
                .withString("orderSn", adapter.data[position].orderSn)
                .navigation()
        }
        // Only these two ids raise child clicks.
        adapter.addChildClickViewIds(R.id.tv_left, R.id.tv_right)
        adapter.setOnItemChildClickListener { _, view, position ->
            val order = adapter.data[position]
            when {
                // The left button always cancels, whatever the status. The right button opens
                // payment for status 0, refunds for status 50, and logistics for any other status.
                view.id == R.id.tv_left -> detailViewModel.setCancelOrderSn(order.orderSn)
                order.orderStatus == 0 -> ARouter.getInstance().build("/mall/activity/pay_selected")
                    .withObject("mOrderBean", order)
                    .navigation()
                order.orderStatus == 50 -> ARouter.getInstance().build("/mall/activity/refund_list")
                    .withString("orderSn", order.orderSn)
                    .withInt("orderStatus", order.orderStatus)
                    .navigation()
                else -> ARouter.getInstance().build("/mall/activity/ship_list")
                    .withString("shippingCode", order.shipping_code)
                    .withString("orderSn", order.orderSn)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // A failure stops the refresh spinner. A success gives its rows and total to submitData.
        viewModel.orderList.observeKt(onFailure = { binding.smartRecyclerView.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.smartRecyclerView.submitData(it.data, it.total) }
        }
        // After a cancel answer, the tab reloads from page 1, so the cancelled order's new state
        // shows.
        detailViewModel.cancelResult.observeKt { loadPage(1) }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        // takeIf keeps 0 (unpaid) as a filter and turns -1 into null.
        viewModel.loadOrders(status.takeIf { it >= 0 }, page)
    }
}
