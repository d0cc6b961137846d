/*
 * Shows another user's shelf page by page through ShelfModel. Page 1 is requested on start and on
 * pull-to-refresh, and later pages come from the adapter's load-more listener with the page number
 * it supplies. Every result passes through one observer into submitData along with the server's
 * total. Tapping a book hands its novel_id to NovelServiceRouter.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.UserShelfListAdapter

/**
 * 另一位用户（mUserId）的书架
 */
@Route(path = "/novel/fragment/user_shelf")
class UserShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Filled from the route's extras and 0 when absent; every page request uses it.
     */
    @Autowired
    @JvmField
    var mUserId = 0

    private val shelfModel by viewModels<ShelfModel>()

    private val shelfAdapter by lazy {
        UserShelfListAdapter().apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.setNovelSelected(data[position].novel_id) }
            setLoadMoreListener { shelfModel.requestItems(mUserId, it) }
        }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(shelfAdapter)
        binding.smartRecyclerView.setOnRefreshListener { shelfModel.requestItems(mUserId, 1) }
    }

    override fun initData() {
        // Failed results are dropped, so a failed page leaves the list as it was.
        shelfModel.itemsResult.observeKt { result ->
            result.getOrNull()?.let { binding.smartRecyclerView.submitData(it.data.data, it.data.total) }
        }
        // Page numbering starts at 1, matching the refresh listener.
        shelfModel.requestItems(mUserId, 1)
    }
}
