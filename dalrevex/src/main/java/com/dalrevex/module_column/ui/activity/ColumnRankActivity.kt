/*
 * Lists the column rankings for two activities that differ only in layout, both of which hand
 * their views to ColumnRankList. ColumnRankList keeps the chosen kind and period, turns them into
 * a rank name such as "hot_week", and asks ColumnRankModel for a page. The model's result then
 * fills the list. Changing the kind in the radio group or the period in the popup restarts at page
 * 1, as pull to refresh does, and load more asks for the page the adapter passes.
 */
package com.dalrevex.module_column.ui.activity

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.column.ColumnBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnActivityColumnRankListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRankModel
import com.dalrevex.module_column.ui.adapter.ColumnRankAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRankBubblePopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.lxj.xpopup.XPopup

/**
 * The column rankings: by popularity, rewards or updates, over a day, a week or a month (the
 * period menu on the sort text); a row opens its column.
 */
@Route(path = "/column/activity/column_rank")
class ColumnRankActivity : BaseBindingActivity<ColumnActivityColumnRankListBinding>() {
    /**
     * These are the period values the popup hands back as its type; load maps them to "day",
     * "week" or "month".
     */
    companion object {
        const val dayType = 1
        const val weekType = 2
        const val monthType = 3
    }

    private val rankList by lazy { ColumnRankList(this) }

    override fun initLayout() {
        binding.run { rankList.bind(backButton, rankGroup, sortText, recyclerView) }
    }
}

/** The rankings of the lh skin: the same page in its own layout. */
@Route(path = "/column/activity/column_rank_lh")
class LHColumnRankActivity : BaseBindingActivity<com.dalrevex.module_column.databinding.ColumnActivityColumnRankListLhBinding>() {
    /**
     * This layout must name its views as the other one does, since both pass backButton,
     * rankGroup, sortText and recyclerView.
     */
    private val rankList by lazy { ColumnRankList(this) }

    override fun initLayout() {
        binding.run { rankList.bind(backButton, rankGroup, sortText, recyclerView) }
    }
}

/** What both ranking pages do with their views. */
class ColumnRankList(private val activity: BaseBindingActivity<*>) {
    private val model = ViewModelProvider(activity)[ColumnRankModel::class.java]
    private val adapter = ColumnRankAdapter()
    private var kind = "hot"
    private var period = ColumnRankActivity.weekType
    /**
     * Set in bind before the first load. load reads it, so calling load before bind would throw.
     */
    private lateinit var list: SmartRecyclerView<ColumnBean>

    @Suppress("UNCHECKED_CAST")
    fun bind(back: View, kinds: RadioGroup, sort: TextView, rankList: SmartRecyclerView<*>) {
        // The binding gives a list of unknown element type; it is cast because the adapter holds
        // ColumnBean rows.
        val list = rankList as SmartRecyclerView<ColumnBean>
        this.list = list
        back.setOnClickListener { activity.finish() }
        list.setAdapter(adapter)
        list.setOnRefreshListener { load(1) }
        adapter.setLoadMoreListener { load(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", adapter.data[position].id)
                .navigation()
        }
        kinds.setOnCheckedChangeListener { _, checkedId ->
            kind = when (checkedId) {
                R.id.rank_reward_rbtn -> "reward"
                R.id.rank_update_rbtn -> "update"
                else -> "hot"
            }
            load(1)
        }
        sort.setOnClickListener {
            XPopup.Builder(activity).atView(sort).asCustom(ColumnRankBubblePopup(activity) { type, text ->
                period = type
                sort.text = text
                load(1)
            }).show()
        }
        with(activity) {
            // onError only clears isRefreshing and leaves the rows already shown.
            model.rankResult.observeKt(onError = { list.isRefreshing = false }) { result ->
                result.getOrNull()?.data?.let { list.submitData(it.data, it.total) }
            }
        }
        // Comes last so the listeners, the list and the observer are ready. When the hot button is
        // not already checked, checking it fires the listener and so the first load.
        kinds.check(R.id.rank_hot_rbtn)
    }

    /** The rank asked for: the kind and the period, as "hot_week". */
    private fun load(page: Int) {
        if (page == 1) {
            list.mReload = true
        }
        // Any other period falls back to "week": kind "reward" with dayType gives "reward_day",
        // and with weekType it gives "reward_week".
        val periodName = when (period) {
            ColumnRankActivity.dayType -> "day"
            ColumnRankActivity.monthType -> "month"
            else -> "week"
        }
        model.setRankArgs("${kind}_$periodName", page)
    }
}
