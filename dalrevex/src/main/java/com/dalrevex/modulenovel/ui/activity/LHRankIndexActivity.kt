/*
 * Shows a ranking screen with two tabs, each holding the same ranking fragment built with a
 * different mSex value, under a header whose heights depend on the status bar. initLayout sizes
 * the header, wires the back button, binds the pager and the tab strip, then opens the tab that
 * matches mSex.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelActivityRankLhBinding
import app.maybe.DpUtils
import app.maybe.setMargins

@Route(path = "/novel/activity/novel_rank_lh")
class LHRankIndexActivity : BaseBindingActivity<NovelActivityRankLhBinding>() {

    /**
     * Lazily builds both fragments from one route, first with mSex 1 and then with 2, so the pair
     * order matches the tab titles "男频" then "女频".
     */
    private val fragments by lazy {
        ARouter.getInstance()
            .build("/novel/fragment/novel_rank")
            .withInt("mSex", 1)
            .navigation() as Fragment to ARouter.getInstance()
            .build("/novel/fragment/novel_rank")
            .withInt("mSex", 2)
            .navigation() as Fragment
    }

    @Autowired
    @JvmField
    var mSex = 1

    override fun initLayout() {
        adjustTopMargins()
        binding.apply {
            backButton.setColorFilter(SkinResources.getColor(R.color.common_white))
            backButton.setOnClickListener {
                finish()
            }
            appbarContent.updateLayoutParams {
                // Content height is 204dp minus the status bar and a 40dp bar. At density 3 with a
                // 72px status bar, that is 612 - 72 - 120 = 420px. The margin set next adds 72 +
                // 120 = 192px, so the two together span 204dp.
                height = DpUtils.dpToPx(204) -
                    BarUtils.getStatusBarHeight() - DpUtils.dpToPx(40)
            }
            abl.setMargins(top = BarUtils.getStatusBarHeight() + DpUtils.dpToPx(40))
            titleLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            tabCmi.bind(
                viewPager.apply {
                    bindFragmentActivity(this@LHRankIndexActivity, fragments.toList())
                },
                listOf("男频", "女频"),
                MagicIndexCommonNavigator(this@LHRankIndexActivity).apply {
                    mSelectColorRes = R.color.common_white
                    mNormalColorRes = R.color.common_title_gray_color2
                    mLineWidth = DpUtils.dpToPxFloat(14f)
                    mNormalSize = 16F
                    mLineColor = R.color.common_white
                }
            )
            // Maps mSex to a page index: 1 opens the first tab and 2 opens the second.
            viewPager.currentItem = mSex - 1
        }
    }


}
