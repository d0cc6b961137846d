package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityMainLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallHomeViewModel
import com.dalrevex.modulemall.ui.adapter.ProductGrideListAdapter
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView

/**
 * The shop home (mine's "读者商城"): slide ads, then the editors', best-selling and new products of
 * api/shop/home. A product opens its detail page; the search line opens the product search.
 */
@Route(path = "/mall/activity/mall_main")
class MallMainActivity : BaseBindingActivity<MallActivityMainLayoutBinding>() {

    private val viewModel by viewModels<MallHomeViewModel>()

    private val editorsAdapter = ProductGrideListAdapter()
    private val hotAdapter = ProductGrideListAdapter()
    private val newAdapter = ProductGrideListAdapter()

    override fun initLayout() {
        binding.barView.setTitle("读者商城")
        show(binding.editorsRv, editorsAdapter)
        show(binding.hotRv, hotAdapter)
        show(binding.newRv, newAdapter)
        binding.searchTv.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/shop_search").navigation()
        }
        binding.mallSrl.setOnRefreshListener { viewModel.refreshHome() }
        viewModel.homeData.observeKt(onError = { binding.mallSrl.isRefreshing = false }) { result ->
            binding.mallSrl.isRefreshing = false
            result.getOrNull()?.data?.let { home ->
                binding.adBanner.setAdList(home.shop_app_home_slide)
                editorsAdapter.setList(home.shop_editor_recommend)
                hotAdapter.setList(home.shop_hotsale_recommend)
                newAdapter.setList(home.shop_new_recommend)
            }
        }
        viewModel.refreshHome()
    }

    private fun show(list: SkinRecyclerView, adapter: ProductGrideListAdapter) {
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/product_details")
                .withInt("productId", adapter.data[position].id)
                .navigation()
        }
    }
}
