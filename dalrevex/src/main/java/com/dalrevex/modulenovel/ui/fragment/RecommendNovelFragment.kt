package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelItemBean
import app.novel.bean.RecommendIndex
import app.novel.bean.RecommendNovelItem
import app.novel.bean.ViewTypes
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.LHRecommendNovelAdapter

/**
 * The novel page of the recommend tab, for the boys' (mSex 1) or the girls' (mSex 2) channel: the
 * served index as the feed's rows — banners, notices and shortcuts, the editors' carousel, the rank
 * board, the picks, the week's picks, the topics, the reading preference and "guess you like".
 */
@Route(path = "/novel/fragment/recommend_novel")
class RecommendNovelFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mSex: Int = 1

    private val indexModel by viewModels<NovelIndexModel>()

    private val adapter by lazy {
        LHRecommendNovelAdapter(mutableListOf()).also {
            it.sex = mSex
            it.listener = { rankId, categoryIds -> loadRank(rankId, categoryIds) }
            it.setOnItemChildClickListener { _, view, _ ->
                if (view.id == R.id.change_tv) indexModel.setHomeLikeQuery(mSex)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        indexModel.genderTypeResult.observeKtStateView(retry = { indexModel.setGenderType(mSex) }) { result ->
            result.getOrNull()?.data?.let {
                adapter.setList(rows(it))
                loadRank(adapter.checkedRankId, adapter.categoryIds)
            }
        }
        // Each rank board answers on its own query; only the checked board's answer fills the rank row.
        mapOf(
            R.id.hot_rbtn to indexModel.hotSaleListResult, R.id.month_rbtn to indexModel.monthTicketListResult,
            R.id.reward_rbtn to indexModel.rewardListResult, R.id.update_rbtn to indexModel.wordsListResult
        ).forEach { (rankId, board) ->
            board.observeKt { result ->
                if (adapter.checkedRankId == rankId) result.getOrNull()?.data?.let { showRow(ViewTypes.TYPE_REC_RANK, it.data) }
            }
        }
        indexModel.homeLikeResult.observeKt { result -> result.getOrNull()?.data?.let { showRow(ViewTypes.TYPE_REC_LIKE, it) } }
        indexModel.setGenderType(mSex)
    }

    /** The index's sections in the feed's order; a section the server left out has no row. */
    private fun rows(index: RecommendIndex): List<RecommendNovelItem> {
        val sections = listOf(
            ViewTypes.TYPE_BANNER to index.lunbo,
            ViewTypes.TYPE_TITLE_GRIDE to (index.gonggao ?: emptyList()),
            ViewTypes.TYPE_REC_CAROUSEL to index.zbtj,
            ViewTypes.TYPE_REC_RANK to mutableListOf<NovelItemBean>(),
            ViewTypes.TYPE_REC_HORIZONTAL to index.rdtj,
            ViewTypes.TYPE_REC_FH_JX to index.fhjx?.toMutableList(),
            ViewTypes.TYPE_REC_WEEK to index.bzqt,
            ViewTypes.TYPE_REC_LIST to index.zblj,
            ViewTypes.TYPE_REC_TOPIC to index.last_special
        ) + index.fltj.orEmpty().map { ViewTypes.TYPE_REC_LIST to it } + listOf(
            ViewTypes.TYPE_REC_PRE to Unit,
            ViewTypes.TYPE_REC_LIKE to index.like?.toMutableList()
        )
        return sections.filter { it.second != null }.map { RecommendNovelItem(it.second, it.first) }
    }

    /** Asks for the rank board whose button [rankId] is checked, in the [categoryIds] categories. */
    private fun loadRank(rankId: Int, categoryIds: String?) {
        when (rankId) {
            R.id.month_rbtn -> indexModel.setMonthTicketQuery(mSex, categoryIds, "", "", 1)
            R.id.reward_rbtn -> indexModel.setRewardQuery(mSex, 1, 1, categoryIds)
            R.id.update_rbtn -> indexModel.setUpdateQuery(mSex, 1, 1, categoryIds)
            else -> indexModel.setSalesQuery(mSex, categoryIds, 1)
        }
    }

    private fun showRow(type: Int, list: List<*>) {
        val position = adapter.data.indexOfFirst { it.itemType == type }
        if (position < 0) return
        adapter.data[position].list = list.toMutableList()
        adapter.notifyItemChanged(position)
    }
}
