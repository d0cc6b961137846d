package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelMessageListModel
import com.dalrevex.modulenovel.ui.adapter.NovelMessageListAdapter

/**
 * The user's messages of one kind on books, chapters, paragraphs, audiobooks, episodes, specials,
 * book lists and roles ([mType], the adapter's message types: replies below 7, likes, 14 and 15
 * mentions), with how many are new ([mNewCount]) above.
 */
@Route(path = "/novel/fragment/novel_message_list")
class NovelMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    @Autowired
    @JvmField
    var mType: Int = 0

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<NovelMessageListModel>()
    private val adapter = NovelMessageListAdapter()

    override fun initView() {
        adapter.setMessageType(mType)
        binding.messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
        binding.messageCountTv.text = "${mNewCount}条新消息"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
    }

    override fun initData() {
        viewModel.messageResult.observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setMessageParams(page, mType)
    }
}
