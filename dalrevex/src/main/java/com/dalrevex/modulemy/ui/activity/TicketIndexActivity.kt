/*
 * Shows a five-tab pager of ticket and coupon lists under one title. It opens on the tab whose
 * index arrives in the mIndex route extra. initLayout sets the title and hands off to setupTabs,
 * which binds the lazily built fragments to the pager and the tab strip and then selects the
 * starting page.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import app.maybe.dp

/**
 *月票、推荐票、催更票【我的票】
 */
@Route(path = "/my/activity/my_ticket_index")
class TicketIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    @Autowired
    @JvmField
    var mIndex = 0

    /**
     * The first four entries share one route and differ only in the "type" int, 0 to 3; the fifth
     * uses a separate coupon route. The positions must line up with the five labels in setupTabs.
     */
    private val fragments by lazy {
        listOf<Fragment>(
            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 0).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 1).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 2).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 3).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/coupon_list").navigation() as Fragment
        )
    }

    private fun setupTabs() {
        val magicIndicator = binding.tabCmi
        val viewPager = binding.viewPager
        viewPager.bindFragmentActivity(this, fragments)
        // Once created, all five pages stay in memory.
        viewPager.offscreenPageLimit = fragments.size
        val tabTexts = listOf("月票", "推荐票", "催更票", "评选票", "优惠券")

        MagicIndexCommonNavigator(this).apply {
            mNormalSize = 14F
            mSelectedSize = 14F
            mIsBold = true
            mIsAdjustMode = true
            mLineWidth = 15F.dp
            mYOffset = 15F
        }.also { navigator ->
            magicIndicator.bind(viewPager, tabTexts, navigator)
        }

        // This runs after the pager is bound to the fragments, and unlike a plain jump it keeps
        // the default scroll argument.
        viewPager.setCurrentItem(mIndex)
    }

    override fun initLayout() {
        binding.run {
            titleBarView.setTitle("用户票券")
            setupTabs()

        }
    }

}
