package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityTreasureMainBinding
import com.dalrevex.modulemy.logic.viewmodel.TreasureModel
import com.dalrevex.modulemy.ui.adapter.TreasureAdapter

/**
 * The treasure-box square the mine page's 宝箱广场 opens: the ads above, then the boxes on offer
 * page by page; a box's button opens its detail ([TreasureDetailActivity]), where it is opened.
 */
class TreasureMainActivity : BaseBindingActivity<MyActivityTreasureMainBinding>() {

    private val viewModel by viewModels<TreasureModel>()

    private val adapter = TreasureAdapter()

    override fun initLayout() {
        binding.barView.setTitle("宝箱广场")
        binding.tvFilter.text = "全部宝箱"
        binding.srv.adapter = adapter
        adapter.setLoadMoreListener { load(it) }
    }

    override fun initData() {
        viewModel.treasureListResult.observeKt { result ->
            result.getOrNull()?.data?.let { page ->
                if (page.current_page == 1) binding.adBanner.setAdList(page.ad_list)
                adapter.setListPageData(page.data, page.total, page.current_page == 1)
            }
        }
        load(1)
    }

    /** A box opened on its detail shows as opened here when the user comes back. */
    override fun onRestart() {
        super.onRestart()
        load(1)
    }

    private fun load(page: Int) {
        // Type 0 asks for boxes of every kind.
        viewModel.setTreasureParams(0, page)
    }
}
