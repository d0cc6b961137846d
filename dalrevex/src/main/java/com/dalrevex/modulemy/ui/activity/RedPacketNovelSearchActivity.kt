/*
 * Shows the shelf's novels until a search is made, then the search's novels, both paged through
 * the same adapter. searchValue decides which request load() sends. search() trims the input,
 * resets the adapter's paging and loads page 1, and an empty search returns to the shelf. Both
 * result streams feed show(). A tapped novel's id and name go back under NOVEL_ID and NOVEL_NAME
 * with RESULT_OK.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.RedPacketNovelSearchBean
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.ext.bindLoadMore
import com.dalrevex.modulemy.databinding.MyActivityRedPacketNovelSearchBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.adapter.RedPacketNovelSearchAdapter

/**
 * Picks the novel a red packet is for: the books of the user's shelf first, or those a search
 * finds; the one tapped goes back to [RedPacketSendActivity].
 */
class RedPacketNovelSearchActivity : BaseBindingActivity<MyActivityRedPacketNovelSearchBinding>() {

    private val viewModel by viewModels<RedPacketModel>()

    private val adapter = RedPacketNovelSearchAdapter()

    /** The search shown, or empty while the shelf is. */
    private var searchValue = ""

    override fun initLayout() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter's concatAdapter is attached, not the adapter itself.
        binding.recyclerView.adapter = adapter.concatAdapter
    }

    override fun initEvent() {
        binding.btnCancel.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener { search() }
        // Returns true only for the search action, which consumes it. Other actions are left to
        // the default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        // Load-more asks for the adapter's pageIndex from whichever source searchValue selects.
        adapter.loadMoreAction = { load(adapter.pageIndex) }
        adapter.setOnItemClickListener { _, _, position ->
            val novel = adapter.items[position]
            setResult(Activity.RESULT_OK, Intent().putExtra(NOVEL_ID, novel.novelId).putExtra(NOVEL_NAME, novel.novelName))
            finish()
        }
    }

    override fun initData() {
        // A failed answer gives null, which show() ignores.
        viewModel.novelListResult.observeKt { show(it.getOrNull()?.data) }
        viewModel.searchResult.observeKt { show(it.getOrNull()?.data) }
        load(1)
    }

    private fun search() {
        searchValue = binding.editText.text.toString().trim()
        adapter.resetLoadMore()
        load(1)
    }

    private fun load(page: Int) {
        if (searchValue.isEmpty()) viewModel.requestNovelList(page) else viewModel.requestSearch(searchValue, page)
    }

    private fun show(page: PageListBean<RedPacketNovelSearchBean>?) {
        // A null last_page is taken as the current page, so that page counts as the last.
        page?.let { adapter.bindLoadMore(it.data, it.current_page, it.last_page ?: it.current_page) }
    }

    companion object {
        const val NOVEL_ID = "novelId"
        const val NOVEL_NAME = "novelName"
    }
}
