/*
 * Lists one kind of the user's column messages, page by page. The kind goes both to the adapter,
 * for how rows are drawn, and to the view model, for what is fetched. The new-message banner is
 * set only once, from the route argument mNewCount, when the view is created. Refresh, load-more
 * and the first load all call loadPage.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.logic.viewmodel.ColumnMessageListModel
import com.dalrevex.module_column.ui.adapter.ColumnMessageListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding

/**
 * The user's column messages of one kind ([mType] 1 likes, 2 mentions, else comments), with how
 * many are new ([mNewCount]) above; a message opens its article.
 */
@Route(path = "/column/fragment/column_message_list")
class ColumnMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    @Autowired
    @JvmField
    var mType: Int = 0

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<ColumnMessageListModel>()
    private val adapter = ColumnMessageListAdapter()

    override fun initView() {
        // Set before setAdapter, so the first rows the adapter binds already know their message
        // kind.
        adapter.messageType = mType
        // The banner is hidden for zero or any negative count. Its text is set either way.
        binding.messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
        binding.messageCountTv.text = "${mNewCount}条新消息"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val articleId = adapter.data[position].article_id
            ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", articleId)
                .navigation()
        }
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
        // The view model takes the page first, then the message kind.
        viewModel.setMessageArgs(page, mType)
    }
}
