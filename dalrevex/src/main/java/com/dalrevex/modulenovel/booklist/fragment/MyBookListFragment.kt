/*
 * Lists the book lists the user made, using one request that takes only the page number; its
 * typeResult stream fills the recycler. Pull-to-refresh, the state view's retry, load-more and the
 * first load all go through load. A request for page 1 marks the recycler as reloading.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.BookListItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.booklist.adapter.LHBookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListViewModel

/** The book lists the signed-in user made (api/userReleaseBooklist), a page at a time; a list opens its page. */
@Route(path = "/novel/fragment/my_book_list")
class MyBookListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val model by viewModels<BookListViewModel>()

    /**
     * The adapter is chosen by day skin on first use; both choices are
     * LoadMoreAdapter<BookListItem>, so the rest of the code works the same with either.
     */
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
        // After a failure, the state view's retry starts again from page 1.
        model.typeResult.observeKtStateView(retry = { load(1) }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
        }
        // Nothing else loads the first page on entry; later reloads come from refresh or retry.
        load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        // The view model's name for it aside, the number is the page (userReleaseBooklist's only argument).
        model.setTypeId(page)
    }
}
