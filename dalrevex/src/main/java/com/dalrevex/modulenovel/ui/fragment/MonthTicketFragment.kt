/*
 * Shows one month's paged month-ticket board for the routed year, month and channel. Refresh,
 * retry and load-more all call load. load passes the route arguments and a page number to
 * NovelIndexModel, and each monthTicketListResult is submitted together with its total. Tapping a
 * row opens that novel.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter

/** One month's month-ticket board of [mSex]'s channel, a page of the past boards. */
@Route(path = "/novel/fragment/month_ticket")
class MonthTicketFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mYear = ""

    @JvmField
    @Autowired
    var mMonth = ""

    @JvmField
    @Autowired
    var mSex = 1

    private val indexModel by viewModels<NovelIndexModel>()

    /**
     * The adapter is built with the fragment itself. Its listeners read mSex, mYear and mMonth
     * only when load runs, not when the adapter is made.
     */
    private val rankAdapter = RankListAdapter(mutableListOf()).apply {
        setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novelId) }
        setLoadMoreListener { load(it) }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(rankAdapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        indexModel.monthTicketListResult.observeKtStateView(retry = { load(1) }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
        }
        load(1)
    }

    /**
     * Passes null where the recommend page passes its category ids.
     */
    private fun load(page: Int) = indexModel.setMonthTicketQuery(mSex, null, mYear, mMonth, page)
}
