/*
 * Shows a column's fan ranking and urge ranking as two pages of a ViewPager2 under a transparent
 * title bar, passing the column id it receives to both fragments. initLayout styles the bar,
 * builds the fragments through ARouter and binds them to the pager. It then attaches a tab
 * indicator configured with bold, primary-colored selected titles and a 30dp by 2.5dp line.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import app.maybe.DpUtils

@Route(path = "/column/activity/column_fans_index")
class ColumnFansIndexActivity : BaseBindingActivity<ColumnTopTabViewpagerLayoutBinding>(){

    /**
     * Filled from the "mColumnId" extra by the injector; it stays 0 when the extra is missing, and
     * that 0 is forwarded to both fragments.
     */
    @JvmField
    @Autowired
    var mColumnId:Int = 0

    override fun initLayout() {
        binding.barView.setBackgroundResource(R.color.common_transparent)
        // mutate gives this view its own drawable state, so the white tint does not spread to
        // other views that share the same back icon.
        binding.barView.mBackIbtn.drawable.mutate().setTint(SkinResources.getColor(R.color.common_white))

        adjustTopMargins(binding.barView, binding.tabIndicator)

        val fragments = listOf(
                ARouter.getInstance().build("/column/fragment/column_fans")
                        .withInt("mColumnId", mColumnId).navigation() as Fragment,
                ARouter.getInstance().build("/column/fragment/urge_list")
                        .withInt("mColumnId", mColumnId).navigation() as Fragment
        )

        binding.viewPager.run {
            bindFragmentActivity(this@ColumnFansIndexActivity, fragments)
            offscreenPageLimit = fragments.size
        }
        val bind = binding.tabIndicator
        // Titles follow the fragment order: fan list first, urge list second.
        val tabTitles = listOf("粉丝榜", "催更榜")

        bind.bind(
            binding.viewPager,
            tabTitles,
            MagicIndexCommonNavigator(this@ColumnFansIndexActivity).apply {
                padding = DpUtils.dpToPx(8)
                mSelectColorRes = R.color.common_colorPrimary
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mIsSingleLine = false
                mLineWidth = DpUtils.dpToPxF(30f)
                mNormalSize = 16f
                mLineHight = DpUtils.dpToPxF(2.5f)
            })
    }
}
