/*
 * Shows a screen with two tabs, each holding a fragment fetched through ARouter from the same
 * route with a different "type" extra, 0 and 1. initView fills the shared tabAdapter first, then
 * attaches it to the ViewPager and builds a MagicIndicator tab bar whose titles come from that
 * adapter. Swiping between pages is disabled, so tab clicks are the way to switch pages. Activity
 * results are passed on to the fragment on the current page.
 */
package com.galtavia.ireader.user.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import com.galtavia.ireader.R
import com.galtavia.libbase.base.activity.BaseRxActivity
import com.galtavia.libbase.base.fragment.BaseFragment
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter
import com.galtavia.libservice.component.tab.PagerTitleView
import kotlinx.android.synthetic.main.activity_my_posted.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/main/activity_my_posted")
class MyPostedActivity : BaseRxActivity() {

    /**
     * Lazy so it is built on first use, after the fragment manager exists; the pager, the tab bar
     * and onActivityResult all read this one instance.
     */
    private val tabAdapter by lazy {
        FragmentPagerTabAdapter<Fragment>(supportFragmentManager)
    }

    /**
     * The cast throws if navigation returns null or an object that is not a BaseFragment.
     */
    private fun getPostedFragment(type: Int): BaseFragment = ARouter.getInstance().build("/main/fragment_my_posted_index").withInt("type", type).navigation() as BaseFragment

    /**
     * The order of addTab sets the page index: type 0 lands at index 0 and type 1 at index 1.
     */
    private fun setupTabFragments() {
        val myPosted = getPostedFragment(0)
        val myReplied = getPostedFragment(1)
        tabAdapter.addTab(myPosted, "我发布的")
        tabAdapter.addTab(myReplied, "我回复的")
    }

    private fun initViewPagerAndIndicator() {
        // With the limit equal to the tab count (2 here), both fragments stay alive rather than
        // being torn down when the other page is shown.
        viewpager.offscreenPageLimit = tabAdapter.count
        viewpager.adapter = tabAdapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null title list yields zero tabs, so getTitleView is never asked for an index.
                return tabAdapter.titles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineWidth = 0f
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val postedTitleView = PagerTitleView(context, index)
                // getTitleView is only called for indices below getCount, which makes this index
                // valid.
                postedTitleView.text = tabAdapter.titles!![index].title
                postedTitleView.textSize = 17f
                postedTitleView.setSelectedSize(17f)
                postedTitleView.setNormalSize(16f)
                postedTitleView.setPadding(ScreenUtils.dpToPx(20), 0, ScreenUtils.dpToPx(20), 0)

                // The night-mode flag is read from Hawk, defaulting to false, each time a title
                // view is built.
                postedTitleView.setNormalColor(if (Hawk.get("modeNight", false)) resources.getColor(R.color.gray_666_night) else resources.getColor(R.color.color_title))
                postedTitleView.setSelectedColor(resources.getColor(R.color.gg_color_primary))

                postedTitleView.setOnClickListener { view -> onTabClick(index, view) }

                return postedTitleView
            }

            private fun onTabClick(index: Int, view: View) {
                viewpager.currentItem = index
            }
        }
        posted_tab.navigator = commonNavigator
        // With swiping off, the pager moves only through onTabClick.
        viewpager.setSlidingEnable(false)
        // Keeps the tab bar's selected tab in step with the pager's page.
        ViewPagerHelper.bind(posted_tab, viewpager)
    }

    override fun initView() {
        return_ibtn.setOnClickListener { onReturnClick() }
        // Tabs must be added before initViewPagerAndIndicator reads tabAdapter.count and the
        // titles.
        setupTabFragments()
        initViewPagerAndIndicator()
    }

    private fun onReturnClick() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_posted
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment on the visible page receives the result; the other tab's fragment does
        // not.
        tabAdapter.getItem(viewpager.currentItem).onActivityResult(requestCode, resultCode, data)
    }
}
