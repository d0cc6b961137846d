/*
 * Shows three column lists, one per category id, in a ViewPager2 with a tab strip titled 男频, 女频
 * and 综合. initLayout sets the bar title and calls initTabs. initTabs builds the fragments through
 * ARouter, binds them to the pager, sizes and skins the tab container, then installs TabAdapter on
 * the navigator. TabAdapter draws one ColumnTitleView per fragment, switches padding and
 * backgrounds on the "lh" day skin, and moves the pager when a title is tapped.
 */
package com.dalrevex.module_column.ui.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.ui.fragment.ColumnListFragment
import com.dalrevex.module_column.ui.widget.ColumnTitleView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import app.maybe.DpUtils
import app.maybe.setMargins
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/column/activity/column_category")
class ColumnCategoryActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {


    private fun createColumnFragment(categoryId: String): Fragment {
        val fragment = ARouter.getInstance().build("/column/fragment/column_list")
        fragment.withString("categoryId", categoryId)
        return fragment.navigation() as Fragment
    }

    private fun initTabs(binding: CommonTabViewpagerLayoutBinding){
        val fragments: ArrayList<Fragment> = arrayListOf(
                createColumnFragment(ColumnListFragment.maleCategoryId),
                createColumnFragment(ColumnListFragment.femaleCategoryId),
                createColumnFragment(ColumnListFragment.generalCategoryId)
        )
        // Titles are matched to fragments by index, so this list must keep the same order and at
        // least the same length; TabAdapter sizes itself from fragments but reads titles[index].
        val tabTitles: ArrayList<String> = arrayListOf("男频", "女频", "综合")
        binding.viewPager.bindFragmentActivity(this, fragments)
        // A limit equal to the page count keeps all three pages alive beside the current one, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabCmi.run {
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout with the 30dp height.
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = DpUtils.dpToPx(30)
            }
            setMargins(top = DpUtils.dpToPx(15), bottom = DpUtils.dpToPx(15))
            bind(
                binding.viewPager, tabTitles, MagicIndexCommonNavigator(this@ColumnCategoryActivity)
            )
            if (SkinUtils.daySkin == "lh") {
                setBackgroundResource(com.dalrevex.module_column.R.drawable.column_shape_column_rank_lh)
            } else {
                setBackgroundResource(com.dalrevex.module_column.R.drawable.column_shape_column_rank_normal_bg)
            }
            (navigator as? CommonNavigator)?.adapter = TabAdapter(fragments, tabTitles, binding.viewPager)
        }
    }


    override fun initLayout() {
        binding.titleBarView.setTitle("分类")
        initTabs(binding)
    }

    /**
     * Declared as a nested, not inner, class, so it keeps no reference to the activity and gets
     * the pager and lists through its constructor.
     */
    class TabAdapter(private val fragments: ArrayList<Fragment>, private val titles: ArrayList<String>, private val viewPager: ViewPager2) : CommonNavigatorAdapter(){


        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ColumnTitleView(context).apply {
                textSize = 12f
                text = titles[index]
                setNormalColor(SkinResources.getColor(R.color.common_title_gray_color))
                setSelectedColor(SkinResources.getColor(R.color.common_white))
                // On the "lh" skin the selected tab gets a rounded background with 19dp side
                // padding and unselected tabs are transparent; other skins use the column-rank
                // shape backgrounds with no padding.
                if (SkinUtils.daySkin == "lh"){
                    setPadding(DpUtils.dpToPx(19), 0, DpUtils.dpToPx(19), 0)
                    setSelectedBg(R.drawable.common_shape_radius5_bg)
                    setNormalBg(R.color.common_transparent)
                }else{
                    setPadding(0, 0, 0, 0)
                    setSelectedBg(com.dalrevex.module_column.R.drawable.column_shape_column_rank_selected_bg)
                    setNormalBg(com.dalrevex.module_column.R.drawable.column_shape_column_rank_normal_bg)
                }
                setOnClickListener {
                    selectPage(viewPager, index, it)
                }
            }
        }

        /**
         * The line indicator is painted transparent, so the selection shows only through the title
         * backgrounds and colors.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setColors(SkinResources.getColor(R.color.common_transparent))
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        private fun selectPage(viewpager2: ViewPager2, position: Int, view: View) {
            viewpager2.currentItem = position
        }

    }

}
