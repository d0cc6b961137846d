/*
 * Shows one column, identified by the routed mColumnId, and lets the user follow it. initData
 * observes the model's detail result and then asks for it. Each result refills the header, while
 * the article tabs are built from the first result only. A follow click sends a flag through
 * ColumnRepository. Once an answer with a result arrives, it asks the model for the detail again,
 * so the header and isFollow come back from the server rather than being flipped locally.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.column.ArticleSearchParams
import app.column2.ColumnDetailBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.module_column.logic.viewmodel.ColumnDetailModel
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile

/**
 * A column's page: its cover, author, tags and counts, follow, the way to its fans and urge
 * rankings, and its articles, all of them and each group's, in tabs.
 */
@Route(path = "/column/activity/column_detail")
class ColumnDetailActivity : BaseBindingActivity<ColumnActivityColumnDetailBinding>() {
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    private val viewModel by viewModels<ColumnDetailModel>()
    /**
     * Set from each detail result and read by onFollowClick to choose the flag to send.
     */
    private var isFollow = false

    override fun initLayout() {
        binding.rankImage.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_fans_index")
                .withInt("mColumnId", mColumnId)
                .navigation()
        }
        binding.attentionText.setOnClickListener { onFollowClick() }
    }

    override fun initData() {
        showLoading()
        var shown = false
        // onRetry asks again for the same column id.
        viewModel.detailResult.observeKtStateView(true, onRetry = { viewModel.setDetailId(mColumnId) }) { result ->
            val column = result.getOrNull()?.data ?: return@observeKtStateView
            show(column)
            // Only the first result builds the tabs. Later ones, such as the reload after a
            // follow, only refresh the header, so the pages already in the ViewPager are kept.
            if (!shown) {
                shown = true
                showArticles(column)
            }
        }
        viewModel.setDetailId(mColumnId)
    }

    private fun show(column: ColumnDetailBean) = binding.run {
        titleBarView.setTitle(column.title)
        titleText.text = column.title
        usernameText.text = column.author_nickname
        avatarView.setUserInfo(column.author_id, column.user_head)
        columnBgImage.loadFile(this@ColumnDetailActivity, column.cover)
        columnTagView.setTags(column.tags)
        // The word count is shown in units of ten thousand: a word_number of 125000 gives "12万字"
        // when it is an integer.
        countText.text = "${column.article_count}篇文章 · ${column.follow_count}关注 · ${column.word_number / 10000}万字"
        descText.text = column.description
        isFollow = column.is_follow == 1
        attentionText.text = if (isFollow) "已关注" else "+关注"
        attentionText.isSelected = !isFollow
    }

    /** A tab of all the column's articles, then one for each of its groups. */
    private fun showArticles(column: ColumnDetailBean) {
        // The "全部" tab filters by the column only. Each group tab adds the group's id, so a column
        // with two groups gets three tabs, in this order.
        val requests = listOf("全部" to ArticleSearchParams(columnId = mColumnId)) +
                column.group.map { it.group_name to ArticleSearchParams(columnId = mColumnId, groupId = it.id) }
        val pages = requests.map { (_, request) ->
            ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 2)
                .withObject("request", request)
                .navigation() as Fragment
        }
        binding.viewPager.bindFragmentActivity(this, pages)
        binding.tabIndicator.bind(binding.viewPager, requests.map { it.first })
    }

    /** Follows the column, or stops following it; the page shows the new state once it is sent. */
    private fun onFollowClick() {
        // While the column is followed, 2 is sent; otherwise 1 is sent.
        ColumnRepository.collColumn(mColumnId, if (isFollow) 2 else 1).observeKt { result ->
            if (result.getOrNull() != null) {
                viewModel.setDetailId(mColumnId)
            }
        }
    }
}
