/*
 * Shows the replies under one comment of a column article: a header with that comment, then a
 * paged list of its replies. Page loads, publishes and deletions are sent to
 * ColumnCommentListModel, and three observers in initData react to the results. Header edit, row
 * click, row edit and the bottom bar all reuse one CommentInputDialog. Each of them overwrites the
 * dialog's mCommentSendBlock, so the last opener decides whether the text is sent as a new reply
 * or as an edit. A successful publish reloads page 1.
 */
package com.dalrevex.module_column.ui.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnCommentReplyLayoutBinding
import com.dalrevex.module_column.databinding.ColumnHeaderCommentReplyBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnCommentListModel
import com.dalrevex.module_column.ui.adapter.ColumnCommentListAdapter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import app.maybe.showToast

@Route(path = "/column/activity/column_comment_list")
class ColumnCommentListActivity : BaseBindingActivity<ColumnCommentReplyLayoutBinding>() {

    /**
     * Activity-scoped, so the observers registered in initData share this instance with every call
     * that sets arguments.
     */
    private val viewModel by viewModels<ColumnCommentListModel>()

    private var currentCommentId = 0

    @JvmField
    @Autowired
    var mArticleId: Int = 0

    @JvmField
    @Autowired
    var mCommentId: Int = 0

    /**
     * Inflated with no parent and added once as the adapter header; each comment result binds to
     * this same view again.
     */
    private val headerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.column_header_comment_reply, null)
    }

    private val adapter: ColumnCommentListAdapter by lazy {
        ColumnCommentListAdapter().apply {
            type = "type_column_comment_reply"
            // The list calls this with the next page number; it ends up in the same
            // loadCommentPage path as refresh.
            setLoadMoreListener { page ->
                loadCommentPage(page)
            }
            // Tapping a row opens the shared dialog as a reply to that row, so item.id is sent as
            // the parent id.
            setOnItemClickListener { _, _, position ->
                this.data[position].let { item ->
                    XPopup.Builder(context)
                        .asCustom(commentInputDialog.apply {
                            mUserName = item.userNickname
                            mCommentSendBlock = { content, mImage, _, _ ->
                                this@ColumnCommentListActivity.viewModel.setPublishArgs(
                                    this@ColumnCommentListActivity.mArticleId, content, mImage, item.id
                                )
                            }
                        }).show()
                }
            }
            // Deletion goes through setLikeArgs with the row position, and likeResult hands that
            // position back to remove the row.
            deleteCallback = { id, position ->
                viewModel.setLikeArgs(id, position)
            }
        }
    }

    /**
     * Lazy and shared, so text typed into the dialog is kept between openings until resetContent
     * clears it after a publish.
     */
    private val commentInputDialog by lazy {
        CommentInputDialog(this)
    }

    // The first page also resets the list before loading
    private fun loadCommentPage(page: Int) {
        if (page == 1) {
            binding.recyclerView.mReload = true
        }
        // Pages are always requested by mCommentId, so the list holds replies to the routed
        // comment; results arrive in commentResult.
        viewModel.setPageArgs(mCommentId, page)
    }

    private fun resolveReplyType(type: String): String {
        return if (type == "type_column_comment") "type_column_comment_reply" else type
    }

    override fun initData() {
        super.initData()
        showLoading()
        loadCommentPage(1)

        // On error, only the refresh spinner is stopped; the current list stays.
        viewModel.commentResult.observeKt(onError = {
            binding.recyclerView.setRefreshing(false)
        }) {
            // A failed result returns early and leaves the header and list unchanged.
            val data = it.getOrNull() ?: return@observeKt
            val bean = data.data

            // replyBean is preferred and comment is the fallback; if both are null the header is
            // not updated, but the rows below are still submitted.
            val replyBean = bean.replyBean ?: bean.comment
            replyBean?.let { item ->
                currentCommentId = item.id
                headerView.apply {
                    val hvb = ColumnHeaderCommentReplyBinding.bind(this)
                    val customView = hvb.headerCiv
                    customView.setObjectInfo("column_article_post", item.commentContent, item.id)
                    customView.setUserInfo(
                        item.userNickname,
                        item.userId,
                        item.userHead,
                        item.userAvatarFrame
                    )
                    customView.setCommentContent(
                        item.commentContent,
                        item.reply_type,
                        item.touserNickname,
                        item.toUid,
                        item.is_delete == 1
                    )
                    customView.setIconVisible(true)
                    customView.setReplyVisible(false)
                    customView.setEssentialAndSticky(item.isBest, item.isTop)
                    // Multiplying by 1000L makes the result a Long, so a value like 1,700,000,000
                    // becomes 1,700,000,000,000 instead of overflowing Int.
                    customView.setTime(item.create_time * 1000L)
                    customView.setReplyNumber(item.replyCount, false)
                    customView.setUserBadge(item.id, item.likeNum, item.isLike)
                    customView.setImageData(item.imgList)
                    // A comment with no user object shows level 0.
                    customView.setLevel(item.userId, item.user?.userFinanceLevel ?: 0)
                    customView.setEditClickListener { _ ->
                        XPopup.Builder(this@ColumnCommentListActivity)
                            .asCustom(commentInputDialog.apply {
                                // The dialog is prefilled with the header comment's text and
                                // images for editing, and commentId marks it as an edit.
                                mContent = item.commentContent
                                mImagePathList = item.imgList.toMutableList()
                                commentId = item.id
                                // No parent id is sent on edit, and the dialog's type is passed
                                // through.
                                mCommentSendBlock = { content, mImage, _, type ->
                                    this@ColumnCommentListActivity.viewModel.setPublishArgs(
                                        this@ColumnCommentListActivity.mArticleId,
                                        content,
                                        mImage,
                                        null,
                                        type
                                    )
                                }
                            }).show()
                    }
                    customView.setDeleteClickListener {
                        viewModel.setLikeArgs(item.id, -1)
                    }
                    // Shows bean.total, the server's reply count, not the number of rows loaded so
                    // far.
                    hvb.countTv.text = "${bean.total}条评论"
                }
            }

            // Page 1 sets mReload in loadCommentPage, so these rows replace the list; later pages
            // are appended.
            binding.recyclerView.submitData(bean.data, bean.total)
        }

        viewModel.publishResult.observeKt(onError = {
            commentInputDialog.dismissLoading()
        }) {
            // A null success value is ignored, and the dialog stays open with its content.
            if (it.getOrNull() == null) return@observeKt
            commentInputDialog.resetContent()
            "发表成功".showToast()
            // Reloads from page 1 so the new or edited reply appears in order.
            loadCommentPage(1)
        }

        viewModel.likeResult.observeKt {
            val data = it.getOrNull() ?: return@observeKt
            "删除成功".showToast()
            // callBackData carries back the position given to setLikeArgs. The header deletion
            // passes -1: the comment whose replies this screen shows is gone, so the screen
            // closes. Any other value is an adapter position whose row is removed.
            when (val i = data.callBackData) {
                is Int -> {
                    if (i == -1) {
                        dismissLoading()
                        finish()
                    } else {
                        adapter.removeAt(i)
                    }
                }
            }
        }
    }

    override fun initLayout() {
        // The header must be added before the adapter is attached to the list.
        adapter.addHeaderView(headerView)
        binding.recyclerView.setAdapter(adapter)
        // Row edits mirror the header edit: they prefill content, set commentId and send no parent
        // id.
        adapter.editCallback = { comment, mImage, id, _ ->
            XPopup.Builder(this)
                .asCustom(commentInputDialog.apply {
                    mContent = comment
                    mImagePathList = mImage.toMutableList()
                    commentId = id
                    mCommentSendBlock = { content, mImage, _, type ->
                        this@ColumnCommentListActivity.viewModel.setPublishArgs(
                            this@ColumnCommentListActivity.mArticleId, content, mImage, null, type
                        )
                    }
                }).show()
        }

        binding.recyclerView.setOnRefreshListener {
            loadCommentPage(1)
        }

        // The bottom bar replies directly to the routed comment, so mCommentId is sent as the
        // parent.
        binding.bottomCl.container.setOnClickListener {
            XPopup.Builder(this).asCustom(commentInputDialog.apply {
                mCommentSendBlock = { content, mImage, _, _ ->
                    this@ColumnCommentListActivity.viewModel.setPublishArgs(
                        this@ColumnCommentListActivity.mArticleId, content, mImage, mCommentId
                    )
                }
            }).show()
        }
    }

}
