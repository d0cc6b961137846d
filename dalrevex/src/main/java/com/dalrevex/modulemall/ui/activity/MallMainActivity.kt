package com.dalrevex.modulemall.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityMainLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallHomeViewModel
import com.dalrevex.modulemall.ui.adapter.ProductGrideListAdapter
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView

/**
 * The shop home (mine's "读者商城"): slide ads and the recommend slots (an ad opens as any ad does),
 * then the editors', best-selling and new products of api/shop/home, each under its title row,
 * which opens all the products of that slot (the product list by its ad tag). A product opens its
 * detail page; the search line opens the product search.
 */
@Route(path = "/mall/activity/mall_main")
class MallMainActivity : BaseBindingActivity<MallActivityMainLayoutBinding>() {

    private val viewModel by viewModels<MallHomeViewModel>()

    private val editorsAdapter = ProductGrideListAdapter()
    private val hotAdapter = ProductGrideListAdapter()
    private val newAdapter = ProductGrideListAdapter()
    private val recommendAdapter = object : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.mall_item_recommend_title_main) {
        override fun convert(holder: BaseViewHolder, item: AdBean) {
            (holder.itemView as ImageView).loadFile(context, item.adImg)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("读者商城")
        show(binding.editorsRv, editorsAdapter)
        show(binding.hotRv, hotAdapter)
        show(binding.newRv, newAdapter)
        binding.recommendRv.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            CallbackDispatcher.INSTANCE.dispatch(recommendAdapter.data[position])
        }
        // Each title row's label and the home's key of its products, the ad tag of the whole list.
        openList(binding.editorsTv, "编辑推荐", "shop_editor_recommend")
        openList(binding.hotTv, "热销推荐", "shop_hotsale_recommend")
        openList(binding.newTv, "新品推荐", "shop_new_recommend")
        binding.searchTv.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/shop_search").navigation()
        }
        binding.mallSrl.setOnRefreshListener { viewModel.refreshHome() }
        viewModel.homeData.observeKt(onError = { binding.mallSrl.isRefreshing = false }) { result ->
            binding.mallSrl.isRefreshing = false
            result.getOrNull()?.data?.let { home ->
                binding.adBanner.setAdList(home.shop_app_home_slide)
                recommendAdapter.setList(home.shop_home_recommend)
                editorsAdapter.setList(home.shop_editor_recommend)
                hotAdapter.setList(home.shop_hotsale_recommend)
                newAdapter.setList(home.shop_new_recommend)
            }
        }
        viewModel.refreshHome()
    }

    private fun openList(row: View, title: String, adSn: String) = row.setOnClickListener {
        ARouter.getInstance().build("/mall/activity/product_list")
            .withString("adSn", adSn)
            .withString("title", title)
            .navigation()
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
