/*
 * Shows the latest chapter updates of one channel as a paged list, and a tap opens the novel. load
 * picks one of two NovelIndexModel queries by mRecType. Both results are observed, so whichever
 * one the query fills is submitted together with its total.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.NovelUpdateListAdapter

/** The latest updates of [mSex]'s channel: new books' chapters ([mRecType] 10010) or VIP chapters (10086). */
@Route(path = "/novel/fragment/novel_update_list")
class NovelUpdateListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mSex = 1

    @JvmField
    @Autowired
    var mRecType = 10010

    private val indexModel by viewModels<NovelIndexModel>()

    /**
     * The adapter is built with the fragment itself. Its listeners reach mSex and mRecType only
     * through load, when it runs.
     */
    private val updateAdapter = NovelUpdateListAdapter().apply {
        setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
        setLoadMoreListener { load(it) }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(updateAdapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        // Both results are observed, so the fragment does not need to know which one load will
        // fill. Retry goes back through load and makes the same choice.
        listOf(indexModel.newNovelUpdateResult, indexModel.newVipChapterResult).forEach { result ->
            result.observeKtStateView(retry = { load(1) }) {
                it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
            }
        }
        load(1)
    }

    private fun load(page: Int) {
        // Refresh, retry and the first load all start from page 1, which raises the reload flag.
        if (page == 1) binding.smartRecyclerView.mReload = true
        // Only 10086 picks the VIP query. 10010, and any other value, goes to new-novel updates.
        if (mRecType == 10086) indexModel.setNewVipChapterQuery(mSex, page) else indexModel.setNewNovelUpdateQuery(mSex, page)
    }
}
