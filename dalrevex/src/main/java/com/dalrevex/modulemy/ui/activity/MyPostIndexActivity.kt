/*
 * Shows a refreshable list of post kinds and routes a tapped row by its module name. The first
 * initData and every pull to refresh both go through load(), which sets mReload before asking the
 * view model. The view model's answer is submitted with the list's own size as its total. An error
 * only stops the refresh spinner.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.MyPostIndexModel
import com.dalrevex.modulemy.ui.adapter.MyPostIndexAdapter

/**
 * The mine page's "我发布的": the kinds of things the signed-in user posted in, from
 * api/userCenterReleaseDirectory; a row opens that kind's own list of posts.
 */
@Route(path = "/my/activity/my_post_index")
class MyPostIndexActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<MyPostIndexModel>()
    private val adapter = MyPostIndexAdapter()

    override fun initLayout() {
        binding.barView.setTitle("我发布的")
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { load() }
        // A module that matches none of these cases does nothing on tap. listen reuses the novel
        // list route, with isListen set to true.
        adapter.setOnItemClickListener { _, _, position ->
            // The module names the kind, as the directory sends it.
            when (adapter.data[position].module) {
                "novel" -> ARouter.getInstance().build("/novel/activity/my_novel_post_list").navigation()
                "listen" -> ARouter.getInstance().build("/novel/activity/my_novel_post_list").withBoolean("isListen", true).navigation()
                "booklist" -> ARouter.getInstance().build("/novel/activity/my_post_booklist_index").navigation()
                "information" -> ARouter.getInstance().build("/novel/activity/my_post_infomation_index").navigation()
                "forum" -> ARouter.getInstance().build("/forum/activity/my_forum_post_index").navigation()
                "column" -> ARouter.getInstance().build("/column/activity/my_column_post_list").navigation()
                "special" -> ARouter.getInstance().build("/novel/activity/special_post_list").navigation()
            }
        }
    }

    override fun initData() {
        // A success whose data is null leaves the list as it is.
        viewModel.postIndexResult.observeKt(onError = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it, it.size) }
        }
        load()
    }

    private fun load() {
        // This list has no paging, so every load sets mReload. NoticeNewsActivity sets it only for
        // page 1.
        binding.srv.mReload = true
        viewModel.requestPostIndex()
    }
}
