/*
 * Shows a book's urge ranking. Route extras fill the header first, and then each page result from
 * the urge view model rewrites the month count and fills the list. alternate is set from mIsListen
 * before the first request, and pages are asked for by number, with 1 for both the first load and
 * a refresh.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityUrgeListBinding
import com.dalrevex.modulenovel.logic.viewmodel.UrgeModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter

/**
 * The urge-update ranking of a novel (or of an audiobook, [mIsListen]), opened from the details'
 * urge board: this month's urges over the VIP words, then the readers by their urges, a page at a
 * time.
 */
@Route(path = "/novel/activity/urge_list")
class UrgeListActivity : BaseBindingActivity<NovelActivityUrgeListBinding>() {
    @Autowired
    @JvmField
    var mNovelId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    @Autowired
    @JvmField
    var mVipWordNumber = ""

    @Autowired
    @JvmField
    var mUrgenum = ""

    private val urgeModel by viewModels<UrgeModel>()

    /**
     * monthRank is set when the adapter is made, before any row is bound.
     */
    private val urgeAdapter by lazy { FansListAdapter().apply { monthRank = true } }

    override fun initLayout() {
        binding.barView.setTitle("催更榜")
        // Until a result arrives, the header shows both counts exactly as the route passed them
        // in.
        binding.urgeCountTv.text = "本月催更 $mUrgenum · VIP字数 $mVipWordNumber"
        binding.urgeRecyclerView.setAdapter(urgeAdapter)
        urgeAdapter.setLoadMoreListener { page -> urgeModel.requestUrge(mNovelId, page) }
        binding.urgeRecyclerView.setOnRefreshListener { urgeModel.requestUrge(mNovelId, 1) }
    }

    override fun initData() {
        urgeModel.alternate = mIsListen
        // Only the month count is taken from the server; the VIP word figure stays the route's
        // value.
        urgeModel.urgeResult.observeKt { result ->
            result.getOrNull()?.data?.let { page ->
                binding.urgeCountTv.text = "本月催更 ${page.total_month_urge_num} · VIP字数 $mVipWordNumber"
                binding.urgeRecyclerView.submitData(page.data, page.total)
            }
        }
        urgeModel.requestUrge(mNovelId, 1)
    }
}
