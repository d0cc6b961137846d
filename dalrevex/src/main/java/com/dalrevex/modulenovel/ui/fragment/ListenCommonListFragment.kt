/*
 * Pages the audiobook search results through CommonListenModel, and every request goes through
 * load with the stored keyword. The adapter class depends on the day skin. A keyword can arrive
 * before or after the view exists, so both searchListen and initData may start page 1.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.ListenBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.LHListenListAdapter
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter

/**
 * The audiobooks found for a keyword (the search's audiobook tab, see [searchListen]), a page at a
 * time, each opening its details.
 */
@Route(path = "/novel/fragment/fragment_listen_common_list")
class ListenCommonListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * Stays empty until searchListen stores a keyword, and initData loads only when it is
     * non-empty.
     */
    private var keyword = ""

    private val listenModel by viewModels<CommonListenModel>()

    /**
     * The adapter class is chosen once, at first use, from the day skin. Both classes get the same
     * listeners.
     */
    private val listenAdapter: LoadMoreAdapter<ListenBean> by lazy {
        (if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) LHListenListAdapter() else ListenListAdapter()).apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.removeNovel(data[position].listenId) }
            setLoadMoreListener { load(it) }
        }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(listenAdapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        // A retry starts again from page 1.
        listenModel.searchResult.observeKtStateView(retry = { load(1) }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
        }
        if (keyword.isNotEmpty()) load(1)
    }

    /** Searches the audiobooks for [keyword]; the page that isn't [shown] asks once it is first shown. */
    fun searchListen(keyword: String, shown: Boolean) {
        this.keyword = keyword
        // && binds tighter than ||, so the search runs when initialized is true, or when the page
        // is shown and resumed. Otherwise only the keyword is kept, for initData to use.
        if (initialized || shown && isResumed) load(1)
    }

    private fun load(page: Int) {
        // Only page 1 sets mReload; load-more pages go out without it.
        if (page == 1) binding.smartRecyclerView.mReload = true
        listenModel.search(keyword, page)
    }
}
