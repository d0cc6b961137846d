/*
 * A paged message list whose row binding is written inline, showing each item's content and
 * createdAt text as given. Page 1 loads on start and on refresh, further pages come from the
 * adapter's load-more, and all of them go through loadPage with mType.
 */
package com.dalrevex.modulemy.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.bean.SystemMessageItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.SystemMessageModel

/**
 * The system's messages to the user ([mType] 1 official, 2 shop), newest first, with how many are
 * new ([mNewCount]) above.
 */
@Route(path = "/my/fragment/system_message")
class SystemMessageFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    @Autowired
    @JvmField
    var mType: Int = 1

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<SystemMessageModel>()

    private val adapter = object : LoadMoreAdapter<SystemMessageItemBean>(R.layout.my_item_system_message_official) {
        override fun convert(holder: BaseViewHolder, item: SystemMessageItemBean) {
            holder.setText(R.id.content_tv, item.content)
            holder.setText(R.id.time_tv, item.createdAt)
        }
    }

    override fun initView() {
        // The banner is hidden when there are no new messages; the count text is set either way.
        binding.messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
        binding.messageCountTv.text = "${mNewCount}条新消息"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
    }

    override fun initData() {
        // Each result hands its rows and total to submitData. A failure only ends the refresh
        // spinner and keeps the rows already shown.
        viewModel.messageResult.observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            // Only a first-page request raises mReload, and it does so before the request is sent.
            binding.srv.mReload = true
        }
        viewModel.setMessageParams(mType, page)
    }
}
