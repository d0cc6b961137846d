/*
 * Shows one article tab for each section from ColumnSectionViewModel, each tab a routed
 * article-list fragment filtered by the section id and the current sort. The sort menu on the
 * bar's right text changes pageSort and reloads every tab built so far with a new request. Tabs
 * built later read pageSort when they are made, so they get whatever sort is then in force.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import app.column.ArticleSearchParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.logic.viewmodel.ColumnSectionViewModel
import com.dalrevex.module_column.ui.dialog.ColumnSelectBubblePopup
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.lxj.xpopup.XPopup

/**
 * The column sections: a tab of articles for each section the server lists, sorted by heat or by
 * date (the menu on the bar's right text).
 */
@Route(path = "/column/activity/column_section_index")
class ColumnSectionIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    companion object {
        const val hotSortType = 1
        const val newSortType = 2
    }

    private val viewModel by viewModels<ColumnSectionViewModel>()
    /**
     * Pairs each section id with its fragment, kept so a sort change can rebuild each tab's
     * request. It stays empty until the sections arrive.
     */
    private var pages: List<Pair<Int, ColumnArticleListFragment>> = emptyList()
    private var pageSort = "hot_value"

    override fun initLayout() {
        binding.titleBarView.setTitle("分区")
        binding.titleBarView.binding.rightTv.text = "最热"
        binding.titleBarView.setOnRightTextViewClickListener { sortView ->
            XPopup.Builder(this).atView(sortView).asCustom(ColumnSelectBubblePopup(this) { type, text ->
                pageSort = if (type == newSortType) "create_time" else "hot_value"
                binding.titleBarView.binding.rightTv.text = text
                pages.forEach { (sectionId, page) -> page.reload(request(sectionId)) }
            }).show()
        }
    }

    override fun initData() {
        viewModel.sectionResult.observeKtStateView(true, onRetry = { viewModel.setSectionTime() }) { result ->
            val sections = result.getOrNull()?.data ?: return@observeKtStateView
            // Each result replaces pages and rebinds the ViewPager and the tab titles.
            pages = sections.map {
                it.id to ARouter.getInstance().build("/column/fragment/column_article_list")
                    .withInt("mType", 2)
                    .withObject("request", request(it.id))
                    .navigation() as ColumnArticleListFragment
            }
            binding.viewPager.bindFragmentActivity(this, pages.map { it.second })
            binding.tabCmi.bind(binding.viewPager, sections.map { it.name })
        }
        viewModel.setSectionTime()
    }

    /**
     * The section id goes in as tagId, together with the current pageSort.
     */
    private fun request(sectionId: Int) = ArticleSearchParams(pageSort = pageSort, tagId = sectionId)
}
