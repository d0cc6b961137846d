/*
 * Hosts three subscription lists in a tabbed pager and turns the title bar's right-hand text into
 * an edit trigger for whichever list is showing. A click reads the pager's current item and posts
 * true on the LiveEventBus channel for that page. The pager and tab strip are bound the same way
 * as the other tab screens here.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/wuhen_sub_index")
class WuHenSubIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    private val fragments by lazy {
        listOf<Fragment>(
            ARouter.getInstance().build("/novel/fragment/novel_sub_list").navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_sub_list").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listen_sub_list").navigation() as Fragment
        )
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("无痕订阅")
        binding.apply {
            titleBarView.setRightText("编辑")
            titleBarView.setOnRightTextViewClickListener {
                binding.run {
                    // Indices 0 to 2 follow the fragment order, and any other index posts nothing.
                    // LiveEventBus delivers by exact key, so each listener must use these same
                    // strings, spelling included.
                    when (viewPager.currentItem) {
                        0->LiveEventBus.get<Boolean>("novel_sub_edit").post(true)
                        1 ->  LiveEventBus.get<Boolean>("columnSubEdit").post(true)
                        2 ->  LiveEventBus.get<Boolean>("listen_sub_edit").post(true)
                    }

                }
            }

            val  magicIndicator = tabCmi
            val  viewPager = viewPager
            viewPager.bindFragmentActivity(this@WuHenSubIndexActivity, fragments)
            viewPager.offscreenPageLimit = fragments.size
            val tabTexts = listOf("小说", "专栏","有声")
            MagicIndexCommonNavigator(this@WuHenSubIndexActivity).apply {
                // Only the unselected size is set; the selected size keeps the navigator's own
                // value.
                mNormalSize = 16F
                mIsBold = true
                mSelectColorRes = com.dalrevex.modulecommon.R.color.common_colorPrimary
                mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_color
            }.also { navigator ->
                magicIndicator.bind(viewPager, tabTexts, navigator)
            }
        }
    }

}
