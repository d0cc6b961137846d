/*
 * Shows two tabs, "公告" and "新闻", each a post-list fragment from the same route, told apart only by
 * mType 1 or 2. initLayout sets the title, binds the pager to the fragment pair and links it to
 * the tab strip.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.R

@Route(path = "/novel/activity/my_post_infomation_index")
class MyPostInfomationIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The pair order sets the tab order: mType 1 is the first tab and mType 2 the second. lazy
     * returns the same pair on every access, so both toList calls below see the same fragments.
     */
    private val fragments by lazy {
        ARouter.getInstance()
            .build("/novel/fragment/my_common_post_list")
            .withInt("mType", 1)
            .navigation() as Fragment to ARouter.getInstance()
            .build("/novel/fragment/my_common_post_list")
            .withInt("mType", 2)
            .navigation() as Fragment
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("信息")
        binding.apply {
            tabCmi.bind(
                viewPager.apply {
                    bindFragmentActivity(this@MyPostInfomationIndexActivity, fragments.toList())
                    // Set to the page count, 2, so neither page is dropped while the other is
                    // shown.
                    offscreenPageLimit = fragments.toList().size
                },
                listOf("公告", "新闻"),
                MagicIndexCommonNavigator(this@MyPostInfomationIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )
        }
    }

}
