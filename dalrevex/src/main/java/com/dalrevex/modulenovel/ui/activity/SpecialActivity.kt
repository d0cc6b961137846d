/*
 * Shows a topic and its novels from two view-model calls: the first loads a page of the topic with
 * its detail and novels, and the second sends a like. The likes field holds the count on screen,
 * so a like result can raise it without a reload, and every first-page result that carries detail
 * resets it from the server. Each row has buttons to add the book or open the reader, and a tap on
 * the row itself opens the novel.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.CommentRequestBean
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivitySpecialBinding
import com.dalrevex.modulenovel.logic.viewmodel.SpecialModel

/**
 * A special topic (route key "mId"), opened from the feed's topics, a push or a column: its title,
 * comment and like counts (a tap on the comments opens them, one on the likes likes the topic), and
 * its novels a page at a time, each added to the shelf, read or opened.
 */
@Route(path = "/novel/activity/activity_special")
class SpecialActivity : BaseBindingActivity<NovelActivitySpecialBinding>() {
    @Autowired
    @JvmField
    var mId = 0

    private val specialModel by viewModels<SpecialModel>()

    /**
     * This is the count behind the like label: it is set from topic.like_num and raised by each
     * like result.
     */
    private var likes = 0

    private val novelAdapter = object : LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_special_layout) {
        override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
            holder.getView<android.widget.ImageView>(R.id.iv_poster).loadFile(context, item.cover)
            holder.setText(R.id.tv_name, item.novelName)
                .setText(R.id.tv_sub, "${item.novelAuthor} · ${item.typeName}")
                .setText(R.id.tv_add, "加入书架")
                .setText(R.id.tv_read, "阅读")
            holder.getView<FormatContentView>(R.id.tv_book_desc).setFormatContent(item.novelInfo)
        }
    }

    override fun initLayout() {
        binding.recyclerView.setAdapter(novelAdapter)
        // The child ids must be registered for the child click listener below to receive taps on
        // those two views.
        novelAdapter.addChildClickViewIds(R.id.tv_add, R.id.tv_read)
        novelAdapter.setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(novelAdapter.data[position].novelId) }
        novelAdapter.setOnItemChildClickListener { _, view, position ->
            val novelId = novelAdapter.data[position].novelId
            // Any child tap other than tv_add is the read button, since only these two ids are
            // registered.
            if (view.id == R.id.tv_add) {
                NovelServiceRouter.getService().addBookshelfNew(novelId) { (view as android.widget.TextView).text = "已在书架" }
            } else {
                ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", novelId).navigation()
            }
        }
        // Load-more and refresh both go through requestFirst and differ only in the page.
        novelAdapter.setLoadMoreListener { page -> specialModel.requestFirst(mId, page) }
        binding.recyclerView.setOnRefreshListener { specialModel.requestFirst(mId, 1) }
        // The value 1 is sent on every tap until a like result disables the label.
        binding.likeTv.setOnClickListener { specialModel.requestSecond(mId, 1) }
        // The topic's comments open as a book list's do: the comment list of the special comment type.
        binding.commentTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/comment_reply")
                .withObject("mCommentRequestBean", CommentRequestBean(novelId = mId, commentType = "type_special_comment"))
                .navigation()
        }
    }

    override fun initData() {
        // The topic header is updated only when the page carries detail; the novels are submitted
        // either way, with the server's total.
        specialModel.firstResult.observeKtStateView(true) {
            it.getOrNull()?.data?.let { page ->
                page.detail?.let { topic ->
                    binding.barView.setTitle(topic.title)
                    binding.commentTv.text = "评论 ${topic.comment_num}"
                    likes = topic.like_num
                    binding.likeTv.text = "点赞 $likes"
                }
                binding.recyclerView.submitData(page.data, page.total)
            }
        }
        // Each like result adds one to the shown count and disables the label, so 12 likes become
        // 13 and the topic takes one like per visit.
        specialModel.secondResult.observeKt {
            likes++
            binding.likeTv.text = "点赞 $likes"
            binding.likeTv.isEnabled = false
        }
        specialModel.requestFirst(mId, 1)
    }
}
