/*
 * Loads page 1 on start and on refresh, and later pages from the adapter's load-more, all through
 * loadPage. mType both sets the adapter's mode and goes with each request, so the drawn rows and
 * the query use the same type.
 */
package com.dalrevex.modulemy.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeMessageListModel
import com.dalrevex.modulemy.ui.adapter.NoticeMessageListAdapter

/**
 * Replies to ([mType] 0) or likes of (1) the user's comments on notices, with how many are new
 * ([mNewCount]) above; a message opens its notice.
 */
@Route(path = "/my/fragment/notice_message_list")
class NoticeMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    @Autowired
    @JvmField
    var mType: Int = 0

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<NoticeMessageListModel>()
    private val adapter = NoticeMessageListAdapter()

    override fun initView() {
        // The mode is set before the adapter is attached, so rows are drawn for this type from the
        // first bind.
        adapter.mode = mType
        binding.messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
        binding.messageCountTv.text = "${mNewCount}条新消息"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        // The article id comes from the message's nested notice and goes as "mId" to the notice
        // page.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/my/activity/my_notice_news")
                .withInt("mId", adapter.data[position].notice.article_id)
                .navigation()
        }
    }

    override fun initData() {
        viewModel.noticeListResult.observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        // The argument order here is page first, then type.
        viewModel.submitNoticeParams(page, mType)
    }
}
