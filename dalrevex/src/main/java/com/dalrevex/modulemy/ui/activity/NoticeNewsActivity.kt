/*
 * Shows one article in a header view above a paged comment list, and lets the user add, edit and
 * delete comments. initData gives mId to the view model for the article and loads comment page 1.
 * Refresh and load-more both go through loadPage. One CommentInputDialog serves both new comments
 * and edits, and a successful send clears it and reloads page 1. A delete carries its list
 * position through to the result, and that row is removed locally without a reload.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityNoticeNewsDetailBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeNewsModel
import com.dalrevex.modulemy.ui.adapter.NoticeNewsCommentListAdapter
import com.lxj.xpopup.XPopup

/**
 * A notice or news article ([mId]) with its comments: from the message centre's notice messages,
 * the column home's notice banner and the recommend pages. A comment opens its replies; the bottom
 * box comments on the article.
 */
@Route(path = "/my/activity/my_notice_news")
class NoticeNewsActivity : BaseBindingActivity<MyActivityNoticeNewsDetailBinding>() {

    @Autowired
    @JvmField
    var mId: Int = 0

    private val viewModel by viewModels<NoticeNewsModel>()

    /**
     * Created on first use and then reused for every comment and edit, with mImageCount set to 0.
     */
    private val commentDialog by lazy { CommentInputDialog(this).apply { mImageCount = 0 } }

    /**
     * Inflated with no parent and added as the adapter's header. initData fills its title, time
     * and content views when the article arrives.
     */
    private val headerView by lazy { LayoutInflater.from(this).inflate(R.layout.my_notice_news_detail_header_layout, null) }

    private val adapter = NoticeNewsCommentListAdapter()

    override fun initLayout() {
        binding.barView.setTitle("公告详情")
        adapter.addHeaderView(headerView)
        binding.articleSrv.setAdapter(adapter)
        binding.articleSrv.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/my/activity/my_notice_news_reply_list")
                .withInt("mCommentId", adapter.data[position].id)
                .withInt("mArticleId", mId)
                .navigation()
        }
        // Opens the shared input with this comment's content and its id as editId.
        adapter.replyCallback = { content, _, commentId, _ ->
            showInput(content, commentId)
        }
        adapter.deleteCallback = { commentId, position -> viewModel.setDeleteComment(commentId, position) }
        binding.bottomLayout.commentTextView.text = "说点什么吧"
        // The bottom bar opens the same dialog with empty text and a null id, for a new comment on
        // the article.
        binding.bottomLayout.root.setOnClickListener { showInput("", null) }
    }

    /** Comments on the article, or edits the comment [editId] when there is one. */
    private fun showInput(content: String, editId: Int?) {
        XPopup.Builder(this).asCustom(commentDialog.apply {
            mContent = content
            commentId = editId
            // Reassigned on each open, so a send always targets this page's mId. The third
            // argument is always null.
            mCommentSendBlock = { text, _, _, id -> viewModel.sendContent(mId, text, null, id) }
        }).show()
    }

    override fun initData() {
        viewModel.newsDetail.observeKt { result ->
            result.getOrNull()?.data?.let { info ->
                headerView.findViewById<TextView>(R.id.title_tv)!!.text = info.article_name
                // article_addtime is in seconds, and times 1000 gives milliseconds. For example,
                // 1700000000 becomes 1700000000000.
                headerView.findViewById<TextView>(R.id.time_tv)!!.text = TimeUtils.millis2String(info.article_addtime * 1000L)
                // Renders the HTML in compact mode and trims the whitespace at either end.
                headerView.findViewById<TextView>(R.id.content_tv)!!.text =
                    HtmlCompat.fromHtml(info.article_content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
            }
        }
        viewModel.commentListResult.observeKt(onError = { binding.articleSrv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.articleSrv.submitData(it.data, it.total) }
        }
        // On error, only the dialog's loading stops, and its text stays for another send.
        viewModel.addCommentResult.observeKt(onError = { commentDialog.dismissLoading() }) {
            commentDialog.resetContent()
            "发表成功".showToast()
            loadPage(1)
        }
        // The position comes back as callBackData from setDeleteComment. A value that is not an
        // Int is ignored.
        viewModel.deleteCommentResult.observeKt { result ->
            (result.getOrNull()?.callBackData as? Int)?.let {
                "删除成功".showToast()
                adapter.removeAt(it)
            }
        }
        viewModel.setArticleId(mId)
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Only page 1 sets mReload. Pages asked for by load-more leave it as it is.
        if (page == 1) binding.articleSrv.mReload = true
        viewModel.setCommentPage(mId, page)
    }
}
