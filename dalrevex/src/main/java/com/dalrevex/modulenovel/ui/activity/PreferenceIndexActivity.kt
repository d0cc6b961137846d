/*
 * Shows a reading-preference screen whose tab bar drives a view pager of preference pages, each
 * created through the router with a typeId argument. The pages and tab titles sit in two separate
 * lazy lists. The pager reads the pages on first access while binding, and the tab bar then reads
 * the titles, so both settle during initLayout.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.core.view.setPadding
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

@Route(path = "/novel/activity/activity_preference_index")
class PreferenceIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The typeId 10 page is always present. Outside "zs_app" the typeId 85 page is put before it
     * at index 0.
     */
    private val fragmentsLazy = lazy {
        // Converted to a mutable list so the add below can push the typeId 10 page to index 1,
        // giving the order [85, 10] outside "zs_app".
        listOf(
            ARouter.getInstance().build("/novel/fragment/preference")
                .withInt("typeId", 10)
                .navigation() as Fragment
        ).toMutableList().apply {
            if (AppConfig.getCurrentAppCode() != "zs_app") {
                add(
                    0,
                    ARouter.getInstance().build("/novel/fragment/preference")
                        .withInt("typeId", 85)
                        .navigation() as Fragment
                )
            }
        }
    }
    private val fragments by fragmentsLazy

    /**
     * Mirrors the fragment condition so titles and pages line up by index. Each list checks the
     * app code separately, so change both together.
     */
    private val titlesLazy = lazy {
        // Outside "zs_app" this yields ["男频", "女频"], pairing "男频" with the typeId 85 page at index
        // 0.
        listOf("女频").toMutableList().apply {
            if (AppConfig.getCurrentAppCode() != "zs_app") {
                add(0, "男频")
            }
        }
    }
    private val titles by titlesLazy

    override fun initLayout() {
        binding.titleBarView.setTitle("阅读偏好")
        binding.apply {
            // This is the first access of fragments, so the app code is checked and the pages are
            // built at this point.
            viewPager.bindFragmentActivity(this@PreferenceIndexActivity, fragments)
            // Both lists hold one entry under "zs_app" and two otherwise.
            viewPager.offscreenPageLimit = fragments.size
            // The first read of titles happens here, after the pages are already bound.
            tabCmi.bind(
                viewPager,
                titles,
                MagicIndexCommonNavigator(this@PreferenceIndexActivity).apply {
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mLineWidth = DpUtils.dpToPx(14F)
                    mYOffset = DpUtils.dpToPx(6F)
                    // This androidx View extension applies the same 30dp pixel value to all four
                    // sides.
                    setPadding(DpUtils.dpToPxInt(30))
                    mNormalSize = 18F
                }
            )
        }
    }
}
