/*
 * Pages through the hot novels of channel mNovelSex using ShelfGuideModel's guide page. Page 1
 * loads at start and on pull to refresh, and later pages come from the adapter's load more. Each
 * result goes to the list together with the server's total.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ShelfGuideModel
import com.dalrevex.modulenovel.ui.adapter.LHHotListAdapter

/** The hot novels of channel [mNovelSex], opened from the LH feed's hot-list entry; a novel opens its details. */
@Route(path = "/novel/activity/activity_hot_list")
class HotListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mNovelSex = 1

    private val hotModel by viewModels<ShelfGuideModel>()

    private val hotAdapter by lazy {
        LHHotListAdapter().apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novel_id) }
            // The page number comes from the adapter, while the channel stays mNovelSex for every
            // request.
            setLoadMoreListener { page -> hotModel.requestGuidePage(mNovelSex, page) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("热门作品")
        binding.srv.setAdapter(hotAdapter)
        binding.srv.setOnRefreshListener { hotModel.requestGuidePage(mNovelSex, 1) }
    }

    override fun initData() {
        hotModel.guidePage.observeKtStateView(true) {
            // A failed result or a null data leaves the list as it was.
            it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
        }
        hotModel.requestGuidePage(mNovelSex, 1)
    }
}
