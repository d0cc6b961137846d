/*
 * Shows the logistics of one order. A header above the list holds the carrier, state and tracking
 * number, and the list holds each step. The first load and every pull-to-refresh send the same
 * orderSn and shippingCode through setShipParams. Each answer rewrites the header and replaces the
 * whole list.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.databinding.MallHeaderShipBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import com.dalrevex.modulemall.ui.adapter.ShipListAdapter

/**
 * An order's logistics (api/shop/order/express_info), from its order row or detail: the carrier,
 * the tracking number and state, then each step of the way.
 */
@Route(path = "/mall/activity/ship_list")
class ShipListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var shippingCode = ""

    @JvmField
    @Autowired
    var orderSn = ""

    private val viewModel by viewModels<OrderDetailViewModel>()
    private val adapter = ShipListAdapter()
    /**
     * Lazy, so the header is inflated the first time initLayout adds it, before any answer writes
     * into it.
     */
    private val header by lazy { MallHeaderShipBinding.inflate(layoutInflater) }

    override fun initLayout() {
        binding.barView.setTitle("物流信息")
        binding.srv.setAdapter(adapter)
        adapter.addHeaderView(header.root)
        binding.srv.setOnRefreshListener { viewModel.setShipParams(orderSn, shippingCode) }
    }

    override fun initData() {
        // The spinner stops on error and on success, even when the answer holds no data.
        viewModel.logistics.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            binding.srv.isRefreshing = false
            result.getOrNull()?.data?.let {
                header.tvTitle.text = "${it.express} ${it.state_name}"
                header.tvOrder.text = "运单号：${it.shipping_code}"
                // setList replaces the rows, so a refresh never appends duplicates.
                adapter.setList(it.data)
            }
        }
        viewModel.setShipParams(orderSn, shippingCode)
    }
}
