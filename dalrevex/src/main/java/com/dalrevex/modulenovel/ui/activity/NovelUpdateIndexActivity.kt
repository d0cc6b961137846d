/*
 * Shows two update-list pages for one mSex value in tabs. Both use the same fragment route and
 * differ only in the mRecType they pass. mSex is injected from the launching intent. It is read
 * when the lazy list is first touched in initLayout, so injection must happen before that.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import app.maybe.DpUtils

@Route(path = "/novel/activity/novel_update_index")
class NovelUpdateIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * This stays 1 unless the intent carries an int extra "mSex".
     */
    @Autowired
    @JvmField
    var mSex = 1

    /**
     * Page 0 gets mRecType 10010 and page 1 gets 10086. The tab titles below follow this order.
     */
    private val fragmentsLazy = lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/novel_update_list")
                .withInt("mSex", mSex)
                .withInt("mRecType", 10010)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/novel_update_list")
                .withInt("mSex", mSex)
                .withInt("mRecType", 10086)
                .navigation() as Fragment
        )
    }
    private val fragments by fragmentsLazy

    override fun initLayout() {
        binding.titleBarView.setTitle("更新")
        binding.apply {
            viewPager.bindFragmentActivity(this@NovelUpdateIndexActivity,fragments)
            // A limit of 2 keeps both pages alive while the other is shown.
            viewPager.offscreenPageLimit = fragments.size
            tabCmi.bind(
                viewPager,
                listOf("新书更新", "VIP更新"),
                MagicIndexCommonNavigator(this@NovelUpdateIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mLineWidth = DpUtils.dpToPx(30F)
                    mNormalSize = 16F
                }
            )
        }
    }
}
