package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.novel.bean.CommentRequestBean
import app.novel.bean.NovelMessageItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelMessageListModel
import com.dalrevex.modulenovel.ui.adapter.NovelMessageListAdapter

/**
 * The user's messages of one kind on books, chapters, paragraphs, audiobooks, episodes, specials,
 * book lists and roles ([mType], the adapter's message types: replies below 7, likes, 14 and 15
 * mentions), with how many are new ([mNewCount]) above; a message opens the comment it is about with
 * its replies, as the book, chapter, paragraph, audiobook, episode, book list and role pages open
 * one (a special's, the special's comments).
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
        adapter.setOnItemClickListener { _, _, position -> open(adapter.data[position]) }
    }

    private fun open(message: NovelMessageItemBean) {
        val type = when (mType) {
            0, 7 -> "type_novel_comment_reply"
            1, 8 -> "type_chapter_comment_reply"
            2, 9 -> "type_segment_comment_reply"
            3, 10 -> "type_listen_comment_reply"
            4, 11 -> "type_listen_chapter_comment_reply"
            5, 13 -> "type_special_comment"
            6, 12 -> "type_book_list_comment_reply"
            16 -> "type_role_list_comment_reply"
            else -> return
        }
        // A like of the user's reply names the reply; the comment it stands under is the reply's.
        val reply: app.novel.bean.ReplyPostBean? = message.replyPostBean
        val commentId = listOf(message.commentId, reply?.commentId ?: 0, message.comment?.id ?: 0).firstOrNull { it != 0 } ?: 0
        val request = CommentRequestBean(
            novelId = message.special?.specialId ?: message.booklist?.id ?: message.listen?.listenId
                ?: message.novelId.takeIf { it != 0 } ?: message.novel?.novelId ?: 0,
            chapterId = message.episode?.episodeId ?: message.chapter?.chapter_id ?: 0,
            commentId = commentId,
            // Audiobook, episode and role comments are replied to by their own id.
            replyId = if (type.startsWith("type_listen") || type.startsWith("type_role")) commentId else message.replyRid,
            roleId = message.role?.roleId ?: 0,
            commentType = type,
        )
        ARouter.getInstance().build("/novel/activity/comment_reply").withObject("mCommentRequestBean", request).navigation()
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
