/*
 * Shows a hot novel list split into male and female tabs. Every tab is the same list fragment with
 * mIsHot set, and tabs differ only in mSex. The female tab is always present. Other builds add the
 * male tab in front, and zs_app is left with only the female one. Tabs and pages are added in
 * matched pairs before the pager is bound, so their indices line up.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import app.maybe.DpUtils
import app.maybe.setViewPadding

@Route(path = "/novel/activity/hot_novel_list")
class NovelHotListActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The list is mutable so initLayout can insert the male tab. It is built lazily on first use
     * inside initLayout.
     */
    private val fragmentsLazy = lazy {
        mutableListOf(
            ARouter.getInstance()
                .build("/novel/fragment/novel_list")
                .withBoolean("mIsHot", true)
                .withInt("mSex", 2)
                .navigation() as Fragment
        )
    }
    private val fragments by fragmentsLazy

    override fun initLayout() {
        binding.titleBarView.setTitle("热门")
        binding.apply {

            val titles = mutableListOf("女频热门")
            // For any app code other than "zs_app", the list becomes [mSex 1, mSex 2] with titles
            // [男频热门, 女频热门]. For zs_app it stays one page.
            if (AppConfig.getCurrentAppCode() != "zs_app") {
                fragments.add(
                    0,
                    ARouter.getInstance()
                        .build("/novel/fragment/novel_list")
                        .withBoolean("mIsHot", true)
                        .withInt("mSex", 1)
                        .navigation() as Fragment,
                )
                // The title is inserted at index 0, like the fragment, so title i still labels
                // page i.
                titles.add(0,"男频热门")
            }
            tabCmi.setViewPadding(left = DpUtils.dpToPxInt(30), right = DpUtils.dpToPxInt(30))
            // This must come after the optional insert, or the adapter would be bound to a list
            // missing the first page.
            viewPager.bindFragmentActivity(this@NovelHotListActivity,fragments)
            // This reads the final size: 2 pages normally, 1 for zs_app.
            viewPager.offscreenPageLimit = fragments.size
            tabCmi.bind(
                viewPager,
                titles,
                MagicIndexCommonNavigator(this@NovelHotListActivity).apply {
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mLineWidth = DpUtils.dpToPx(14F)
                    // Adjust mode lets the one or two tabs spread across the padded strip instead
                    // of packing to the left.
                    mIsAdjustMode = true
                }
            )
        }
    }
}
