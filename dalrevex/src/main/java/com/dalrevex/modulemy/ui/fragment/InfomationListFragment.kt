/*
 * Drives a refreshable, paged message list. The first load and pull-to-refresh ask for page 1, the
 * adapter's load-more asks for later pages, and every request goes through loadPage to the view
 * model. One observer feeds each page's rows and total into the list view; a failure only stops
 * the refresh spinner.
 */
package com.dalrevex.modulemy.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.InfomationListModel
import com.dalrevex.modulemy.ui.adapter.InfomationListAdapter

/**
 * The message centre's news: the articles of type [mType] (news are 2 and notices 1, as "我发布的"
 * tells them apart), with how many are new ([mNewCount]) above; an article opens its page.
 */
@Route(path = "/my/fragment/infomation_list")
class InfomationListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    @Autowired
    @JvmField
    var mType: Int = 2

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<InfomationListModel>()
    private val adapter = InfomationListAdapter()

    override fun initView() {
        // The banner is hidden for a count of zero or less, and its text is set either way.
        binding.messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
        binding.messageCountTv.text = "${mNewCount}条新消息"
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        // The clicked row's articleId goes as "mId" to the notice page, the same route the notice
        // message list opens.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/my/activity/my_notice_news")
                .withInt("mId", adapter.data[position].articleId)
                .navigation()
        }
    }

    override fun initData() {
        viewModel.getInfoListValue().observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        loadPage(1)
    }

    /**
     * mReload is raised only for page 1, and before the query goes out, so a refresh or first load
     * is flagged before its result reaches submitData. Later pages leave the flag alone.
     */
    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setInfoQuery(mType, page)
    }
}
