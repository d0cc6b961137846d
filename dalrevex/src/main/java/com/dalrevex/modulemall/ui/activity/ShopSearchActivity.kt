/*
 * Searches products by keyword and keeps a search history. The button, the keyboard's search
 * action and the history chips all go through searchFor. searchFor stores the word, updates the
 * history and asks for page 1. Refresh and load-more reuse the stored keyword through search. The
 * history is a newline-joined string in KvStore, read back by history() and drawn as chips by
 * showHistory.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityShopSearchBinding
import com.dalrevex.modulemall.logic.viewmodel.SearchListViewModel
import com.dalrevex.modulemall.ui.adapter.ProductListAdapter
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.union_basic.utils.KvStore
import com.lxj.xpopup.XPopup

/**
 * The product search (api/shop/product/search), opened from the shop home's search line: the last
 * keywords searched, then the products found, a page at a time; a product opens its page.
 */
@Route(path = "/mall/activity/shop_search")
class ShopSearchActivity : BaseBindingActivity<MallActivityShopSearchBinding>() {

    private val viewModel by viewModels<SearchListViewModel>()
    private val adapter = ProductListAdapter()
    /**
     * The last submitted word. A pull-to-refresh before any search sends an empty keyword.
     */
    private var keyword = ""

    override fun initLayout() {
        binding.finishBtn.setOnClickListener { finish() }
        binding.userIbtn.setOnClickListener {
            XPopup.Builder(this).atView(it).asCustom(MallOptionDialog(this)).show()
        }
        binding.searchSrv.setAdapter(adapter)
        binding.searchSrv.setOnRefreshListener { search(1) }
        adapter.setLoadMoreListener { search(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/product_details")
                .withInt("productId", adapter.data[position].id)
                .navigation()
        }
        binding.searchBtn.setOnClickListener { searchFor(binding.searchEt.text.toString().trim()) }
        // The listener returns true only for the search action, so other editor actions are not
        // consumed.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) binding.searchBtn.performClick() }
        }
        binding.searchHistoryStv.setLeftString("搜索历史").setRightString("清空")
        binding.searchHistoryStv.setOnClickListener {
            // Tapping anywhere on the history bar stores an empty string, which history() reads
            // back as no words.
            KvStore.put(HISTORY_KEY, "")
            showHistory()
        }
        showHistory()
    }

    override fun initData() {
        viewModel.result.observeKt(onError = { binding.searchSrv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.searchSrv.submitData(it.data, it.total) }
        }
    }

    private fun searchFor(word: String) {
        if (word.isEmpty()) return
        keyword = word
        binding.searchEt.setText(word)
        // The last ten keywords, newest first, each once.
        val history = (listOf(word) + history()).distinct().take(10)
        KvStore.put(HISTORY_KEY, history.joinToString("\n"))
        showHistory()
        search(1)
    }

    private fun search(page: Int) {
        if (page == 1) {
            binding.searchSrv.mReload = true
        }
        viewModel.submitSearch(keyword, page)
    }

    /**
     * An empty stored value splits into one empty piece, and the filter drops it.
     */
    private fun history() = KvStore.getString(HISTORY_KEY).split("\n").filter { it.isNotEmpty() }

    private fun showHistory() {
        binding.historyXfl.removeAllViews()
        history().forEach { word ->
            binding.historyXfl.addView(TextView(this).apply {
                text = word
                // setPadding takes pixels, so the chip spacing changes with screen density.
                setPadding(16, 8, 16, 8)
                // Tapping a chip searches that word again and moves it to the front of the
                // history.
                setOnClickListener { searchFor(word) }
            })
        }
    }

    companion object {
        private const val HISTORY_KEY = "mall_search_history"
    }
}
