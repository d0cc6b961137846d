/*
 * Lists the signed-in user's forum threads through MyForumThreadModel, page by page, with open and
 * delete actions on each row. load raises the reload flag for page 1 and hands the page number to
 * the model. The threadList observer submits each page with its total. A delete sends the thread
 * id and the row's position, and the deleteResult observer removes the row at the position it gets
 * back.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.MyForumThreadModel
import app.forum.ForumThreadBean

/**
 * The signed-in user's threads (the first page of "my threads"), page by page; a thread opens its
 * detail and its more button deletes it.
 */
@Route(path = "/forum/fragment/my_forum_thread_list")
class MyForumThreadListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<MyForumThreadModel>()

    private val adapter = object : LoadMoreAdapter<ForumThreadBean>(R.layout.forum_item_my_post_list) {
        init {
            // Lets the more button's taps reach the child click listener set in initView.
            addChildClickViewIds(R.id.more_ibtn)
        }

        override fun convert(holder: BaseViewHolder, item: ForumThreadBean) {
            holder.setText(R.id.title_tv, item.title)
            // Rows show the thread's summary rather than its full text, and the reply block of the
            // shared layout stays hidden.
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.summary)
            holder.setGone(R.id.reply_fcv, true)
            holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.images.toMutableList())
            // The thread's post count fills the reply number.
            holder.setText(R.id.reply_number_tv, item.postCount.toString())
            holder.setText(R.id.like_number_tv, item.likeCount.toString())
            // Seconds times 1000L gives milliseconds as a Long, so large second counts do not
            // overflow Int.
            holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun initView() {
        adapter.setLoadMoreListener { load(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/forum/activity/forum_detail")
                .withInt("mThreadId", adapter.data[position].threadId)
                .navigation()
        }
        // Deletes by threadId, the same id a row tap opens.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.setDeleteArgs(adapter.data[position].threadId, position)
        }
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        viewModel.threadList.observeKtStateView(onFailure = { binding.smartRecyclerView.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.smartRecyclerView.submitData(it.data, it.total) }
        }
        // The deleted thread's row goes; its position comes back as the request's tag.
        viewModel.deleteResult.observeKt { result ->
            (result.getOrNull()?.callBackData as? Int)?.let { adapter.removeAt(it) }
        }
        load(1)
    }

    private fun load(page: Int) {
        // Only page 1, from a pull or the first load, raises the reload flag.
        if (page == 1) binding.smartRecyclerView.mReload = true
        viewModel.setThreadPage(page)
    }
}
