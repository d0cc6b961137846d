/*
 * Shows five investor ranking tabs, each a fragment built by ARouter from the same route with a
 * different type argument. initLayout binds the fragments to the view pager and the titles to a
 * MagicIndexCommonNavigator tab bar. Both lists are built when the activity object is constructed,
 * so they already exist when initLayout reads them.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumActivityInvestorLayoutBinding

@Route(path = "/forum/activity/investor_list")
class InvestorListActivity : BaseBindingActivity<ForumActivityInvestorLayoutBinding>() {
    override fun initLayout() {
        adjustTopMargins(binding.barView)
        val tabCmi = binding.tabCmi
        val viewpager = binding.viewPager
        viewpager.bindFragmentActivity(this, tabFragments)
        // Setting the limit to the fragment count (5) keeps every page alive off screen, so
        // changing tabs does not rebuild a ranking page.
        viewpager.offscreenPageLimit = tabFragments.size
        tabCmi.bind(
            viewpager, tabTitles,
            MagicIndexCommonNavigator(this).apply {
                mNormalSize = 16f
                mIsAdjustMode = true
                // The line colour and the selected text colour use the same golden resource, so
                // the active title matches its indicator line.
                mLineColor = R.color.forum_yd_golden_89
                mNormalColorRes = com.dalrevex.modulecommon.R.color.common_white
                mSelectColorRes = R.color.forum_yd_golden_89
            }
        )
    }

    private val tabTitles = listOf("日榜", "周榜", "月榜", "年榜", "总榜")
    /**
     * The order must match tabTitles index by index, so "day" pairs with 日榜 and "all" with 总榜.
     * Adding a tab means adding an entry to both lists.
     */
    private val tabFragments: List<Fragment> = listOf(
        ARouter.getInstance().build("/forum/fragment/investor_list")
            .withString("type", "day").navigation() as Fragment,
        ARouter.getInstance().build("/forum/fragment/investor_list")
            .withString("type", "week").navigation() as Fragment,
        ARouter.getInstance().build("/forum/fragment/investor_list")
            .withString("type", "month").navigation() as Fragment,
        ARouter.getInstance().build("/forum/fragment/investor_list")
            .withString("type", "year").navigation() as Fragment,
        ARouter.getInstance().build("/forum/fragment/investor_list")
            .withString("type", "all").navigation() as Fragment,
    )
}
