/*
 * Three model streams drive the page. getRank fills the paged list in the current order, and
 * getCategories feeds the banner. getRefresh is asked for by the create button after a login
 * check, and it opens the create page when it yields a value. Changing the radio group reloads
 * page 1 in the new order.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import app.config.AccountManager
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.databinding.NovelFragmentBookListIndexBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListModel

/**
 * The community tab's book-list square: the banner, the lists by heat or by date (a page at a time,
 * each opening its details) and the entry to making one, offered once the server allows it.
 */
@Route(path = "/novel/fragment/book_list_index")
class BookListIndexFragment : BaseBindingFragment<NovelFragmentBookListIndexBinding>() {
    private val model by viewModels<BookListModel>()

    /** The order booklistIndex sorts by: 1 by heat, 2 by date. */
    private var order = 1

    /**
     * This page always uses the default-skin adapter, unlike the other book-list pages.
     */
    private val listAdapter by lazy {
        BookListAdapter().apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openBookList(data[position].id) }
            setLoadMoreListener { load(it) }
        }
    }

    override fun initView() {
        binding.recyclerView.setAdapter(listAdapter)
        binding.recyclerView.setOnRefreshListener { load(1) }
        // The buttons are checked before the listener is attached, so setting the start state
        // triggers no extra load.
        binding.hotRadioButton.isChecked = order == 1
        binding.newRadioButton.isChecked = order == 2
        binding.commentSelectGroup.setOnCheckedChangeListener { _, checkedId ->
            order = if (checkedId == R.id.new_rbtn) 2 else 1
            load(1)
        }
        binding.createBookListTv.text = "创建书单"
        binding.createBookListTv.setOnClickListener {
            // The create page does not open here; only touchRefresh's result, seen through
            // getRefresh, opens it.
            AccountManager.checkLogin { model.touchRefresh() }
        }
    }

    override fun initData() {
        model.getRank().observeKtStateView(retry = { load(1) }) {
            it.getOrNull()?.data?.let { page -> binding.recyclerView.submitData(page.data, page.total) }
        }
        // The empty onFailure means a failed banner request shows nothing.
        model.getCategories().observeKt(onFailure = {}) {
            it.getOrNull()?.data?.let { ads -> binding.headerBanner.setAdList(ads) }
        }
        model.getRefresh().observeKt {
            it.getOrNull()?.let { ARouter.getInstance().build("/novel/activity/creat_book_list").navigation() }
        }
        // Called with no arguments, once per initData, to fetch the banner.
        model.setCategoryId()
        load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.recyclerView.mReload = true
        // For example, after choosing by date, page 3 asks setRankParams(2, 3).
        model.setRankParams(order, page)
    }
}
