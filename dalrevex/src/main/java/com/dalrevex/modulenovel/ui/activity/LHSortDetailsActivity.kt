/*
 * Loads the sections of category typeId through NovelSortModel and lays them out. The zjgx books
 * become a vertical text banner. Four titled sections go through showSection. The flqt books form
 * a carousel, and its first book fills the text above it. Three image buttons call openTypeList,
 * openTagWall and openUpdates with the route extras.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.module_column.ui.adapter.TextBannerAdapter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.RecImageAdapter
import com.youth.banner.Banner

/**
 * One category in the LH skin, opened from the categories page like [SortDetailsActivity] (same
 * extras): the recent updates of the category scroll by as a notice, then its recommended
 * sections, and the picture entries to all its novels, its tags and the VIP updates.
 */
@Route(path = "/novel/activity/novel_sort_details_lh")
class LHSortDetailsActivity : BaseBindingActivity<NovelSortDetailsLayoutLhBinding>() {
    @Autowired
    @JvmField
    var typeId = 0

    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mSex = 1

    private val sortModel by viewModels<NovelSortModel>()

    override fun initLayout() {
        binding.titleBar.setTitle(mTitle)
        binding.sortAllImage.setOnClickListener { openTypeList(typeId, mTitle, mSex, 0) }
        binding.sortTagImage.setOnClickListener { openTagWall(typeId) }
        binding.sortVipImage.setOnClickListener { openUpdates(mSex) }
    }

    override fun initData() {
        sortModel.typeResult.observeKtStateView(true) {
            // A failed or null result returns here, before any view changes.
            val sections = it.getOrNull()?.data ?: return@observeKtStateView
            // Each banner line is "《name》author", so novelName X and author Y give 《X》Y. The lines
            // are built from zjgx in order, so a tapped position indexes that same list to find
            // the novel.
            binding.noticeBanner.setAdapter(TextBannerAdapter(sections.zjgx.map { book -> "《${book.novelName}》${book.novelAuthor}" }.toMutableList()))
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener { _, position -> NovelServiceRouter.openNovel(sections.zjgx[position].novelId) }
            showSection(binding.jxLayout, "精选推荐", sections.jxtj)
            showSection(binding.bjLayout, "编辑力荐", sections.bjlj)
            showSection(binding.rqLayout, "人气连载", sections.rqlz)
            showSection(binding.xsLayout, "新书推荐", sections.xstj)
            binding.carouselLayout.headerTitleTv.text = "分类强推"
            // An empty flqt leaves the carousel's title, author and intro text as they were. The
            // list below still receives the empty list.
            sections.flqt.firstOrNull()?.let { book ->
                binding.carouselLayout.titleTv.text = book.novelName
                binding.carouselLayout.authorTv.text = book.novelAuthor
                binding.carouselLayout.infoTv.text = book.novelInfo
            }
            binding.carouselLayout.recyclerView.adapter = RecImageAdapter().apply {
                setList(sections.flqt)
                setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
            }
        }
        // Called after the observer is attached. It starts the load whose result fills this page.
        sortModel.setTypeId(typeId)
    }
}
