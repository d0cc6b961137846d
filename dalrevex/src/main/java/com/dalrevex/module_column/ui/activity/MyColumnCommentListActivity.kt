/*
 * Lists the user's comments in one column, page by page, and lets the user delete one. loadPage
 * passes the column and page to MyColumnCommentListModel, whose comment list fills the list. The
 * more button opens CommentMoreDialog, whose delete calls submitReply with the post id and the
 * row. The reply result's callBackData then gives that row back for removal from the adapter.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import app.column2.MyColumnCommentBean
import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnItemMyColumnCommentListBinding
import com.dalrevex.module_column.logic.viewmodel.MyColumnCommentListModel
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.lxj.xpopup.XPopup

/**
 * The user's comments in the column [mColumnId]: each with its article, what it answered, its
 * images, likes, replies and time; a row opens the article, the more button deletes the comment.
 */
@Route(path = "/column/activity/my_column_comment_list")
class MyColumnCommentListActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    private val viewModel by viewModels<MyColumnCommentListModel>()
    /**
     * Built in code rather than in the layout, and added to fragmentFl in initLayout.
     */
    private val list by lazy { SmartRecyclerView<MyColumnCommentBean>(this) }

    private val adapter = object : LoadMoreAdapter<MyColumnCommentBean>(R.layout.column_item_my_column_comment_list) {
        override fun convert(holder: BaseViewHolder, item: MyColumnCommentBean) {
            // Each row binds through the view binding of its item layout, created again on every
            // convert.
            ColumnItemMyColumnCommentListBinding.bind(holder.itemView).run {
                titleTv.text = "《${item.article.title}》"
                contentFcv.setFormatContent(item.content)
                // The answered comment shows its author's nickname and a "：" before its text, with
                // the author's id passed along.
                replyFcv.setFormatContent(item.reply.content, "${item.reply.userNickname}：", item.reply.userId)
                imageGiv.setImageData(item.img.toMutableList())
                likeNumberTv.text = item.likeCount.toString()
                replyNumberTv.text = item.replyCount.toString()
                // createTime counts seconds, so a value of 90 becomes 90000 ms before formatting.
                timeTv.text = TimeUtils.millis2String(item.createTime * 1000L)
                // layoutPosition is read at click time, so the row is where the item sits then.
                moreIbtn.setOnClickListener { showMoreDialog(item, holder.layoutPosition) }
            }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("我的评论")
        binding.fragmentFl.addView(list)
        list.setAdapter(adapter)
        list.setOnRefreshListener { loadPage(1) }
        adapter.setLoadMoreListener { loadPage(it) }
        // The row's articleId opens that article's detail page.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", adapter.data[position].articleId)
                .navigation()
        }
    }

    override fun initData() {
        // onError clears isRefreshing and leaves the rows already shown.
        viewModel.commentList.observeKt(onError = { list.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { list.submitData(it.data, it.total) }
        }
        // Deleting a comment hands back its row, which then goes.
        viewModel.replyResult.observeKt { result ->
            val row = result.getOrNull()?.callBackData as? Int ?: return@observeKt
            "删除成功".showToast()
            adapter.removeAt(row)
        }
        loadPage(1)
    }

    private fun showMoreDialog(item: MyColumnCommentBean, row: Int) {
        XPopup.Builder(this).asCustom(CommentMoreDialog(this).apply {
            // Every comment here is the user's own, so the menu offers deleting it.
            mUserId = AccountManager.getUserInfo()?.userId ?: 0
            mObjType = "column_article_post"
            mObjId = item.postId
            mObjContent = item.content
            deleteClickListener = { viewModel.submitReply(item.postId, row) }
        }).show()
    }

    private fun loadPage(page: Int) {
        // Page 1, from pull to refresh or the first load, sets mReload before asking. Later pages
        // come from load more, with the page the adapter passes.
        if (page == 1) {
            list.mReload = true
        }
        viewModel.setCommentParams(mColumnId, page)
    }
}
