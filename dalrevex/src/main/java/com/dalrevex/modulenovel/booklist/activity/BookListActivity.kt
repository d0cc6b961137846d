/*
 * Lists book lists a page at a time from one of two sources. With a positive mAddBookList it shows
 * the user's collected lists (setTagId); otherwise it shows the lists related to mNovelId
 * (setPageParams). Both results fill one recycler, and refresh, retry, load-more and the first
 * load all go through load. In adding mode a tap opens the book picker on the tapped list.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.BookListItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.booklist.adapter.LHBookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListModel

/**
 * The book lists a novel ([mNovelId]) stands in, each opening its page; or, for adding books to the
 * list [mAddBookList], the lists the user collected, each opening its books to pick from.
 */
@Route(path = "/novel/activity/book_list")
class BookListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mNovelId = 0

    /**
     * Any positive value switches the page into adding mode; the default 0 shows related lists.
     */
    @Autowired
    @JvmField
    var mAddBookList = 0

    @Autowired
    @JvmField
    var mType = 0

    private val model by viewModels<BookListModel>()

    /**
     * The skin is read once, on first use; the declared base type lets either adapter stand here.
     */
    private val listAdapter: LoadMoreAdapter<BookListItem> by lazy {
        (if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHBookListAdapter() else BookListAdapter()).apply {
            setOnItemClickListener { _, _, position ->
                if (mAddBookList > 0) {
                    // The picker's type 1 reads its books from mCollBooklistId, and mBookListId is
                    // where picked books go.
                    ARouter.getInstance().build("/novel/activity/booklist_novellist")
                        .withInt("mType", 1)
                        .withInt("mCollBooklistId", data[position].id)
                        .withInt("mBookListId", mAddBookList)
                        .navigation()
                } else {
                    NovelServiceRouter.openBookList(data[position].id)
                }
            }
            setLoadMoreListener { load(it) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle(if (mAddBookList > 0) "从收藏的书单添加" else "相关书单")
    }

    override fun initView() {
        binding.srv.setAdapter(listAdapter)
        binding.srv.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        // Only the stream fed by load's current branch gets data; both hand the page's items and
        // total to the recycler the same way.
        listOf(model.getPage(), model.getTag()).forEach { result ->
            result.observeKtStateView(onRetry = { load(1) }) {
                it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
            }
        }
        load(1)
    }

    private fun load(page: Int) {
        // Page 1 marks the recycler as reloading, whether pull-to-refresh, the retry or the first
        // load asked for it.
        if (page == 1) binding.srv.mReload = true
        // For example, mAddBookList 5 and page 2 give setTagId(2); with 0, page 2 gives
        // setPageParams(mNovelId, 2).
        if (mAddBookList > 0) model.setTagId(page) else model.setPageParams(mNovelId, page)
    }
}
