/*
 * Shows the user's red packets as two swipeable pages with a tab indicator above them. Both pages
 * use the same "/my/fragment/my_red_packet" route and differ only by a "type" argument of 0 or 1.
 * initLayout sets the title bar and stretches the root and pager to full height. It then calls
 * setupIndicator, which binds the pages and the titles to the pager.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import app.maybe.DpUtils

class RedPacketMineActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * Created on first access in setupIndicator; each cast throws ClassCastException if navigation
     * returns something other than a Fragment.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>(
            ARouter.getInstance().build("/my/fragment/my_red_packet").withInt("type", 0).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/my_red_packet").withInt("type", 1).navigation() as Fragment,
        )
    }

    /**
     * 设置指示器
     */
    private fun setupIndicator() {
        val viewPager2 = binding.viewPager
        viewPager2.bindFragmentActivity(this, fragments)
        // With two pages, a limit of 2 keeps the off-screen page alive instead of recreating it on
        // swipe.
        viewPager2.offscreenPageLimit = fragments.size
        // The order must match fragments: the first title labels the type 0 page, the second the
        // type 1 page.
        val mTitleList = mutableListOf<String>("收到的红包", "发出的红包")
        val navigator = MagicIndexCommonNavigator(this).apply {
            mNormalSize = 17f
            mSelectedSize = 19f
            mIsBold = true
            mIsAdjustMode = true
            // The line width is converted from dp, while mYOffset is passed as a raw 15f.
            mLineWidth = DpUtils.dp2pxF(15f)
            mYOffset = 15f
        }

        binding.tabCmi.bind(
            viewPager2,
            mTitleList,
            navigator
        )
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("我的红包")
        binding.titleBarView.setLineVisible(false)
        // Assigning the params back is what makes the new height take effect on the view.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.viewPager.layoutParams = binding.viewPager.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Runs after the size changes so the pager and tabs are bound into the stretched layout.
        setupIndicator()
    }

}
