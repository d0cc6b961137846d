/*
 * Shows a chapter's comments in a bottom popup and lets the user page through, post, edit and
 * delete them, or open a comment's replies. The same flows serve listen comments or ordinary
 * chapter comments, chosen by mIsListen. mNovelId, mChapterId and mIsListen are read when each
 * request is made, so they should be set before the popup is shown. Loading starts with page 1 in
 * doAfterShow, and the adapter's load-more listener asks for later pages. Each NovelRepository
 * result is LiveData observed with the popup as its lifecycle owner, and success updates the count
 * label and the list.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.union_basic.network.ApiResponse
import app.maybe.DpUtils
import app.maybe.showToast

@SuppressLint("NotifyDataSetChanged")
class ChapterCommentDialog(context: Context) : BottomPopupView(context) {

    /**
     * One input dialog serves both new posts and edits: a null commentId means a new comment, and
     * a non-null one means the comment with that id is being edited, as handleSubmitResult shows.
     */
    private val commentInputDialog: CommentInputDialog by lazy {
        // Listen comments are posted without an image path
        CommentInputDialog(context) { content, imagePath, dialog, commentId ->
            if (mIsListen) {
                // 收听的评论
                NovelRepository.addListenComment(
                    mNovelId, mChapterId, content, position = commentId
                ).observe(this) { response ->
                    response.getOrNull()?.let {
                        // When getOrNull yields null, nothing else happens here, so the input
                        // dialog stays as it is.
                        handleSubmitResult(it, dialog, commentId)
                    }
                }
            } else {
                // 收听以外的评论
                NovelRepository
                    .addChapterComment(mNovelId, mChapterId, content, imagePath, commentId)
                    .observe(this) { response ->
                        response.getOrNull()?.let { comment ->
                            handleSubmitResult(comment, dialog, commentId)
                        }
                    }
            }
        }
    }
    private val commentCountTv: TextView by lazy {
        findViewById<TextView>(R.id.comment_count_tv)!!
    }
    private val srv: SmartRecyclerView<CommentItemBean> by lazy {
        findViewById<SmartRecyclerView<CommentItemBean>>(R.id.srv)!!.apply {
            setEnabled(false)
        }
    }
    private val commentListAdapter: CommentListAdapter by lazy {
        CommentListAdapter().apply {
            // The comment type is fixed once, when the adapter is first built in onCreate.
            // Changing mIsListen after that changes the requests but not this value.
            commentType =
                if (mIsListen) {
                    "type_listen_chapter_comment"
                } else {
                    "type_chapter_comment"
                }
            setLoadMoreListener {
                fetchComments(it)
            }
            // The first argument is listen_id for listen comments and novel_id otherwise; the
            // third is always 0.
            setOnItemClickListener { _, _, position ->
                val item = this.data[position]
                // Listen comments pass listen_id and repeat id as the fifth argument. Other
                // comments pass novel_id and 0 there.
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            if (mIsListen) item.listen_id else item.novel_id,
                            mChapterId,
                            0,
                            item.id,
                            if (mIsListen) item.id else 0,
                            isShowNovelInfo = false,
                            commentType = if (mIsListen) {
                                "type_listen_chapter_comment_reply"
                            } else {
                                "type_chapter_comment_reply"
                            }
                        )
                    )
                    .navigation()
            }
            // The position captured at click time is the one removed once the delete reply
            // arrives.
            onDeleteClickListener = { commentId, position ->
                if (mIsListen) {
                    // 收听的评论
                    NovelRepository
                        .deleteListenComment(commentId)
                        .observe(this@ChapterCommentDialog) { response ->
                            handleDeleteResult(this@apply, response.getOrNull(), position)
                        }
                } else {
                    // 收听以外的评论
                    NovelRepository
                        .deleteChapterComment(commentId)
                        .observe(this@ChapterCommentDialog) { response ->
                            handleDeleteResult(this@apply, response.getOrNull(), position)
                        }
                }
            }
        }
    }
    /**
     * These hold no meaningful ids until the caller sets them; 0 is sent as is.
     */
    var mNovelId = 0
    var mChapterId = 0
    var mIsListen = false

    private fun handleSubmitResult(
        comment: ApiResponse<CommentItemBean>,
        dialog: CommentInputDialog,
        commentId: Int?
    ) {
        // Only code 200 counts as success; any other code shows the server's message.
        if (comment.code == 200) {
            dialog.resetContent()
            // A new comment goes in at index 0, so it appears at the top of the list.
            if (commentId == null) {
                showToast("发表成功")
                commentListAdapter.addData(0, comment.data)
            } else {
                // The edited row is found by matching id against the commentId sent with the
                // edit.
                val position = commentListAdapter.data.indexOfFirst {
                    it.id == commentId
                }
                LogUtils.d("position:${position}")
                showToast("修改成功")
                commentListAdapter.setData(position, comment.data)
            }
            // The whole list is refreshed after either an insert or a replace.
            commentListAdapter.notifyDataSetChanged()
        } else {
            // On failure the loading state ends but the typed content is kept, so the user can
            // submit it again.
            dialog.dismissLoading()
            showToast(comment.message)
        }
    }

    private fun handleDeleteResult(
        adapter: CommentListAdapter,
        response: ApiResponse<*>?,
        position: Int
    ) {
        // A null response, meaning the request failed, shows nothing and leaves the row in place.
        response?.let {
            if (it.code == 200) {
                showToast("删除成功")
                adapter.removeAt(position)
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * Both branches handle results the same way: the label shows the server's total count, and the
     * rows go to srv together with the page number.
     */
    private fun fetchComments(page: Int) {
        if (mIsListen) {
            // 收听的评论
            NovelRepository
                .getListenChapterComments(mNovelId, mChapterId, page)
                .observe(this) { response ->
                    val data = response.getOrNull() ?: return@observe
                    commentCountTv.text = "全部本章评论 · ${data.data.total}"
                    srv.submitData(data.data.data, page)
                }
        } else {
            // 收听以外评论
            NovelRepository
                .chapterCommentList(mNovelId, mChapterId, page)
                .observe(this) { response ->
                    val data = response.getOrNull() ?: return@observe
                    commentCountTv.text = "全部本章评论 · ${data.data.total}"
                    srv.submitData(data.data.data, page)
                }
        }
    }

    /**
     * Comments load only after the show finishes, and every show fetches page 1 again.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        fetchComments(1)
    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_chapter_comment

    /**
     * The popup may grow to the screen height less 86dp; on a 2000px screen at density 3 that is
     * 2000 − 258 = 1742px.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() - DpUtils.dp2px(86)

    override fun onCreate() {
        super.onCreate()
        // The comment list stays in place when the keyboard opens; typing happens in the separate
        // input popup.
        popupInfo.isMoveUpToKeyboard = false
        srv.setAdapter(commentListAdapter)
        // Editing fills the shared input dialog with the comment's text, a mutable copy of its
        // images and its id before showing it.
        commentListAdapter.onEditClickListener = { commentContent, imageList, commentId, _ ->
            val dialog = XPopup.Builder(context)
                .hasNavigationBar(false)
                .hasStatusBar(true)
                .asCustom(
                    commentInputDialog.apply {
                        mContent = commentContent
                        mImagePathList = imageList.toMutableList()
                        this.commentId = commentId
                    }
                )
            dialog.show()
        }
        // The title bar's left image closes the popup.
        findViewById<CommonTitleBarView>(R.id.baseToolBar)!!.setOnLeftImageClickListener {
            dismiss()
        }
        // Tapping the bottom bar opens the shared input dialog with whatever state it already
        // holds.
        findViewById<View>(R.id.bottom_cl)!!.setOnClickListener {
            XPopup.Builder(context)
                .hasNavigationBar(false)
                .hasStatusBar(true)
                .asCustom(commentInputDialog)
                .show()
        }
    }

}
