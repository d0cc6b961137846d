/*
 * Builds one tab per served tag, each showing a thread list fragment fetched by route with that
 * tag's id. The tab titles come from the tag names, and the page opens on the tab of [categoryId].
 * All of this happens in the tagList observer, so the pager stays empty until the tags arrive.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.moduleforum.databinding.ForumActivityForumTagIndexBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumTagListModel

/**
 * The forum's tags as tabs, each tab the threads of its tag; opened from a thread's tag, on the tab
 * of [categoryId].
 */
@Route(path = "/forum/activity/forum_tag_list")
class ForumTagListActivity : BaseBindingActivity<ForumActivityForumTagIndexBinding>() {
    /**
     * The tag to open on; if no tag has this id, the first tab is shown.
     */
    @Autowired
    @JvmField
    var categoryId = 0

    private val viewModel by viewModels<ForumTagListModel>()

    override fun initLayout() {}

    override fun initData() {
        viewModel.tagList.observeKt { result ->
            val tags = result.getOrNull()?.data ?: return@observeKt
            // Fragments and titles are both mapped from the same tags list, so tab i and page i
            // always share a tag.
            binding.viewPager.bindFragmentActivity(this, tags.map {
                ARouter.getInstance().build("/forum/fragment/forum_list").withInt("categoryId", it.id).navigation() as Fragment
            })
            binding.magicIndicator.bind(binding.viewPager, tags.map { it.name }, MagicIndexCommonNavigator(this))
            // indexOfFirst gives -1 when the id is absent, for example 0, and coerceAtLeast turns
            // that into tab 0. false skips the scroll animation.
            binding.viewPager.setCurrentItem(tags.indexOfFirst { it.id == categoryId }.coerceAtLeast(0), false)
        }
        viewModel.refresh()
    }
}
