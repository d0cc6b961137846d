/*
 * Lists book lists a page at a time from one of three requests, which load picks by mType; all
 * three results fill one recycler. Search mode (1) starts empty and loads only once searchBookList
 * has supplied a keyword. The other modes load page 1 as soon as data is set up.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.BookListItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.booklist.adapter.LHBookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListViewModel

/**
 * A paged list of book lists, each opening its page: those found for a keyword ([mType] 1, see
 * [searchBookList]), the signed-in user's collected ones (2) or else the lists of user [mUserId].
 */
@Route(path = "/novel/fragment/book_list")
class BookListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * Read only outside modes 1 and 2, as the user id passed to setRank.
     */
    @JvmField
    @Autowired
    var mUserId = 0

    @JvmField
    @Autowired
    var mType = 0

    /**
     * Stays empty until searchBookList sets it, then is kept, so load-more and retry page through
     * the same query.
     */
    private var keyword = ""

    private val model by viewModels<BookListViewModel>()

    private val listAdapter: LoadMoreAdapter<BookListItem> by lazy {
        (if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHBookListAdapter() else BookListAdapter()).apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openBookList(data[position].id) }
            setLoadMoreListener { load(it) }
        }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(listAdapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        listOf(model.searchResult, model.categoryResult, model.rankResult).forEach { result ->
            result.observeKtStateView(retry = { load(1) }) {
                it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
            }
        }
        // A keyword given before this point is loaded here; search mode without a keyword shows
        // nothing until searchBookList is called.
        if (mType != 1 || keyword.isNotEmpty()) load(1)
    }

    /** Searches the book lists for [keyword]; the page that isn't [shown] asks once it is first shown. */
    fun searchBookList(keyword: String, shown: Boolean) {
        // The keyword is stored first, so it is used by either the load below or the first load in
        // initData.
        this.keyword = keyword
        // && binds tighter than ||. It loads when initialized is set, or when shown is true and
        // the fragment is resumed; otherwise the keyword just waits.
        if (initialized || shown && isResumed) load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        when (mType) {
            1 -> model.setSearch(keyword, page)
            // Mode 2 passes only the page number.
            2 -> model.setCategoryId(page)
            else -> model.setRank(mUserId, page)
        }
    }
}
