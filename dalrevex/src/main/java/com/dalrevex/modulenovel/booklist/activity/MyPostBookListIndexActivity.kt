/*
 * Shows two fragments built through ARouter in a tabbed pager. initLayout sets the title bar,
 * binds the fragment list to viewPager, then binds tabCmi to that pager. Because tabCmi gets one
 * title per fragment, mTitles and fragments must stay in the same order and length.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_booklist_index")
class MyPostBookListIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * Built on first access in initLayout. The second route gets mType set to 0, and each result
     * is cast to Fragment.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/my_book_list").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/my_common_post_list")
                .withInt("mType", 0).navigation() as Fragment
        )
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("书单")
        binding.apply {
            viewPager.apply {
                bindFragmentActivity(
                    this@MyPostBookListIndexActivity,
                    fragments
                )
                // Equal to the page count, so both pages are kept rather than recreated while the
                // user switches tabs.
                offscreenPageLimit = fragments.size
            }
            tabCmi.apply {
                val mTitles = listOf(
                    "我的书单"
                    , "书单评论"
                )
                val mNavigator = MagicIndexCommonNavigator(this@MyPostBookListIndexActivity)
                mNavigator.mSelectColorRes = R.color.common_colorPrimary
                bind(viewPager, mTitles, mNavigator)
            }

        }
    }

}
