/*
 * Shows two tabs of honor pages for the user given by mUserId and mAuthorId. Both ids are ARouter
 * @Autowired fields and stay 0 unless they are injected before first use. initLayout sets the
 * title and calls initViewPager. Its first access to medalFragments builds both fragments through
 * ARouter and binds them to the pager and the tab indicator.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/honor_medal_index")
class HonorMedalIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    @JvmField
    @Autowired
    var mUserId: Int = 0

    @JvmField
    @Autowired
    var mAuthorId: Int = 0

    /**
     * Lazy, so the ids are read on first use in initViewPager rather than at construction, when
     * both are still 0.
     */
    private val medalFragments: List<Fragment> by lazy {
        // Order must match tabTitles in initViewPager. The fans_title page receives only mUserId.
        listOf(
            ARouter.getInstance()
                .build("/my/fragment/user_honor")
                .withInt("mUserId", mUserId)
                .withInt("mAuthorId", mAuthorId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/my/fragment/fans_title")
                .withInt("mUserId", mUserId)
                .navigation() as Fragment

        )
    }

    private fun initViewPager() {
        binding.viewPager.bindFragmentActivity(this@HonorMedalIndexActivity, medalFragments)
        // Keeps both tabs attached.
        binding.viewPager.offscreenPageLimit = medalFragments.size
        val tabTitles = listOf("勋章", "头衔")
        // Only the selected color is overridden here. Every other navigator setting keeps its
        // defaults.
        binding.tabCmi.bind(binding.viewPager, tabTitles,MagicIndexCommonNavigator(this).apply {
            mSelectColorRes = R.color.common_title_color
        })
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("勋章头衔")
        initViewPager()
    }
}
