/*
 * Shows the user's own threads and comments as two swipeable tabs. initLayout hands the lazily
 * built fragment list to the view pager, keeps every page loaded, then binds the tab strip to that
 * pager with one title per page. The @Route annotation exposes the screen at a routing path so it
 * can be opened by path.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/forum/activity/my_forum_post_index")
class MyForumPostIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * Built on first use in initLayout; order must match the tab titles, threads first, then
     * comments.
     */
    private val fragments by lazy {
        // Each navigation() result is cast with a plain as, so a route that yields null or a
        // non-Fragment throws here.
        listOf(
            ARouter.getInstance().build("/forum/fragment/my_forum_thread_list")
                .navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/my_forum_post_list")
                .navigation() as Fragment
        )
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("我的帖子")
        val tabCmi = binding.tabCmi
        val viewpager = binding.viewPager
        viewpager.bindFragmentActivity(this, fragments)
        // Keeps both pages alive when switching tabs.
        viewpager.offscreenPageLimit = fragments.size
        tabCmi.bind(
            viewpager, listOf("帖子", "评论"),
            MagicIndexCommonNavigator(this).apply {
                // Only the selected-tab color is set here; it comes from the common module's
                // resources, hence the fully qualified R.
                mSelectColorRes = com.dalrevex.modulecommon.R.color.common_colorPrimary
            }
        )
    }
}
