/*
 * Lists coupons page by page in a SmartRecyclerView fed by CouponListModel. Pull-to-refresh and
 * the first load ask for page 1, and load-more asks for the page the adapter passes. Each result
 * goes to submitData, flagged as the first page when current_page is 1.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.CouponListModel
import com.dalrevex.modulemy.ui.adapter.CouponListAdapter

/** The user's coupons, used, expired or still to use, page by page. */
@Route(path = "/my/fragment/coupon_list")
class CouponListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<CouponListModel>()

    /**
     * Built with the fragment, but the listener only reaches viewModel when load-more calls it.
     */
    private val couponAdapter = CouponListAdapter().apply {
        setLoadMoreListener { page -> viewModel.setCouponPage(page) }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(couponAdapter)
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setCouponPage(1) }
    }

    override fun initData() {
        // A failed request only stops the refresh spinner. A success without data changes nothing.
        viewModel.getCouponListData().observeKt(onFailure = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page ->
                binding.smartRecyclerView.submitData(page.data, page.total, page.current_page == 1)
            }
        }
        viewModel.setCouponPage(1)
    }
}
