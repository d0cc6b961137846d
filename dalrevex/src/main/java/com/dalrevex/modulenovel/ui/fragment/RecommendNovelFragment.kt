package com.dalrevex.modulenovel.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.IndexData
import app.novel.bean.RecommendIndex
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository2
import com.dalrevex.modulenovel.ui.adapter.FeedEntry
import com.dalrevex.modulenovel.ui.adapter.FeedEntryAdapter

/**
 * The novel page of the recommend tab, for the boys' (mSex 1) or the girls' (mSex 2) channel: the
 * served recommend index, section by section, each book opening its details. Written as far as
 * the tab's first screen needs; the full feed (banners, ranks, categories, week picks) belongs to
 * the discovery work.
 */
@Route(path = "/novel/fragment/recommend_novel")
class RecommendNovelFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mSex: Int = 1

    private val adapter = FeedEntryAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() = load()

    private fun load() {
        // Only 2 is the girls' channel, as in the novel index model.
        val index = if (mSex == 2) NovelRepository2.fetchAdConfig() else NovelRepository2.fetchAppConfig()
        index.observeKtStateView(retry = { load() }) { result ->
            result.getOrNull()?.data?.let { adapter.setList(entries(it)) }
        }
    }

    private fun entries(index: RecommendIndex): List<FeedEntry> =
        (listOfNotNull(index.zbtj, index.rdtj, index.zblj, index.bzqt) + index.fltj.orEmpty()).flatMap { block ->
            listOf(FeedEntry(block.name)) + block.books()
        }

    private fun IndexData.books() = data.orEmpty().map {
        FeedEntry(it.novel_name, it.novel_author, "/novel/activity/novel_details", "mNovelId", it.novel_id)
    }
}
