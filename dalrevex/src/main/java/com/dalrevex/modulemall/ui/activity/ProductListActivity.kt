/*
 * Loads products a page at a time for the adSn from the router and shows them under the title
 * passed as "title". The first load and pull-to-refresh both go through loadPage(1), which sets
 * the list's mReload flag before requesting. Load-more requests whatever page number the adapter
 * hands over. Each answer passes its items and total to the list's submitData.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallListViewModel
import com.dalrevex.modulemall.ui.adapter.ProductListAdapter

/**
 * The products of an ad tag ("adSn", api/shop/product/list_by_tag), or the collected ones ("collected",
 * from the shop menu's "我的收藏"), a page at a time under "title"; a product opens its page.
 */
@Route(path = "/mall/activity/product_list")
class ProductListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var adSn = ""

    @JvmField
    @Autowired(name = "title")
    var listTitle = ""

    private val viewModel by viewModels<MallListViewModel>()
    private val adapter = ProductListAdapter()

    override fun initLayout() {
        binding.barView.setTitle(listTitle)
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/product_details")
                .withInt("productId", adapter.data[position].id)
                .navigation()
        }
    }

    override fun initData() {
        // A failure only stops the refresh indicator; the list keeps what it had.
        viewModel.goodsList.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            // Set only for the first page, before its request, and never for later pages.
            binding.srv.mReload = true
        }
        viewModel.loadGoods(adSn, page)
    }
}
