/*
 * Shows one comment as a list header, with its paged replies as the rows beneath it. Paging asks
 * the view model for a page of replies, and the replyListResult observer fills articleSrv and
 * redraws the header from the same response. A single CommentInputDialog serves new replies,
 * answers to a reply, and edits. Each opener rewrites the dialog's send block, so whichever action
 * opened it last decides what sending does. A successful send reloads page 1, deleting the header
 * comment closes the screen, and deleting a reply removes its row.
 */
package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityNoticeNewsDetailBinding
import com.dalrevex.modulemy.databinding.MyHeaderCommentReplyBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeNewsReplyModel
import com.dalrevex.modulemy.ui.adapter.NoticeNewsCommentListAdapter
import app.maybe.hasText
import app.maybe.showToast

@Route(path = "/my/activity/my_notice_news_reply_list")
class NoticeNewsReplyListActivity : BaseBindingActivity<MyActivityNoticeNewsDetailBinding>() {

    /**
     * Filled from the route extras; it keys every page request and every sendReply call.
     */
    @Autowired
    @JvmField
    var mCommentId: Int = 0

    @Autowired
    @JvmField
    var mArticleId: Int = 0

    private val viewModel by viewModels<NoticeNewsReplyModel>()

    /**
     * Fields that one opener sets, such as mUserName, mContent and commentId, stay on this shared
     * instance until another opener overwrites them or resetContent runs.
     */
    private val commentDialog by lazy {
        CommentInputDialog(this).apply { mImageCount = 0 }
    }

    /**
     * Inflated without a parent and added once as the adapter header. Each list result rebinds it
     * with MyHeaderCommentReplyBinding.bind.
     */
    private val headerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.my_header_comment_reply,null)
    }

    private val adapter by lazy {
        NoticeNewsCommentListAdapter().apply {
            setLoadMoreListener { loadPage(it) }
            // Answering a reply passes that reply's id as the third sendReply argument, while the
            // target stays the screen's comment.
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                XPopup.Builder(context).asCustom(
                    commentDialog.apply {
                        mUserName = bean.userNickname
                        mCommentSendBlock = { content, _, _, _ ->
                            viewModel.sendReply(mCommentId, content, bean.id)
                        }
                    }
                ).show()
            }
            // Editing a reply sends 0 as the third argument, plus the id the dialog returns as
            // editCommentId.
            replyCallback = { commentContent, _, commentId, _ ->
                XPopup.Builder(context).asCustom(
                    commentDialog.apply {
                        mContent = commentContent
                        this.commentId = commentId
                        mCommentSendBlock = { content, _, _, editCommentId ->
                            viewModel.sendReply(mCommentId, content, 0, editCommentId)
                        }
                    }
                ).show()
            }
            // The position travels through the view model and comes back as callBackData in
            // deleteReplyResult, where it picks the row to remove.
            deleteCallback = { commentId, position ->
                viewModel.setDeleteReply(commentId, position)
            }

        }
    }

    private fun onRefreshRequested() {
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        loadPage(1)
    }

    /**
     * Only page 1 sets mReload on the list before the request; later pages leave the flag as it
     * is.
     */
    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.articleSrv.mReload = true
        }
        viewModel.setReplyPage(mCommentId,page)
    }

    private fun bindCommentHeader(binding: MyHeaderCommentReplyBinding, data: CommentItemBean) {
        binding.apply {
            headerItemView.run {
                setUserInfo(data.user_nickname,data.form_uid,data.user_head,data.avatar_frame_image)
                // The reply target is shown only when a target nickname exists and replyPid
                // differs from replyRid.
                setContent(data.commentContent, if (data.touser_nickname.hasText() && data.replyPid != data.replyRid) 1 else 0, data.touser_nickname, data.to_uid, data.is_delete == 1)
                setMoreButtonVisible(true)
                // create_time is in seconds, so it is scaled to milliseconds: 90 becomes 90000.
                setTime(TimeUtils.millis2String(data.create_time * 1000L))
                setReplyCount(data.replyCount,false)
                // islike is read loosely: 1 or 1.0 counts as liked, while null or a non-number
                // counts as not liked.
                setLikeState(data.id, data.likeNum, (data.islike as? Number)?.toInt() == 1)

                // Editing the header comment reuses the reply-edit path: the third argument is 0
                // and the edited id comes back from the dialog.
                editClickListener = {
                    val bean = data
                    XPopup.Builder(this@NoticeNewsReplyListActivity).asCustom(
                        commentDialog.apply {
                            mContent = bean.commentContent
                            commentId = bean.id
                            mCommentSendBlock = { content, _, _, editCommentId ->
                                viewModel.sendReply(mCommentId, content, 0, editCommentId)
                            }
                        }
                    ).show()
                }

                deleteClickListener = {
                    // The header is the comment itself: deleting it closes this screen.
                    viewModel.setDeleteComment(data.id, -1)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        showLoading()
        reloadFirstPage()
        viewModel.replyListResult.observeKt(onError = {
            binding.articleSrv.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                // The header count uses the response total, so a total of 12 shows "12条评论".
                binding.articleSrv.submitData(it.data.data, it.data.total)
                //header
                MyHeaderCommentReplyBinding.bind(headerView).countTv.text = "${it.data.total}条评论"
                // When the response carries no comment, the header keeps whatever was bound
                // before.
                it.data.comment?.let {
                    bindCommentHeader(MyHeaderCommentReplyBinding.bind(headerView), it)
                }
            }
        }
        // On failure only the dialog's loading state is cleared, so the typed text stays for a
        // retry.
        viewModel.replyResult.observeKt(onError = {
            commentDialog.dismissLoading()
        }) {
            commentDialog.resetContent()
            "发表成功".showToast()
            // Reloading from page 1 brings the new reply into the list.
            reloadFirstPage()
        }
        // Any successful result here means the header comment is gone, so the screen closes.
        viewModel.deleteCommentResult.observeKt {
            it.getOrNull()?.let {
                "删除成功".showToast()
                finish()
            }
        }
        viewModel.deleteReplyResult.observeKt {
            // If callBackData is not an Int, the toast still shows but no row is removed.
            it.getOrNull()?.let {
                "删除成功".showToast()
                (it.callBackData as? Int)?.let { position ->
                    adapter.removeAt(position)
                }
            }
        }

    }

    override fun initLayout() {
        binding.apply {
            barView.setTitle("评论详情")
            // A new top-level reply passes only the comment id and the text.
            bottomLayout.commentTextView.setOnClickListener {
                XPopup.Builder(this@NoticeNewsReplyListActivity).asCustom(
                    commentDialog.apply {
                        // An edit closed unsent leaves its text in the box: a new comment starts empty.
                        if (commentId != null) resetContent()
                        mCommentSendBlock = { content, _, _, _ ->
                            viewModel.sendReply(mCommentId, content)
                        }
                    }
                ).show()
            }
            articleSrv.run {
                // The header is attached before the adapter is handed to the list.
                this@NoticeNewsReplyListActivity.adapter.addHeaderView(headerView)
                setAdapter(this@NoticeNewsReplyListActivity.adapter)
                // Pull-to-refresh always restarts from page 1.
                setOnRefreshListener { onRefreshRequested() }
            }
        }
    }
}
