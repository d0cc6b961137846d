/*
 * Hosts two auto-subscription list fragments, both fetched by ARouter route with mType 2, in a
 * view pager under a two-title tab indicator. The title bar's right text posts true on a
 * LiveEventBus channel chosen by the current page index. The fragment order, the tab titles and
 * the indexes in that switch must stay aligned.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/auto_sub_index")
class AutoSubIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Lazy, so the fragments are only created when initLayout first reads fragments.value. Index 0
     * is the novel list and index 1 is the listen list, matching the titles and the edit switch.
     */
    private val fragments = lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_sub_list")
                .withInt("mType", 2).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listen_sub_list")
                .withInt("mType", 2).navigation() as Fragment

        )
    }


    override fun initLayout() {
        binding.titleBarView.setTitle("自动订阅")
        binding.titleBarView.apply {
            setRightText("编辑")
            // Switches the list of the current tab into edit mode
            setOnRightTextViewClickListener {
                // Page 0 posts on "novel_sub_edit" and page 1 on "listen_sub_edit"; any other
                // index posts nothing.
                when (this@AutoSubIndexActivity.binding.viewPager.currentItem) {
                    0 -> {
                        LiveEventBus.get<Boolean>("novel_sub_edit").post(true)
                    }
                    1 -> {
                        LiveEventBus.get<Boolean>("listen_sub_edit").post(true)
                    }
                }
            }
        }
        val indicator = binding.tabCmi
        val viewPager = binding.viewPager
        viewPager.bindFragmentActivity(this@AutoSubIndexActivity, fragments.value)
        // Setting the limit to the fragment count, 2 here, keeps both pages alive rather than
        // rebuilding one when the user switches tabs.
        viewPager.offscreenPageLimit = fragments.value.size
        val titles = listOf("小说", "有声")
        indicator.bind(
            viewPager,
            titles,
            MagicIndexCommonNavigator(this).apply {
                this.mNormalSize = 16f
                this.mIsBold = true
                this.mSelectColorRes = R.color.common_colorPrimary
                this.mNormalColorRes = R.color.common_title_color
            }
        )
    }
}
