/*
 * load asks CommentRepository for one page through fire and hands the rows and total to the list.
 * Page 1 runs at start and on refresh, and later pages come from the adapter's load more.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.ui.adapter.SpecialPostListAdapter

/** The signed-in user's posts on specials (api/userReleaseSpecialPost), a page at a time; a row opens its special. */
@Route(path = "/novel/activity/special_post_list")
class MySpecialPostListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    private val adapter = SpecialPostListAdapter()

    override fun initLayout() {
        binding.barView.setTitle("专题")
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { load(1) }
        adapter.setLoadMoreListener { load(it) }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].special?.let {
                ARouter.getInstance().build("/novel/activity/activity_special").withInt("mId", it.specialId).navigation()
            }
        }
    }

    override fun initData() = load(1)

    private fun load(page: Int) {
        // Page 1 marks the list for reload; an error only stops the refresh spinner.
        if (page == 1) binding.srv.mReload = true
        CommentRepository.fire { CommentRepository.userReleaseSpecialPost(page) }
            .observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
                result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
            }
    }
}
