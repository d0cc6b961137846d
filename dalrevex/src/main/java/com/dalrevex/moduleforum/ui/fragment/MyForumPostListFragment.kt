/*
 * Lists the signed-in user's forum comments through MyForumPostModel, page by page, with open and
 * delete actions on each row. load raises the reload flag for page 1 and passes the page to the
 * model. The postList observer submits each page with its total. A delete sends the comment id
 * with the row's position, and the deleteResult observer removes that position once the model
 * hands it back.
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
import com.dalrevex.moduleforum.logic.viewmodel.MyForumPostModel
import app.forum.MyForumPostBean

/**
 * The signed-in user's comments in the forum (the second page of "my threads"), each under its
 * thread's title; a comment opens its thread and its more button deletes it.
 */
@Route(path = "/forum/fragment/my_forum_post_list")
class MyForumPostListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<MyForumPostModel>()

    private val adapter = object : LoadMoreAdapter<MyForumPostBean>(R.layout.forum_item_my_post_list) {
        init {
            // Registers the more button so its taps reach the child click listener set in
            // initView.
            addChildClickViewIds(R.id.more_ibtn)
        }

        override fun convert(holder: BaseViewHolder, item: MyForumPostBean) {
            holder.setText(R.id.title_tv, item.thread?.title ?: "")
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.content)
            // The layout is shared with the thread list, and comment rows never show its reply
            // block.
            holder.setGone(R.id.reply_fcv, true)
            // A null image list shows as no images.
            holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.img.orEmpty().toMutableList())
            holder.setText(R.id.reply_number_tv, item.replyCount.toString())
            holder.setText(R.id.like_number_tv, item.likeCount.toString())
            // createTime is in seconds; multiplying by 1000L keeps the result a Long, so
            // 2,000,000,000 seconds does not overflow Int.
            holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun initView() {
        adapter.setLoadMoreListener { load(it) }
        // A tap opens the thread the comment belongs to, by its threadId, not the comment itself.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/forum/activity/forum_detail")
                .withInt("mThreadId", adapter.data[position].threadId)
                .navigation()
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.setDeleteArgs(adapter.data[position].postId, position)
        }
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        viewModel.postList.observeKtStateView(onFailure = { binding.smartRecyclerView.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.smartRecyclerView.submitData(it.data, it.total) }
        }
        // The deleted comment's row goes; its position comes back as the request's tag.
        viewModel.deleteResult.observeKt { result ->
            (result.getOrNull()?.callBackData as? Int)?.let { adapter.removeAt(it) }
        }
        load(1)
    }

    private fun load(page: Int) {
        // Page 1 raises the list's reload flag before the request goes out.
        if (page == 1) binding.smartRecyclerView.mReload = true
        viewModel.setPostPage(page)
    }
}
