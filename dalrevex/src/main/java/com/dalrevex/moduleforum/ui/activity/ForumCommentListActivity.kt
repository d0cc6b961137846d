/*
 * Shows one comment as a header above a paged list of its replies, and lets the user reply, edit
 * or delete through one shared input dialog. Every load goes through loadPage, which hands the
 * thread id, comment id and page number to the view model. The comments observer then binds the
 * header and submits the page to the list view. Posts and deletes are observed the same way: a
 * successful post reloads page 1, a delete with position -1 closes the screen, and any other
 * position removes that row.
 */
package com.dalrevex.moduleforum.ui.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumCommentReplyLayoutBinding
import com.dalrevex.moduleforum.databinding.ForumHeaderCommentReplyBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumCommentListModel
import com.dalrevex.moduleforum.ui.adapter.ForumCommentListAdapter

@Route(path = "/forum/activity/forum_comment_list")
class ForumCommentListActivity : BaseBindingActivity<ForumCommentReplyLayoutBinding>() {

    /**
     * Filled from the intent extra of the same name when the screen is routed. It stays 0 when
     * that extra is absent.
     */
    @Autowired
    @JvmField
    var mThreadId = 0

    @Autowired
    @JvmField
    var mCommentId = 0

    private var selectedCommentId = 0

    private val viewModel by viewModels<ForumCommentListModel>()

    /**
     * Page 1 sets the list view's mReload flag before querying; this covers the first load,
     * pull-to-refresh and the reload after a post. Later pages arrive through the adapter's
     * load-more callback.
     */
    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setQueryParams(
            mThreadId,
            mCommentId,
            page
        )
    }

    /**
     * Returns at once when the comment is null. Otherwise it fills the header with the comment and
     * disables the header's reply button. Its edit button reopens the shared dialog with this
     * comment's text and id, and sends with a null reply target followed by that id. Its delete
     * button passes position -1, so the delete observer finishes the screen instead of removing a
     * row.
     */
    private fun bindHeader(
        comment: CommentItemBean?,
        total: Int
    ) {
        comment ?: return
        selectedCommentId = comment.id
        val headerBinding = ForumHeaderCommentReplyBinding.bind(mHeaderView)
        headerBinding.headerCiv.apply {
            setObjInfo(
                "thread_post",
                comment.commentContent ?: "",
                comment.id
            )
            setUserInfo(
                comment.userNickname,
                comment.userId,
                comment.userHead,
                comment.userAvatarFrame
            )
            bindContent(
                comment.html_content,
                comment.reply_type,
                comment.touserNickname,
                comment.toUid,
                comment.is_delete == 1
            )
            setFooterVisible(true)
            setReplyEnabled(false)
            setBadges(comment.isBest, comment.isTop)
            setTime(comment.updated_at ?: "")
            setReplyNumber(comment.replyCount, false)
            setLikeInfo(
                comment.id,
                comment.likeNum,
                comment.isLike
            )
            // A comment without images gets an empty list.
            setImageData(comment.images?.map {
                it.file_path
            } ?: listOf())
            editClickListener = {
                XPopup.Builder(context)
                    .asCustom(mCommentInputDialog.apply {
                        mContent = comment.commentContent ?: ""
                        commentId = comment.id
                        mCommentSendBlock = { content, imagePath, _, id ->
                            viewModel.postComment(
                                mThreadId,
                                content,
                                imagePath,
                                null,
                                id
                            )
                        }
                    })
                    .show()
            }
            deleteClickListener = {
                viewModel.setDeleteCommentParams(comment.id, -1)
            }
        }
        headerBinding.countTv.text = "${total}条评论"
    }

    /**
     * Inflated once with no parent. The same view is added as the adapter header in initLayout and
     * is rebound by bindHeader on every load.
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(this@ForumCommentListActivity)
            .inflate(R.layout.forum_header_comment_reply, null)
    }

    private val commentAdapter by lazy {
        ForumCommentListAdapter().apply {
            commentType = "TYPE_COLUMN_COMMENT_REPLY"
            setLoadMoreListener {
                loadPage(it)
            }
            // Tapping a row replies to that row, using its id as the target.
            setOnItemClickListener { _, _, position ->
                val comment = data[position]
                XPopup.Builder(context)
                    .asCustom(mCommentInputDialog.apply {
                        mUserName = comment.userNickname
                        // Sends this row's id as the fourth argument, the reply target. Edits
                        // instead pass null there and put the id after it.
                        mCommentSendBlock = { content, imagePath, _, _ ->
                            viewModel.postComment(
                                mThreadId,
                                content,
                                imagePath,
                                comment.id
                            )
                        }
                    })
                    .show()
            }
            // Rows pass their own position, which returns as callBackData in the delete result and
            // is then used for removeAt.
            deleteCallback = { commentId, position ->
                viewModel.setDeleteCommentParams(commentId, position)
            }
        }
    }

    /**
     * One dialog instance serves every reply and edit. Each opener sets mCommentSendBlock and only
     * the fields it needs, so any field it does not set keeps what the previous opener left.
     */
    private val mCommentInputDialog by lazy {
        CommentInputDialog(this)
    }

    override fun initData() {
        super.initData()
        showLoading()
        loadPage(1)
        viewModel.apply {
            comments.observeKt(
                onError = {
                    binding.srv.setRefreshing(false)
                }) { result ->
                result.getOrNull()?.apply {
                    // Uses replyBean when present and falls back to comment only when replyBean is
                    // null. Either way, the count shown comes from data.total.
                    data.replyBean?.apply {
                        bindHeader(this, data.total)
                    } ?: kotlin.run {
                        data.comment?.apply {
                            bindHeader(this, data.total)
                        }
                    }
                    // The total goes along with the rows so the list view can judge whether more
                    // pages remain.
                    binding.srv.submitData(
                        data.data,
                        data.total
                    )
                }
            }
            // On failure only the dialog's loading state is dismissed. On success resetContent is
            // called and page 1 reloads so the new comment appears.
            addCommentResult.observeKt(
                onError = {
                    mCommentInputDialog.dismissLoading()
                }
            ) { result ->
                result.getOrNull()?.apply {
                    mCommentInputDialog.resetContent()
                    "发表成功".showToast()
                    loadPage(1)
                }
            }
            deleteCommentResult.observeKt { result ->
                result.getOrNull()?.apply {
                    "删除成功".showToast()
                    // This is the position given to setDeleteCommentParams. Anything that is not an
                    // Int is ignored.
                    val position = callBackData as? Int
                    position?.apply {
                        // -1 marks the header comment itself, whose replies this screen shows,
                        // so the screen closes with it
                        if (this == -1) {
                            dismissLoading()
                            finish()
                        } else {
                            commentAdapter.removeAt(this)
                        }

                    }
                }
            }
        }

    }


    override fun initLayout() {

        commentAdapter.addHeaderView(mHeaderView)

        binding.srv.setAdapter(commentAdapter)

        // Editing a row reopens the dialog with that row's text, a new list holding its images,
        // and its id. The send posts with a null reply target and that id, in the same way as the
        // header's edit.
        commentAdapter.editCallback = { commentContent, img, commentId, _ ->
            XPopup.Builder(this@ForumCommentListActivity)
                .asCustom(mCommentInputDialog.apply {
                    mContent = commentContent
                    mImagePathList = ArrayList(img)
                    this.commentId = commentId
                    mCommentSendBlock =
                        { content, imagePath, _, id ->
                            viewModel.postComment(
                                mThreadId,
                                content,
                                imagePath,
                                null,
                                id
                            )
                        }
                })
                .show()
        }

        binding.srv.setOnRefreshListener {
            loadPage(1)
        }

        // The bottom bar replies to the comment this screen was opened for, passing mCommentId as
        // the reply target.
        binding.bottomFeedback.root.setOnClickListener {
            XPopup.Builder(this@ForumCommentListActivity)
                .asCustom(mCommentInputDialog.apply {
                    mCommentSendBlock = { content, imagePath, _, _ ->
                        viewModel.postComment(
                            mThreadId,
                            content,
                            imagePath,
                            mCommentId
                        )
                    }
                })
                .show()
        }
    }
}
