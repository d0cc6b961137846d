/*
 * Shows a two-pane novel ranking screen: rank names on the left and a paged list of novels for the
 * selected rank on the right. Three fields hold the selection: rankType (which rank), rankTime
 * (which time window) and categoryIds (which category filter). Every change to them ends in
 * loadRankData, which turns them into one query call on NovelIndexModel. Results come back through
 * observers that onInitFinished registers, and all of them feed the same right-hand list.
 * updateRankHeader resets the time window and rewrites the header, and the header subtitle opens a
 * popup that changes rankTime or opens another page.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityRankBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.dp
import app.maybe.setMargins
import app.config2.NovelServiceRouter

/**
 * Registered with ARouter under this path so other modules can create the fragment by route and
 * have mSex injected.
 */
@Route(path = "/novel/fragment/novel_rank")
class RankFragment : BaseBindingFragment<NovelActivityRankBinding>() {
    /**
     * Filled by ARouter injection and read in many places: the value 1 adds "新风榜" to the titles,
     * shows the category tabs and shifts the lists down by 44dp, and it is passed to every query.
     */
    @JvmField
    @Autowired
    var mSex: Int = 1

    private val indexModel by viewModels<NovelIndexModel>()

    /**
     * Lazy, so mSex is read only when the title adapter is first built in initData, not at
     * construction.
     */
    private val rankTitles by lazy {
        mutableListOf(
            "畅销榜",
            "月票榜",
            "打赏榜",
            "粉丝榜",
            "签约榜",
            "新书榜",
            "推荐榜",
            "收藏榜",
            "评论榜",
            "字数榜",
            "更新榜",
            "催更榜"
        ).apply {
            //mSex 为 1 时在月票榜后面显示新风榜
            if (mSex == 1) {
                // Inserts at index 2, directly after "月票榜" (index 1), giving 13 titles instead of
                // 12.
                add(2, "新风榜")
            }
        }
    }
    /**
     * Acts as the key for both updateRankHeader and loadRankData, so each title string must match
     * a branch there exactly. A string with no branch gets the "24小时销量排行" header and loads
     * nothing.
     */
    var rankType: String = "畅销榜"
    /**
     * 1-based position in whichever popup list the current rank uses, so the same number means
     * different windows: for "打赏榜" 1 is "日榜", for "推荐榜" 1 is "周榜". It is reset to 1 on each rank
     * switch, which matches the default subtitle set in updateRankHeader.
     */
    private var rankTime = 1
    /**
     * Comma-separated codes taken from categoryCodes; null means the "全部" tab and is the starting
     * value.
     */
    private var categoryIds: String? = null
    /**
     * Built eagerly with an empty list and filled by the observers through rankSrv.
     */
    private val rankListAdapter =
        RankListAdapter(arrayListOf()).apply {
            // Casts the tapped row to NovelItemBean and opens that novel by its id.
            setOnItemClickListener { _, _, position ->
                NovelServiceRouter.openNovel((data[position] as NovelItemBean).novelId)
            }
            // Later pages use the current rankType, rankTime and categoryIds, so a page always
            // continues the query that loaded page 1.
            setLoadMoreListener { page ->
                loadRankData(page)
            }
        }

    /**
     * Receives the fragment itself along with the shared rankTitles list.
     */
    private val rankTitleAdapter by lazy {
        RankTitleAdapter(
            this,
            R.layout.novel_item_rank_title_tv,
            rankTitles
        ).apply {
            // Tapping the rank that is already selected does nothing. Otherwise the rank is
            // switched, every title row is redrawn and the header is rebuilt, which also starts
            // the reload.
            setOnItemClickListener { _, _, position ->
                if (rankType != data[position]) {
                    rankType = data[position] as String
                    notifyDataSetChanged()
                    updateRankHeader()
                }
            }
        }
    }

    /**
     * 设置标题栏
     */
    private fun setTitleBar(
        title: String,
        subTitle: String = "",
        showIndicator: Boolean = mSex == 1,
        listener: View.OnClickListener? = null
    ) {
        binding.rankTitleText.text = title
        binding.rankSortText.text = subTitle
        // A null listener replaces the previous one, so a rank without a time choice does not keep
        // the last rank's popup.
        binding.rankSortText.setOnClickListener(listener)
        binding.mIndicator.isVisible = showIndicator
        // Keeps the title row 44dp below the category tabs while they are visible and moves it to
        // the top when they are hidden.
        binding.rankTitleFl.setMargins(
            top = if (binding.mIndicator.isVisible) 44.dp else 0
        )
    }

    /**
     * mapOf keeps insertion order, so index i of keys.toList() (the tab labels) lines up with
     * index i of values.toList() (the codes) in initData. For example, tab 2 "幻想类" gives "1,5,6".
     */
    private val categoryCodes = mapOf(
        "全部" to null,
        "军史类" to "4,7",
        "幻想类" to "1,5,6",
        "古典类" to "2,14",
        "现代类" to "3,11",
        "娱乐类" to "9,12,13",
    )

    /**
     * Starts the first load with the defaults ("畅销榜", rankTime 1, no category) before the
     * observers are attached.
     */
    override fun onInitFinished() {
        super.onInitFinished()
        showLoading()
        loadRankData(1)
        // Each rank's result arrives through its own observer, but all of them call the same
        // submitData. A result for which getOrNull gives null is skipped and the list stays as it
        // was.
        indexModel.hotSaleListResult.observeKt {
            //更新右侧列表
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.monthTicketListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.rewardListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.fansListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.signUpListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.newNovelListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.recommendListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.collectListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.commentListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.wordNumListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.wordsListResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.urgeRankResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
        indexModel.weekFansRankResult.observeKt {
            it.getOrNull()?.apply {
                binding.rankSrv.submitData(data.data, data.total)
            }
        }
    }

    override fun initData() {
        binding.apply {
            // Leaves room above both panes for the category tabs, which only mSex 1 shows.
            if (mSex == 1) {
                leftRankRv.setMargins(top = 44.dp)
                rankTitleFl.setMargins(top = 44.dp)
            }
            mIndicator.setMargins(left = 15.dp)
            barView.isVisible = false
            //左侧列表
            leftRankRv.layoutManager = LinearLayoutManager(activity)
            // The left pane is the rank title list and the right pane is rankSrv with the novel
            // adapter.
            leftRankRv.adapter = rankTitleAdapter
            //右侧列表
            rankSrv.setAdapter(rankListAdapter)
            // Pull-to-refresh reloads page 1 of the current selection.
            rankSrv.setOnRefreshListener {
                loadRankData(1)
            }
            mIndicator.setBackgroundColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            mIndicator.isVisible = mSex == 1
            mIndicator.setPadding(0, 8.dp, 0, 8.dp)
            // The navigator is built only while the fragment has an activity. Its labels are the
            // categoryCodes keys in order.
            mIndicator.navigator =
                activity?.run {
                    MagicIndexCommonNavigator(this, categoryCodes.keys.toList()) {
                        // Uses the value at the tapped index. Tapping the tab whose codes are
                        // already active changes nothing, including "全部" at start, since both
                        // values are null.
                        if (categoryIds != categoryCodes.values.toList()[it]) {
                            // The indicator is moved to the tapped tab by hand with these two
                            // calls before the filter is applied.
                            mIndicator.onPageSelected(it)
                            mIndicator.onPageScrolled(it, 0f, 0)
                            categoryIds = categoryCodes.values.toList()[it]
                            loadRankData(1)
                        }
                    }.apply {
                        mNormalSize = 16f
                        mLineWidth = 0f
                        mLineHight = 0f
                        mMargin = 10.dp
                        mMargin = 10.dp
                        mSelectColorRes = com.dalrevex.modulecommon.R.color.common_white
                        mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                        mSelectedBg = com.dalrevex.modulecommon.R.drawable.common_shape_radius360_primary_bg
                        mNormalBg = com.dalrevex.modulecommon.R.drawable.common_shape_radius360_gray_bg
                    }
                }
            ((mIndicator.navigator as? MagicIndexCommonNavigator)?.titleContainer)?.apply {
                // Puts RankDividerDrawable between tabs only, not before the first or after the
                // last, and adds 10dp of right padding.
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = RankDividerDrawable()
                setPadding(0, 0, 10.dp, 0)
            }
        }
    }

    /**
     * 更新榜单头
     */
    private fun updateRankHeader() {
        // loadRankData runs before the header is rebuilt, but it depends only on rankType and the
        // rankTime just reset. The header text is not used.
        showLoading()
        rankTime = 1
        loadRankData(1)
        when (rankType) {
            "月票榜" -> {
                setTitleBar(
                    "作品月票排行",
                    "往期 >"
                ) { onMonthTicketClick(it) }
            }

            "打赏榜" -> {
                setTitleBar(
                    "打赏金额排行",
                    "日榜",
                ) { onRewardClick(it) }
            }

            "粉丝榜" -> {
                setTitleBar(
                    "新增粉丝排行",
                    "周榜"
                ) { onFanClick(it) }
            }

            "签约榜" -> {
                // "签约榜", "新书榜" and "新风榜" hide the category tabs, and their queries take no
                // categoryIds, so a tab selected earlier has no effect on them.
                setTitleBar("签约作品排行", showIndicator = false)
            }

            "新书榜" -> {
                setTitleBar("未签约作品排行", showIndicator = false)
            }

            "推荐榜" -> {
                setTitleBar(
                    "推荐票排行",
                    "周榜"
                ) { onRecommendClick(it) }
            }

            "收藏榜" -> {
                setTitleBar("作品收藏总数排行", "周榜") { onCollectClick(it) }
            }

            "评论榜" -> {
                setTitleBar(
                    "新增评论排行",
                    "周榜"
                ) { onCommentClick(it) }
            }

            "字数榜" -> {
                // Uses the default for showIndicator, so the tabs follow mSex, and passes no
                // subtitle or listener.
                setTitleBar("作品总字数排行榜")
            }

            "更新榜" -> {
                setTitleBar("更新数量排行", "日榜") { onUpdateClick(it) }
            }

            "新风榜" -> {
                setTitleBar("最近七天新增粉丝值排行", showIndicator = false)
            }

            "催更榜" -> {
                setTitleBar("催更排行", "日榜") { onUrgeClick(it) }
            }

            else -> {
                // Covers "畅销榜", the default rankType.
                setTitleBar("24小时销量排行")
            }
        }
    }

    /**
     * Popup items map to rankTime 1, 2, 3 for "周榜", "月榜", "总榜". For example, choosing "总榜" at
     * position 2 sets rankTime to 3, shows "总榜" as the subtitle and reloads page 1. The dark theme
     * follows the stored "skin_model_night" flag, and is light when the flag is absent.
     */
    private fun onRecommendClick(view: View) {
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("周榜", "月榜", "总榜")
            ) { position, text ->
                rankTime = position + 1
                binding.rankSortText.text = text
                loadRankData(1)
            }
            .show()
    }

    /**
     * Same flow as onRecommendClick with the same three items, used for "评论榜".
     */
    private fun onCommentClick(view: View) {
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("周榜", "月榜", "总榜")
            ) { position, text ->
                binding.rankSortText.text = text
                rankTime = position + 1
                loadRankData(1)
            }
            .show()
    }

    /**
     * Same items and flow as onRecommendClick, used for "收藏榜".
     */
    private fun onCollectClick(view: View) {
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("周榜", "月榜", "总榜")
            ) { position, text ->
                rankTime = position + 1
                binding.rankSortText.text = text
                loadRankData(1)
            }
            .show()
    }

    /**
     * Here position 0 is "日榜", so rankTime 1 means a daily window for "更新榜".
     */
    private fun onUpdateClick(view: View) {
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("日榜", "周榜", "月榜")
            ) { position, text ->
                binding.rankSortText.text = text
                rankTime = position + 1
                loadRankData(1)
            }
            .show()
    }

    /**
     * 点击催更
     */
    private fun onUrgeClick(view: View) {
        // Uses the same "日榜", "周榜", "月榜" order as onUpdateClick, for "催更榜".
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("日榜", "周榜", "月榜")
            ) { position, text ->
                binding.rankSortText.text = text
                rankTime = position + 1
                loadRankData(1)
            }
            .show()
    }

    /**
     * 点击月票往期
     */
    private fun onMonthTicketClick(view: View) {
        // Instead of a popup, "往期 >" opens the month-ticket page and passes mSex along.
        ARouter.getInstance().build("/novel/activity/novel_month_ticket")
            .withInt("mSex", mSex)
            .navigation()
    }

    /**
     * 点击打赏
     */
    private fun onRewardClick(view: View) {
        // For "打赏榜", "日榜", "周榜", "月榜" map to rankTime 1 to 3. The subtitle is updated before
        // rankTime.
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("日榜", "周榜", "月榜")
            ) { position, text ->

                binding.rankSortText.text = text
                rankTime = position + 1
                loadRankData(1)
            }
            .show()
    }

    /**
     * 点击粉丝
     */
    private fun onFanClick(view: View) {
        // Only two items, so rankTime for "粉丝榜" is 1 ("周榜") or 2 ("月榜").
        XPopup.Builder(activity)
            .borderRadius(10f.dp)
            .isDarkTheme(KvStore.instance.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                arrayOf("周榜", "月榜")
            ) { position, text ->

                binding.rankSortText.text = text
                rankTime = position + 1
                loadRankData(1)
            }
            .show()
    }

    /**
     * 加载榜单数据
     */
    private fun loadRankData(page: Int) {
        // Page 1 is requested by the first load, a refresh, a rank switch, a tab change or a popup
        // choice, and it sets mReload on the list. Load-more pages leave that flag unchanged.
        if (page == 1) {
            binding.rankSrv.mReload = true
        }
        // Each rank maps to one NovelIndexModel setter. "签约榜", "新书榜" and "新风榜" send only mSex and
        // page. "畅销榜", "月票榜" and "字数榜" add categoryIds but no rankTime. The rest send both
        // rankTime and categoryIds. Any rankType with no branch falls into the empty else and
        // requests nothing.
        when (rankType) {
            "畅销榜" -> indexModel.setSalesQuery(
                mSex,
                categoryIds,
                page = page,
            )

            "月票榜" -> indexModel.setMonthTicketQuery(
                mSex,
                categoryIds,
                "",
                "",
                page = page,
            )

            "打赏榜" -> indexModel.setRewardQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            "粉丝榜" -> indexModel.setFanQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            "签约榜" -> indexModel.setSignQuery(
                mSex,
                page = page,
            )

            "新书榜" -> indexModel.setNewBookQuery(
                mSex,
                page = page,
            )

            "推荐榜" -> indexModel.setRecommendRankQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            "收藏榜" -> indexModel.setCollectQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            "评论榜" -> indexModel.setCommentQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            "字数榜" -> indexModel.setWordCountQuery(
                mSex,
                page = page,
                categoryIds = categoryIds
            )

            "更新榜" -> indexModel.setUpdateQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            "新风榜" -> indexModel.setWeekFansRankQuery(
                mSex,
                page = page
            )

            "催更榜" -> indexModel.setUrgeUpdateQuery(
                mSex,
                rankTime,
                page = page,
                categoryIds = categoryIds
            )

            else -> {
            }

        }
    }
}
