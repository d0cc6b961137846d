/*
 * Shows the reading history, novels or audiobooks by mIsListen, in a paged list backed by
 * HistoryListModel. setQueryInput loads pages, setParamsInput deletes one row and setFlagInput
 * clears them all. Row buttons delete an entry or add it to the shelf. The shelf add goes through
 * ListenRepository for audiobooks or NovelServiceRouter's service for novels, and both mark the
 * row on success.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.config2.NovelServiceRouter
import app.novel.bean.HistoryBean
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.viewmodel.HistoryListModel
import com.dalrevex.modulenovel.ui.adapter.HistoryListAdapter

/**
 * 浏览记录：小说或有声（mIsListen）的阅读记录，可删除一条、清空、加入书架
 */
@Route(path = "/novel/fragment/history_list")
class HistoryListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var mIsListen = false

    private val viewModel by viewModels<HistoryListModel>()

    private val historyAdapter by lazy {
        HistoryListAdapter().apply {
            // Only these two child views trigger the child-click handler below.
            addChildClickViewIds(R.id.rl_delete, R.id.tv_shell)
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    // The row's position travels with the delete request and comes back as
                    // paramsResult's callBackData, where it selects the row to remove.
                    R.id.rl_delete -> viewModel.setParamsInput(item.historyId, mIsListen, position)
                    // A book already on the shelf ignores the tap.
                    R.id.tv_shell -> if (!item.isShelf()) {
                        // The success step shared by both kinds: set the item's shelf flag and
                        // redraw its row, which changes the label.
                        val added = {
                            item.setShelfFlag(true)
                            notifyItemChanged(position)
                        }
                        if (mIsListen) ListenRepository.addListenShelf(item.bookId).observeKt {
                            it.getOrNull()?.let { added() }
                        } else NovelServiceRouter.getService().addBookshelfNew(item.bookId, added)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                if (mIsListen) NovelServiceRouter.removeNovel(data[position].bookId)
                else ARouter.getInstance().build("/novel/activity/novel_read")
                    .withInt("mNid", data[position].bookId)
                    .navigation()
            }
            // Passes the page number together with the current listen flag.
            setLoadMoreListener { viewModel.setQueryInput(it, mIsListen) }
        }
    }

    override fun initView() {
        binding.smartRecyclerView.setAdapter(historyAdapter)
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setQueryInput(1, mIsListen) }
    }

    override fun initData() {
        viewModel.queryResult.observeKt { result ->
            result.getOrNull()?.let { binding.smartRecyclerView.submitData(it.data.data, it.data.total) }
        }
        // The deleted row's position comes back with the result.
        viewModel.paramsResult.observeKt { result ->
            result.getOrNull()?.let { historyAdapter.removeAt(it.callBackData as Int) }
        }
        // After a clear succeeds, an empty list with total 0 replaces the shown rows.
        viewModel.flagResult.observeKt { result ->
            result.getOrNull()?.let { binding.smartRecyclerView.submitData(emptyList<HistoryBean>(), 0, true) }
        }
        viewModel.setQueryInput(1, mIsListen)
    }

    /** 清空当前页的浏览记录 */
    fun clearHistory() {
        // Called by the host. The rows disappear only when flagResult succeeds.
        viewModel.setFlagInput(mIsListen)
    }
}
