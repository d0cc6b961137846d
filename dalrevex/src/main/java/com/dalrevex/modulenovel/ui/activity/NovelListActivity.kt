/*
 * Shows one recommended section's novels as a single refreshable list. The section type and title
 * come in through the route, the view model loads that section, and its observer hands the whole
 * list to the smart recycler view. initData makes the first load, and a pull-to-refresh repeats
 * the same query.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.LHNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter

/**
 * All the novels of one recommended section of the feed ([mRecType], titled [mTitle]), opened from
 * the section's "more"; a novel opens its details.
 */
@Route(path = "/novel/activity/novel_list")
class NovelListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mRecType = 0

    @Autowired
    @JvmField
    var mTitle: String? = ""

    private val indexModel by viewModels<NovelIndexModel>()

    /**
     * The skin is read only once, when the adapter is first used, so a skin change while the page
     * is open does not swap the row layout.
     */
    private val novelAdapter by lazy {
        (if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHNovelListAdapter() else NovelListAdapter()).apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle(mTitle ?: "")
        binding.srv.setAdapter(novelAdapter)
        binding.srv.setOnRefreshListener { indexModel.setMoreRecommendQuery(mRecType) }
    }

    override fun initData() {
        indexModel.moreRecommendResult.observeKtStateView(true) {
            // The list's size is passed as the total, so the section is treated as one complete
            // page; no load-more listener is set.
            it.getOrNull()?.data?.let { books -> binding.srv.submitData(books, books.size, true) }
        }
        indexModel.setMoreRecommendQuery(mRecType)
    }
}
