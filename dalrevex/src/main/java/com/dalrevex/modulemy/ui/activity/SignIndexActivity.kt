/*
 * Builds a red screen with a white title bar and two swipeable tabs, each backed by a fragment
 * obtained through ARouter. initLayout styles the header, makes its right-hand text open a help
 * route, then calls setupTabs. setupTabs binds the lazily built fragment list to the pager and the
 * tab strip, then opens on the second tab.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources

@Route(path = "/my/activity/sign_index")
class SignIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The order here must match the labels in setupTabs: index 0 pairs with the first label and
     * index 1 with the second.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/my/activity/sign_lottery").navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/sign_calender").navigation() as Fragment,
        )
    }

    /**
     * The clicked view is ignored; the View? parameter only lets the method reference fit
     * setOnClickListener.
     */
    private fun onHelpClicked(view: View?) {
        ARouter.getInstance().build("/my/activity/sign_help").navigation()
    }

    private fun setupTabs() {
        val magicIndicator = binding.tabCmi
        val viewPager = binding.viewPager
        viewPager.bindFragmentActivity(this, fragments)
        // With the limit equal to the fragment count, both pages stay alive, so switching tabs
        // does not recreate them.
        viewPager.offscreenPageLimit = fragments.size
        val tabTexts = listOf("抽奖", "签到")

        MagicIndexCommonNavigator(this).apply {
            val white = com.dalrevex.modulecommon.R.color.common_white
            // Both states use the same colour, so only the text size, 16 against 17, marks the
            // selected tab.
            mSelectColorRes = white
            mNormalColorRes = white
            mNormalSize = 16F
            mSelectedSize = 17F
        }.also { navigator ->
            magicIndicator.bind(viewPager, tabTexts, navigator)
        }

        // Runs after binding so the pager has its pages, and jumps straight to index 1 with no
        // scroll animation.
        viewPager.setCurrentItem(1, false)
    }

    override fun initLayout() {
        binding.run {
            val arrayOf: Array<View> = arrayOf(titleBarView, tabCmi)
            adjustTopMargins(*arrayOf)
            root.setBackgroundColor(ColorUtils.getColor(com.dalrevex.modulemy.R.color.my_red_invite))
            val white = SkinResources.getColor(com.dalrevex.libfeatures.R.color.white)
            titleBarView.mRightTextView.run {
                isVisible = true
                text = "帮助"
                setTextColor(white)
                setOnClickListener(::onHelpClicked)
            }
            titleBarView.setLineVisible(false)
            titleBarView.mBackIbtn.setColorFilter(white)
            titleBarView.setTitle("签到")
            titleBarView.setTitleColor(white)

            setupTabs()
        }

    }

}
