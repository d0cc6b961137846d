/*
 * Shows the user's collections as four tabs over a ViewPager2, one fragment per tab, each fetched
 * from its module by an ARouter route and some given an int argument. initLayout sets the title
 * and then calls setupIndicator. setupIndicator first binds the lazily built fragment list to the
 * pager, and then binds the tab indicator to that pager with the titles.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/my_collection_index")
class MyCollectionIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    /**
     * Order must match mTitleList: tab i shows fragments[i], so reorder both lists together.
     */
    private val fragments by lazy {
        // Each navigation() result is cast with as Fragment, so a route that yields null or a
        // non-fragment throws when this list is first read.
        mutableListOf<Fragment>(
            ARouter.getInstance().build("/forum/fragment/forum_list").withInt("type", 2).navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_article_list").withInt("mType", 5).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list").withInt("mType", 2).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/my_collection_mark").navigation() as Fragment,
        )
    }

    /**
     * 设置指示器
     */
    private fun setupIndicator() {
        val viewPager2 = binding.viewPager
        // The lazy list is first built here, so every route is resolved during initLayout.
        viewPager2.bindFragmentActivity(this, fragments)
        // Keeps every page alive, so switching tabs never recreates a list and loses its state.
        viewPager2.offscreenPageLimit=fragments.size
        // Positional titles; the length must equal fragments.size.
        val mTitleList = mutableListOf<String>("帖子", "专栏", "书单", "书签")
        val navigator = MagicIndexCommonNavigator(this).apply {
            mIsAdjustMode = true
        }

        binding.tabCmi.bind(
            viewPager2,
            mTitleList,
            navigator
        )
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("我的收藏")
        setupIndicator()
    }
}
