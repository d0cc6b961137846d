/*
 * Runs the site-wide search page. It shows hot keywords, recommended cards and saved history
 * first, and swaps to a six-tab result pager once a search runs. A query can come from the search
 * box's IME search action or from tapping a hot or history tag, and always goes through
 * performSearch. performSearch saves the term to MMKV, builds the tabs on first use and hands the
 * text to all six list fragments. Clearing the box switches back to the index view. History is one
 * comma-joined string under "search_history_key", and loadHistory, saveSearchHistory and the
 * delete button all share it.
 */
package com.dalrevex.modulehome.ui

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.maybe.dp
import app.maybe.showToast
import app.maybe.maybeIf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.tencent.mmkv.MMKV
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySearchIndexBinding
import com.dalrevex.modulehome.logic.SearchIndexModel
import com.dalrevex.modulemy.ui.fragment.UserListFragment
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import com.dalrevex.modulecommon.R as CommonR

/**
 * 整站的搜索首页
 */
@Route(path = "/home/activity/search_index")
class SearchIndexActivity : BaseBindingActivity<HomeActivitySearchIndexBinding>() {

    /**
     * Marked for ARouter Autowired injection. initLayout uses it to prefill the search box, and it
     * is empty by default.
     */
    @Autowired
    @JvmField
    var mSearchString: String = ""

    private val searchViewModel by viewModels<SearchIndexModel>()
    /**
     * Lazily resolved skin colours: grayColor tints the tag backgrounds and saveColor is the tag
     * text colour.
     */
    private val grayColor by lazy { SkinResources.getColor(CommonR.color.common_bg_color_gray) }
    private val saveColor by lazy { SkinResources.getColor(CommonR.color.common_colorPrimary) }

    /**
     * 需要注意的是：列表页面要跟搜索首页同步布局顺序。真telm坑爹
     */
    private val fragments by lazy {
        // Indices 0 to 5 are cast to concrete fragment types in performSearch and must line up
        // with the tab titles in setupTabs, so reordering one list means reordering all three.
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withBoolean("mIsSearch", true).navigation()
                    as Fragment,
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

    /**
     * A missing or empty stored value gives an empty list. Otherwise the value is split on commas,
     * so "b, a" gives ["b", " a"], which is why callers trim entries.
     */
    private fun loadHistory(): MutableList<String> =
        (MMKV.defaultMMKV().decodeString("search_history_key") ?: "").let {
            if (it.isEmpty()) {
                mutableListOf<String>()
            } else {
                LogUtils.d("split${it.split(Regex(",")).toMutableList()}")
                it.split(Regex(",")).toMutableList()
            }
        }

    override fun initView() {
        super.initView()
        // The index request starts at once, and the observer below fills the page only when the
        // result succeeds; a failed result is ignored.
        showLoading()
        searchViewModel.requestSearchIndex()
        searchViewModel.indexData.observeKt {
            it.getOrNull()?.let { res ->
                val words = mutableListOf<String>()
                //热门词按区间的元素个数重复添加
                repeat((0..30).count()) {
                    words.addAll(res.data.hotKey.map { hot -> hot.searchKey })
                }
                // The listener is set again on each emission. It keeps the first child of hotQfl
                // and removes the rest.
                binding.reloadIbtn.setOnClickListener {
                    binding.hotQfl.removeViews(1, binding.hotQfl.measuredChildCount - 1)
                }
                words.forEach {
                    // Hot words reuse the history tag view, so tapping one also fills the box and
                    // searches.
                    binding.hotQfl.addView(createHistoryTag(it))
                }

                // Each AdBean in searchSpecial becomes one recommend card.
                res.data.searchSpecial.forEach {
                    binding.recommendLl.addView(createRecommendView(it))
                }
            }
        }
        // Saved history is shown at once, without waiting for the network result.
        showHistory(loadHistory())
    }

    private fun performSearch() {
        // Only null or empty text is rejected; text made only of spaces passes and is saved
        // trimmed.
        if (binding.searchEdit.text.isNullOrEmpty()) {
            "请输入要搜索的关键词".showToast()
            return
        }
        saveSearchHistory(binding.searchEdit.text.toString())
        // Tabs must exist before the result area is shown. Each fragment then gets the query plus
        // a flag that is true only for the page currently shown.
        setupTabs()
        showSearchResult(true)
        LogUtils.d("currentItem:${binding.searchViewpager2.currentItem}")
        //这里需要更新内容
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

    /**
     * Guards setupTabs so the pager adapter and tab navigator are bound once per activity.
     */
    private var tabsInitialized = false

    private fun setupTabs() {
        if (tabsInitialized) return
        tabsInitialized = true

        binding.apply {
            searchViewpager2.apply {
                bindFragmentActivity(this@SearchIndexActivity, fragments)
                // Keeps all six pages alive, so the non-visible fragments can receive the query
                // through performSearch.
                offscreenPageLimit = fragments.size
            }
            searchTab
                .bind(
                    searchViewpager2,
                    listOf("小说", "专栏", "有声", "作家", "帖子", "书单"),
                    MagicIndexCommonNavigator(this@SearchIndexActivity).apply {
                        mNormalSize = 16f
                        mIsBold = true
                        mIsAdjustMode = true
                        mSelectColorRes = CommonR.color.common_colorPrimary
                        mNormalColorRes = CommonR.color.common_title_color
                    }
                )
        }


    }

    private fun saveSearchHistory(search: String) {
        LinkedHashSet<String>()
        // Example: stored ["a", " b"] with search "b" matches " b" after trimming. That entry is
        // removed and "b" is inserted first, giving ["b", "a"].
        val history = loadHistory()
        if (history.isEmpty()) {
            history.add(search)
        } else {
            // Read only when a match was found, so it is always set before use.
            lateinit var targetText: String
            var isExist = false
            for (text in history) {
                if (text.trim() == search.trim()) {
                    targetText = text
                    isExist = true
                    break
                }
            }
            maybeIf(isExist) {
                history.remove(targetText)
            }
            // The newest term goes first, so the oldest entry is the one dropped by the size
            // check.
            history.add(0, search.trim())
        }
        // Drops a single last entry, so a list that held 10 goes back to 10 after each add.
        if (history.size > 10) {
            history.removeLast()
        }
        // List toString gives "[b, a]". Stripping the brackets stores "b, a", the format
        // loadHistory splits.
        val value = history.toString()
            .trim()
            .replace("[", "")
            .trim()
            .replace("]", "")
            .trim()
        LogUtils.d("changeHistoryView:${value}")
        MMKV.defaultMMKV().encode("search_history_key", value)
        // The view is refreshed from the in-memory list rather than re-read from storage.
        showHistory(history)
    }

    private fun createRecommendView(content: AdBean): View {
        val item = LayoutInflater.from(this)
            .inflate(R.layout.home_item_search_recommend, null)
        item.findViewById<TextView>(R.id.title_tv)!!.text = content.adTitle
        item.findViewById<ImageView>(R.id.cover_ifv)!!.loadFile(this, content.adImg)
        item.setOnClickListener {
            // The tapped AdBean is passed as-is to CallbackDispatcher.
            CallbackDispatcher.INSTANCE.dispatch(content)
        }
        return item
    }

    private fun showHistory(books: List<String>) {
        LogUtils.d("historyList:$books")
        // The view is rebuilt from scratch, so calling it again never duplicates tags.
        binding.historyQfl.removeAllViews()
        books.forEach {
            // Trimming removes the space left after each comma by the stored format.
            binding.historyQfl.addView(createHistoryTag(it.trim()))
        }
    }

    private fun createHistoryTag(content: String): TextView {
        return TextView(this).apply {
            textSize = 14f
            setPadding(14.dp, 7.dp, 14.dp, 7.dp)
            setTextColor(saveColor)
            text = content
            setBackgroundResource(CommonR.drawable.common_shape_radius360_gray_bg)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // users of the same resource.
            background.mutate().setTint(grayColor)
            setOnClickListener {
                binding.searchEdit.setText(content)
                //跳到最后一个字符
                binding.searchEdit.setSelection(content.length)
                performSearch()
            }
        }
    }

    override fun initLayout() {
        binding.apply {
            adjustTopMargins(searchEdit)
            // Index 0 of compoundDrawables is the left drawable of the search box.
            searchEdit.compoundDrawables[0].setTint(
                SkinResources.getColor(CommonR.color.common_colorPrimary)
            )
            reloadIbtn.setColorFilter(SkinResources.getColor(CommonR.color.common_colorPrimary))
            hotTv.background.mutate().setTint(
                SkinResources.getColor(CommonR.color.common_yellow_color)
            )
            hotTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/hot_novel_list").navigation()
            }
            // Prefilled text does not search by itself; the user still has to trigger one.
            searchEdit.setText(mSearchString)
            searchEdit.background.setTint(
                SkinResources.getColor(CommonR.color.common_bg_color_gray)
            )
            cancelTv.setOnClickListener {
                finish()
            }
            deleteContentIbtn.setOnClickListener {
                searchEdit.setText("")
            }
            // Shows the clear button only while there is text. Emptying the box, by typing or by
            // deleteContentIbtn, returns to the hot and history view.
            searchEdit.afterTextChangeEvents()
                .subscribe { event ->
                    deleteContentIbtn.visibility =
                        if (event.editable.toString().isNotEmpty()) View.VISIBLE else View.GONE
                    //只要清楚了，就因当再次显示历史和热门搜索词
                    if (event.editable.toString().isEmpty()) {
                        showSearchResult(false)
                    }
                }

            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                }
                // Returning false leaves the editor action unconsumed for other handlers.
                false
            }
            deleteIbtn.setColorFilter(SkinResources.getColor(CommonR.color.common_colorPrimary))
            deleteIbtn.setOnClickListener {
                // Writing an empty string makes loadHistory return an empty list afterwards.
                MMKV.defaultMMKV().encode("search_history_key", "")
                historyQfl.removeAllViews()
            }
        }
    }

    private fun showSearchResult(isShow: Boolean) {
        // The result tabs and the index scroll view are always set to opposite visibility.
        binding.searchTabCl.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.searchIndexSv.visibility = if (isShow) View.GONE else View.VISIBLE
    }

}
