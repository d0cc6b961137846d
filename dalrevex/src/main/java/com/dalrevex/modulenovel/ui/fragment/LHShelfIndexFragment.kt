/*
 * Shelf screen with two tabs, each a ViewPager2 page holding a fragment obtained through ARouter.
 * initData makes the tab strip 45dp plus the status bar height and pads its top by that height, so
 * the tabs sit below the bar. It then fills the pager and binds the strip to it with two titles
 * and a styled navigator.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfIndexLhBinding
import app.maybe.DpUtils

@Route(path = "/novel/fragment/shelf_index_lh")
class LHShelfIndexFragment : BaseBindingFragment<NovelFragmentShelfIndexLhBinding>() {
    /**
     * Lazy, so both routes are resolved on first use in initData. The order must match the titles
     * list passed to bind, with the novel shelf first.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/shelf_lh").navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/listener_shelf_lh").navigation() as Fragment
        )
    }

    override fun initData() {
        //设置并且绘制CommonMagicIndicator
        binding.shelfTab.layoutParams =
            binding.shelfTab.layoutParams.apply { height = DpUtils.dpToPx(45) + BarUtils.getStatusBarHeight() }
        binding.shelfTab.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        //设置并填充ViewPager2
        val viewPager = binding.shelfViewpager2.apply {
            // Pages are attached only while the fragment has an activity.
            activity?.let { bindFragmentActivity(it, fragments) }
            // With two pages this keeps both alive, so switching tabs does not recreate either
            // shelf.
            offscreenPageLimit = fragments.size
        }
        binding.shelfTab.bind(viewPager,
            listOf("小说", "有声"),
            activity?.let {
                MagicIndexCommonNavigator(it).apply {
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    // Sideways only: the strip is 45dp under the status bar, no room for padding above and below.
                    setPadding(DpUtils.dpToPx(30), 0, DpUtils.dpToPx(30), 0)
                    mLineWidth = DpUtils.dpToPxFloat(14F)
                    mLineHight = DpUtils.dpToPxFloat(2F)
                    mYOffset = DpUtils.dpToPxFloat(6F)
                    mRoundRadius = 0F
                }
            })
    }

}
