/*
 * Runs a search screen: on start it fetches hot keywords and a short hot-novel list, draws both
 * next to the stored search history, and wires up the search box. A search starts from the
 * keyboard's search key or from a tapped keyword tag. It saves the keyword to history, builds the
 * six result pages once, swaps the index view for the tab pager, and hands the keyword to every
 * page. History is kept in MMKV under "search_history_key" as one comma-joined string, newest
 * first, with at most ten entries. The order of the fragment list must match both the tab titles
 * and the index-based casts in the search step.
 */
package com.dalrevex.modulehome.ui

import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySearchIndexLhBinding
import com.dalrevex.modulehome.logic.SearchIndexModel
import com.dalrevex.modulemy.ui.fragment.UserListFragment
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import app.maybe.DpUtils
import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.setCompoundDrawableRes
import app.maybe.showToast
import app.novel.bean.NovelItemBean
import app.config2.NovelServiceRouter
import com.tencent.mmkv.MMKV
import com.dalrevex.modulecommon.R as CommonR

@Route(path = "/home/activity/search_index_lh")
class LHSearchIndexActivity :
    BaseBindingActivity<HomeActivitySearchIndexLhBinding>() {
    /**
     * Filled by the generated injector from the intent extra of the same name, keeping "" when
     * that extra is absent; initLayout copies it into the search box but does not start a search.
     */
    @Autowired
    @JvmField
    var mSearchString = ""

    private val searchModel: SearchIndexModel by viewModels()
    /**
     * Lazy, so the skin colors are read on first use rather than at construction.
     */
    private val bgGrayColor by lazy { SkinResources.getColor(CommonR.color.common_bg_color_gray) }
    private val titleTextColor by lazy { SkinResources.getColor(CommonR.color.common_title_color) }
    /**
     * Set on the first search so the pager and tab navigator are bound only once, however many
     * searches follow.
     */
    private var tabsInitialized = false

    /**
     * Positions 0 to 5 are cast to concrete fragment types in doSearch and line up with the tab
     * titles in initTabs, so reordering this list means changing both places.
     */
    private val fragments: List<Fragment> by lazy {
        // Made through their routes, as the other skin's search does: the routes hand each its
        // search arguments, which their injectors read.
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withBoolean("mIsSearch", true).navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 4).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/fragment_listen_common_list")
                .navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/user_list").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/forum_list")
                .withInt("type", 1).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list")
                .withInt("mType", 1).navigation() as Fragment
        )
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) = finish()

    private fun clearInputClicked(binding: HomeActivitySearchIndexLhBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        binding.searchEdit.setText("")
    }

    private fun onSearchEditorAction(
        binding: HomeActivitySearchIndexLhBinding,
        @Suppress("UNUSED_PARAMETER") view: TextView,
        actionId: Int,
        @Suppress("UNUSED_PARAMETER") event: KeyEvent?
    ): Boolean {
        // Only the keyboard's search action starts a search; returning false leaves the event
        // unconsumed, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(binding)
        }
        return false
    }

    private fun clearHistoryClicked(binding: HomeActivitySearchIndexLhBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        // Storing an empty string clears history, because loadHistory turns an empty value into an
        // empty list.
        MMKV.defaultMMKV().encode("search_history_key", "")
        binding.historyQfl.removeAllViews()
    }

    private fun initTabs() {
        if (tabsInitialized) return
        tabsInitialized = true

        // The first access to fragments here builds all six pages through their routes.
        binding.run {
            // Titles are matched to pages by position, so this list follows the order of
            // fragments.
            searchTab.bind(
                searchViewpager2.apply {
                    bindFragmentActivity(this@LHSearchIndexActivity, fragments)
                    // A limit equal to the page count keeps all six pages alive, so every fragment
                    // can take the keyword, not only the visible one.
                    offscreenPageLimit = fragments.size
                },
                listOf("小说", "专栏", "有声", "作家", "帖子", "书单"),
                MagicIndexCommonNavigator(this@LHSearchIndexActivity).apply {
                    mNormalSize = 16f
                    mIsBold = true
                    mIsAdjustMode = true
                    mSelectColorRes = CommonR.color.common_colorPrimary
                    mNormalColorRes = CommonR.color.common_title_color
                })
        }
    }

    private fun doSearch(binding: HomeActivitySearchIndexLhBinding) {
        // Null or empty text shows a toast and returns before history, tabs or pages are touched.
        if (binding.searchEdit.text.isNullOrEmpty()) {
            showToast("请输入要搜索的关键词")
            return
        }
        // History is saved first, and initTabs runs before the pages are called, so the pager is
        // bound to the fragments before they receive the keyword.
        saveHistoryKeyword(binding.searchEdit.text.toString())
        initTabs()
        setSearchVisible(true)

        // Each page gets the same text; the second argument is true only for the page the pager
        // shows. For example, with page 3 selected only searchUser gets true, and on the first
        // search page 0 (novels) does.
        LogUtils.d("currentItem:${binding.searchViewpager2.currentItem}")

        // 子界面搜索
        (fragments[0] as NovelListFragment).searchNovel(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 0
        )
        (fragments[1] as ColumnArticleListFragment).searchArticle(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 1
        )
        (fragments[2] as ListenCommonListFragment).searchListen(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 2
        )
        (fragments[3] as UserListFragment).searchUser(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 3
        )
        (fragments[4] as ForumListFragment).searchForum(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 4
        )
        (fragments[5] as BookListFragment).searchBookList(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 5
        )
    }

    //是否搜索状态
    internal fun setSearchVisible(active: Boolean) {
        // true shows the tab pager and hides the index scroll view; false does the reverse.
        binding.run {
            searchTabCl.isVisible = active
            searchIndexSv.isVisible = !active
        }
    }

    /**
     * Builds one hot-novel row; position is the zero-based rank.
     */
    private fun createRecommendView(novelItemBean: NovelItemBean, position: Int): View {
        return LayoutInflater.from(this)
            .inflate(R.layout.home_item_search_recommend_lh, null).apply {
                findViewById<TextView>(R.id.index_tv)?.run {
                    // The rank label is "0" followed by the one-based rank, so position 0 shows
                    // "01"; positions 0 to 2 use the primary color, and later ones are gray.
                    text = "0${position + 1}"
                    if (position <= 2) setTextColor(SkinResources.getPrimaryColor())
                    else setTextColor(SkinResources.getColor(CommonR.color.common_title_gray_color))
                }

                // The second line joins the sub-type, a status label chosen by novelProcess (1, 2,
                // anything else) and the formatted word count, separated by middle dots.
                val baseInfoStr =
                    "${novelItemBean.novelName}\n${novelItemBean.secondTypeName}·${
                        when (novelItemBean.novelProcess) {
                            1 -> "连载"
                            2 -> "完结"
                            else -> "断更"
                        }
                    }·${FormatUtils.formatCountChinese(novelItemBean.novelWordnumber)}"
                // Both spans start at the name's length, which is the index of the newline, so the
                // name keeps its normal style while the second line is drawn smaller and gray. For
                // example, a four-character name is styled from index 4 onward.
                findViewById<TextView>(R.id.info_tv)!!.text = baseInfoStr
                    .absoluteSizeRange(
                        IntRange(novelItemBean.novelName.length, baseInfoStr.length),
                        DpUtils.dp(10)
                    )
                    .foregroundColorRange(
                        IntRange(novelItemBean.novelName.length, baseInfoStr.length),
                        SkinResources.getColor(CommonR.color.common_title_gray_color)
                    )
                // Loads the cover; tapping the row opens the novel by its id.
                findViewById<ImageView>(R.id.cover_ifv)!!.loadFile(this@LHSearchIndexActivity, novelItemBean.novelCover)
                setOnClickListener {
                    NovelServiceRouter.openNovel(novelItemBean.novelId)
                }
            }
    }

    private fun refreshHistoryViews(strList: List<String>) {
        LogUtils.d("historyList:${strList}")
        // Clears before adding so the tags always mirror strList; entries are trimmed because
        // stored entries after the first carry a leading space.
        binding.historyQfl.removeAllViews()
        strList.forEach {
            binding.historyQfl.addView(createHistoryTag(it.trim()))
        }
    }

    /**
     * Builds the tag used for both history and hot keywords.
     */
    private fun createHistoryTag(content: String): TextView {
        return TextView(this).apply {
            textSize = 14f
            setPadding(DpUtils.dp(14), DpUtils.dp(7), DpUtils.dp(14), DpUtils.dp(7))
            setTextColor(titleTextColor)
            text = content
            setBackgroundResource(CommonR.drawable.common_shape_radius360_gray_bg)
            // mutate gives this view its own drawable, so the tint does not spread to other views
            // sharing the resource.
            background.mutate().setTint(bgGrayColor)
            // Tapping puts the text in the box, moves the caret to its end and searches, which
            // also moves the keyword to the front of history.
            setOnClickListener {
                binding.searchEdit.setText(content)
                binding.searchEdit.setSelection(content.length)
                doSearch(binding)
            }
        }
    }

    private fun loadHistory(): MutableList<String> {
        // A missing key reads as empty.
        val historyStr = MMKV.defaultMMKV().decodeString("search_history_key") ?: ""
        val strList = if (historyStr.isEmpty()) {
            mutableListOf()
        } else {
            LogUtils.d("split" + historyStr.split(",".toRegex()).toMutableList().toString())
            // Splits on commas only. Because saveHistoryKeyword writes "a, b", loading yields "a"
            // and " b", which is why comparisons and tags trim.
            historyStr.split(",".toRegex()).toMutableList()
        }
        return strList
    }

    //新历史记录关键字保存
    private fun saveHistoryKeyword(keyword: String) {
        val strList = loadHistory()
        // With empty history the keyword is stored as typed, without trimming.
        if (strList.isEmpty()) strList.add(keyword)
        else {
            //如果已经有存在关键词提到第一位
            if (strList.any { it.trim() == keyword.trim() }) {
                // Any existing entry that is equal after trimming is removed, so a repeated
                // keyword moves to the front instead of appearing twice.
                strList.remove(strList.find { it.trim() == keyword.trim() })
            }
            // Inserted trimmed at the front; past ten entries the last, oldest one is dropped, so
            // an eleventh keyword pushes out the previous tenth.
            strList.add(0, keyword.trim())
            //不超过预置数量
            if (strList.size > 10) strList.removeLast()
        }
        //持久化
        val strListFormat = strList.toString().trim()
            .replace("[", "")
            .trim()
            .replace("]", "")
            .trim()
        // Stores the list's toString form with brackets stripped. For example, searching "b" with
        // stored "a, b" loads ["a", " b"], removes " b", inserts "b" and stores "b, a".
        MMKV.defaultMMKV().encode(
            "search_history_key",
            strListFormat
        )
        // Redraws the tags from the in-memory list instead of reloading from MMKV.
        refreshHistoryViews(strList)
    }

    override fun initData() {
        super.initData()
        showLoading()
        searchModel.requestSearchIndex()
        // The first argument is 2 on the "zs_app" channel and 1 otherwise; the other two are
        // passed as 1 and 5.
        searchModel.setQueryParams(if (AppConfig.getChannel() == "zs_app") 2 else 1, 1, 5)
        searchModel.searchResultData.observeKt { result ->
            result.getOrNull()?.data?.run {
                // Rows are appended in result order, so the list index becomes the rank shown by
                // createRecommendView.
                data.forEachIndexed { index, novelItemBean ->
                    binding.hotNovelLl.addView(createRecommendView(novelItemBean, index))
                }
                val moreTv = TextView(this@LHSearchIndexActivity).apply {
                    text = "查看更多"
                    setTextColor(SkinResources.getColor(CommonR.color.common_title_gray_color))
                    setCompoundDrawableRes(CommonR.mipmap.arrow_right_gray, 2)
                    compoundDrawablePadding = DpUtils.dp(4)
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    setPadding(DpUtils.dp(10), DpUtils.dp(10), DpUtils.dp(10), DpUtils.dp(15))
                    // Opens the hot novel list flagged as hot, with its title.
                    setOnClickListener {
                        ARouter.getInstance()
                            .build("/novel/activity/hot_novel_list")
                            .withBoolean("mIsHot", true)
                            // 热门小说榜
                            .withString("mTitle", "热门小说榜")
                            .navigation()
                    }
                }
                binding.hotNovelLl.addView(moreTv)
                // Layout params are read after addView because the parent assigns default ones
                // there and they are null before it; they are then set to wrap content.
                moreTv.layoutParams = moreTv.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        searchModel.indexData.observeKt { result ->
            result.getOrNull()?.run {
                val hotTagsList = mutableListOf<String>()
                // (0..30) holds 31 values, so the hot key list is appended 31 times; for example,
                // 4 hot keys yield 124 tags.
                val hotTagCount = (0..30).count()
                repeat(hotTagCount) { hotTagsList.addAll(data.hotKey.map { it.searchKey }) }
                binding.run {
                    // Set anew on each index result. It removes the children from index 1 onward
                    // and leaves the first child in place.
                    reloadIbtn.setOnClickListener {
                        hotQfl.removeViews(1, hotQfl.measuredChildCount - 1)
                    }
                    // Hot keywords use the same tag builder, so tapping one searches and records
                    // it in history.
                    hotTagsList.forEach { hotQfl.addView(createHistoryTag(it)) }
                }
            }
        }
        // History tags are drawn from storage at start, independent of the network results.
        refreshHistoryViews(loadHistory())
    }

    override fun initLayout() {
        binding.run {
            adjustTopMargins(searchEdit)
            // Index 0 of compoundDrawables is the left drawable, tinted gray here.
            searchEdit.compoundDrawables[0].setTint(SkinResources.getColor(CommonR.color.common_title_gray_color))
            reloadIbtn.setColorFilter(SkinResources.getColor(CommonR.color.common_title_color))
            // Runs before the subscription below, so SearchEditBinder first sees this text as the
            // initial value RxBinding emits on subscribe.
            searchEdit.setText(mSearchString)

            searchEdit.background.setTint(SkinResources.getColor(CommonR.color.common_bg_color_gray))

            // Cancel closes the screen; the clear button empties the box, which also emits a
            // text-change event.
            cancelTv.setOnClickListener { onBackClicked(it) }
            deleteContentIbtn.setOnClickListener { clearInputClicked(binding, it) }

            // Every text change goes to SearchEditBinder together with the binding and this
            // activity.
            searchEdit.afterTextChangeEvents().subscribe(SearchEditBinder(binding, this@LHSearchIndexActivity))

            searchEdit.setOnEditorActionListener { view, actionId, event ->
                onSearchEditorAction(binding, view, actionId, event)
            }

            deleteIbtn.setColorFilter(titleTextColor)
            // Clears both the stored history and the shown tags.
            deleteIbtn.setOnClickListener { clearHistoryClicked(binding, it) }
        }
    }
}
