/*
 * Shows paged novel ranking lists: a left column of rank titles, a header with an optional period
 * selector, a category tab indicator and the result list. Tapping a title or category, choosing a
 * period, refreshing or scrolling for more all go through loadRankData, which picks a
 * NovelIndexModel query from rankTitle, period, categoryIds and the page number. Results come back
 * through the LiveData observers registered in initView, and each feeds rankSrv. mSex controls
 * whether the 新风榜 title exists and whether the category indicator is shown.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityRankBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.KvStore
import app.novel.bean.NovelItemBean
import app.config2.NovelServiceRouter
import app.maybe.DpUtils

@Route(path = "/novel/activity/novel_rank")
class RankActivity : BaseBindingActivity<NovelActivityRankBinding>() {
    @JvmField
    @Autowired
    var mSex: Int = 1
    private val indexModel by viewModels<NovelIndexModel>()
    /**
     * Built on first access, so the mSex value at that moment fixes the list. With mSex == 1,
     * add(2, …) puts 新风榜 right after 月票榜, giving 13 titles; otherwise there are 12.
     */
    private val rankTitles by lazy {
        ArrayList<String>().apply {
            add("畅销榜")
            add("月票榜")
            // this ranking only exists for mSex == 1, placed third
            if (mSex == 1) {
                add(2, "新风榜")
            }
            add("打赏榜")
            add("粉丝榜")
            add("签约榜")
            add("新书榜")
            add("推荐榜")
            add("收藏榜")
            add("评论榜")
            add("字数榜")
            add("更新榜")
            add("催更榜")
        }
    }
    /**
     * Must equal one of the rankTitles strings, because loadRankData and refreshHeaders match on
     * the exact text. The default matches the first title.
     */
    private var rankTitle = "畅销榜"
    /**
     * One-based index into the current period popup list. For example, choosing 周榜 from [日榜, 周榜,
     * 月榜] gives position 1, so period becomes 2.
     */
    private var period = 1
    /**
     * The click handler opens the novel by the novelId at the tapped position. The load-more
     * callback passes the requested page straight to loadRankData.
     */
    private val rankAdapter = RankListAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, position ->
            NovelServiceRouter.openNovel(data[position].novelId)
        }

        setLoadMoreListener {
            loadRankData(it)
        }
    }

    private val titleAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.novel_item_rank_title_tv, rankTitles
        ) {
            /**
             * Highlighting comes from comparing each row's text with rankTitle, so changing
             * rankTitle and redrawing moves the selection.
             */
            override fun convert(holder: BaseViewHolder, item: String) {
                (holder.itemView as TextView).apply {
                    text = item
                    isSelected = item == rankTitle
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val select = data[position]
                // Tapping the already selected title does nothing. Any other title redraws every
                // row to move the highlight, then reloads through refreshHeaders.
                if (rankTitle != select) {
                    rankTitle = select
                    notifyDataSetChanged()
                    refreshHeaders()
                }
            }
        }
    }
    /**
     * Null means all categories, matching the 全部 entry below.
     */
    private var categoryIds: String? = null

    // category tab name to comma-separated category ids, null meaning all
    private val categorys = linkedMapOf<String, String?>(
        "全部" to null,
        "军史类" to "4,7", "幻想类" to "1,5,6", "古典类" to "2,14", "现代类" to "3,11", "娱乐类" to "9,12,13"
    )

    /**
     * Every call overwrites all four header properties. The empty default text blanks the sort
     * label, and a null listener clears the previous title's click action. Indicator visibility
     * defaults to following mSex.
     */
    private fun updateHeader(
        leftTv: String, tv: String = "", magicIndicatorVisible: Boolean = mSex == 1,
        rightTvClick: View.OnClickListener? = null,
    ) {
        binding.rankTitleText.text = leftTv
        binding.rankSortText.text = tv
        binding.rankSortText.setOnClickListener(rightTvClick)
        binding.mIndicator.visibility = if (magicIndicatorVisible) View.VISIBLE else View.GONE
    }


    private fun loadRankData(page: Int) {
        // The mReload flag on rankSrv is set only for first-page requests, before the query is
        // issued.
        if (page == 1) {
            binding.rankSrv.mReload = true
        }
        // Not every query gets every filter. 新风榜, 签约榜 and 新书榜 ignore period and categoryIds, and
        // 畅销榜, 月票榜 and 字数榜 ignore period. A title with no branch sends no query.
        when (rankTitle) {
            "畅销榜" -> indexModel.setSalesQuery(mSex, categoryIds, page)
            "月票榜" -> indexModel.setMonthTicketQuery(mSex, categoryIds, "", "", page)
            "新风榜" -> indexModel.setWeekFansRankQuery(mSex, page)
            "打赏榜" -> indexModel.setRewardQuery(mSex, period, page, categoryIds = categoryIds)
            "粉丝榜" -> indexModel.setFanQuery(mSex, period, page, categoryIds = categoryIds)
            "签约榜" -> indexModel.setSignQuery(mSex, page)
            "新书榜" -> indexModel.setNewBookQuery(mSex, page)
            "推荐榜" -> indexModel.setRecommendRankQuery(mSex, period, page, categoryIds = categoryIds)
            "收藏榜" -> indexModel.setCollectQuery(mSex, period, page, categoryIds = categoryIds)
            "评论榜" -> indexModel.setCommentQuery(mSex, period, page, categoryIds = categoryIds)
            "字数榜" -> indexModel.setWordCountQuery(mSex, page, categoryIds = categoryIds)
            "更新榜" -> indexModel.setUpdateQuery(mSex, period, page, categoryIds = categoryIds)
            "催更榜" -> indexModel.setUrgeUpdateQuery(mSex, period, page, categoryIds = categoryIds)
        }
    }

    private fun refreshHeaders() {
        showLoading()
        // Period goes back to 1 before loading. Each popup's first entry matches the label the
        // header shows, such as 日榜 for 打赏榜 or 周榜 for 粉丝榜, so the label and the request stay in
        // step.
        period = 1
        loadRankData(1)
        // The else branch covers 畅销榜.
        when (rankTitle) {
            "月票榜" -> updateHeader("作品月票排行", "往期 >") {
                // Opens the month-ticket activity through ARouter, passing the same mSex.
                ARouter.getInstance().build("/novel/activity/novel_month_ticket")
                    .withInt("mSex", mSex).navigation()
            }

            "新风榜" -> updateHeader("最近七天新增粉丝值排行", magicIndicatorVisible = false)

            "打赏榜" -> updateHeader("打赏金额排行", "日榜", rightTvClick = {
                showPeriodPopup(listOf("日榜", "周榜", "月榜"))
            })

            "粉丝榜" -> updateHeader("新增粉丝排行", "周榜", rightTvClick = {
                showPeriodPopup(listOf("周榜", "月榜"))
            })

            "签约榜" -> updateHeader("签约作品排行", magicIndicatorVisible = false)

            "新书榜" -> updateHeader("未签约作品排行", magicIndicatorVisible = false)

            "推荐榜" -> updateHeader("推荐票排行", "周榜", rightTvClick = {
                showPeriodPopup(listOf("周榜", "月榜", "总榜"))
            })

            "收藏榜" -> updateHeader("作品收藏总数排行", "周榜", rightTvClick = {
                showPeriodPopup(listOf("周榜", "月榜", "总榜"))
            })

            "评论榜" -> updateHeader("新增评论排行", "周榜", rightTvClick = {
                showPeriodPopup(listOf("周榜", "月榜", "总榜"))
            })

            "字数榜" -> updateHeader("作品总字数排行榜")

            "更新榜" -> updateHeader("更新数量排行", "日榜", rightTvClick = {
                showPeriodPopup(listOf("日榜", "周榜", "月榜"))
            })

            "催更榜" -> updateHeader("催更排行", "日榜", rightTvClick = {
                showPeriodPopup(listOf("日榜", "周榜", "月榜"))
            })

            else -> updateHeader("24小时销量排行")
        }
    }

    /**
     * The dark theme follows the boolean stored under skin_model_night. A choice sets period from
     * its position, shows its text as the sort label and reloads from page 1 without calling
     * showLoading.
     */
    private fun showPeriodPopup(list: List<String>) {
        XPopup.Builder(this).borderRadius(DpUtils.dpToPx(10.0f))
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList("", list.toTypedArray()) { position, text ->
                period = position + 1
                binding.rankSortText.text = text
                loadRankData(1)
            }.show()
    }

    override fun initView() {
        // The first page for the default rankTitle is requested before the observers are attached.
        super.initView()
        showLoading()
        loadRankData(1)
        // Every observer below follows the same pattern. Only a non-null getOrNull value is used,
        // so a failed result leaves the list unchanged. The unchecked cast assumes the payload is
        // a page of NovelItemBean, and data.total goes along with the items to rankSrv.
        indexModel.hotSaleListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.monthTicketListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.rewardListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.fansListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.signUpListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.newNovelListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.recommendListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.collectListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }

        indexModel.commentListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.wordNumListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.wordsListResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.urgeRankResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }
        indexModel.weekFansRankResult.observeKt {
            it.getOrNull()?.run {
                this as ApiResponse<PageListBean<NovelItemBean>>
                binding.rankSrv.submitData(data.data, data.total)
            }

        }

    }

    override fun initLayout() {

        binding.leftRankRv.layoutManager = LinearLayoutManager(this)
        binding.leftRankRv.adapter = titleAdapter
        // Pull-to-refresh always restarts at page 1 for the current title, period and category.
        binding.rankSrv.setAdapter(rankAdapter)
        binding.rankSrv.setOnRefreshListener {
            loadRankData(1)
        }
        binding.mIndicator.setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
        binding.mIndicator.visibility = if (mSex == 1) View.VISIBLE else View.GONE
        // The tab labels are the map keys, in insertion order. A tab's category ids are found by
        // position in the values list, so keys and values must stay aligned.
        binding.mIndicator.navigator =
            MagicIndexCommonNavigator(this, categorys.keys.toMutableList()) {
                // A tap reloads only when the ids differ. For example, tapping 幻想类 at index 2 sets
                // categoryIds to "1,5,6". Because 全部 maps to null, tapping it while already null
                // does nothing.
                if (categoryIds != categorys.values.toList()[it]) {
                    // Selects and scrolls the indicator to the tapped tab.
                    binding.mIndicator.onPageSelected(it)
                    binding.mIndicator.onPageScrolled(it, 0f, 0)
                    categoryIds = categorys.values.toList()[it]
                    loadRankData(1)
                }
            }.apply {
                mNormalSize = 16f
            }
    }
}
