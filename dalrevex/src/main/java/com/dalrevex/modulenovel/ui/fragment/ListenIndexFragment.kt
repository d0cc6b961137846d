package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.ListenIndexBean
import app.novel.bean.RecommendNovelItem
import app.novel.bean.ViewTypes
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.ListenIndexModel
import com.dalrevex.modulenovel.ui.adapter.LHRecommendListenAdapter
import com.dalrevex.modulenovel.ui.adapter.RecommendListenAdapter

/**
 * The audiobook page of the recommend tab: the served listen home as the feed's rows — the banner,
 * the notices with the sort/hot/best/update shortcuts, the heavy picks, the week's picks and the
 * radio picks — in the skin's adapter.
 */
@Route(path = "/novel/fragment/recommend_listen")
class ListenIndexFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<ListenIndexModel>()
    private val adapter: BaseMultiItemQuickAdapter<RecommendNovelItem, BaseViewHolder> by lazy {
        if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHRecommendListenAdapter(mutableListOf())
        else RecommendListenAdapter(mutableListOf())
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.indexData.observeKtStateView(retry = { viewModel.refresh() }) { result ->
            result.getOrNull()?.data?.let { adapter.setList(rows(it)) }
        }
        viewModel.refresh()
    }

    /** The index's sections in the feed's order; a section the server left empty has no row. */
    private fun rows(index: ListenIndexBean): List<RecommendNovelItem> = listOfNotNull(
        index.ft.orEmpty().takeIf { it.isNotEmpty() }?.let { RecommendNovelItem(it, ViewTypes.TYPE_BANNER) },
        RecommendNovelItem(index.gonggao.orEmpty(), ViewTypes.TYPE_TITLE_GRIDE),
        index.zbtj.orEmpty().takeIf { it.isNotEmpty() }?.let { RecommendNovelItem(it, ViewTypes.TYPE_LISTEN_ZBTJ, "重榜推荐") },
        index.bzqt.orEmpty().takeIf { it.isNotEmpty() }?.let { RecommendNovelItem(it, ViewTypes.TYPE_LISTEN_GRDE, "本周强推") },
        index.dtlj.orEmpty().takeIf { it.isNotEmpty() }?.let { RecommendNovelItem(it, ViewTypes.TYPE_LISTEN_RADIO, "电台力荐") }
    )
}
