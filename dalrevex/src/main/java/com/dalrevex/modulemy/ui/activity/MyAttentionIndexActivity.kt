/*
 * Shows three user lists in a ViewPager under a tab bar. initLayout sets the title and then calls
 * initViewPager. The lazy fragment list is built through ARouter on first access, with all pages
 * taken from one route and told apart only by mType. Tab titles are matched to the pages by
 * position.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/my_attention_index")
class MyAttentionIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * All three pages use the user_list route. mType 1, 2 and 3 pick the list, and their order
     * must match tabTitles.
     */
    private val fragments: List<Fragment> by lazy {
        // If a route yields null or a non-Fragment, the as cast throws, so the failure appears on
        // the first access in initViewPager.
        mutableListOf(
            ARouter.getInstance()
                .build("/my/fragment/user_list")
                .withInt("mType", 1)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/my/fragment/user_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/my/fragment/user_list")
                .withInt("mType", 3)
                .navigation() as Fragment,
        )
    }

    private fun initViewPager() {

        binding.viewPager.bindFragmentActivity(this@MyAttentionIndexActivity, fragments)
        // Keeps all three list pages attached, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        val tabTitles = mutableListOf("关注", "粉丝", "黑名单")
        // The navigator is used with all its defaults, whereas the other tab screens set colors or
        // sizes.
        binding.tabCmi.bind(binding.viewPager, tabTitles, MagicIndexCommonNavigator(this))
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("关注粉丝")
        initViewPager()
    }
}
