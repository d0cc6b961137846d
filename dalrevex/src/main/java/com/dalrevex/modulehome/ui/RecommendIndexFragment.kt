/*
 * Builds a home screen that pairs a ViewPager2 of pages, each fetched through ARouter, with a tab
 * strip of titles. A stored setting picks the page order once, and the app code then drops one
 * page. fragmentList and titleList apply the same order and the same removal, so each title lines
 * up with its page by position. initEvent wires up the pager, the tabs and the menu button, and
 * shows or hides bgView as the selected tab changes.
 */
package com.dalrevex.modulehome.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.view.setPadding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeFragmentRecommendIndexBinding
import com.dalrevex.union_basic.utils.KvStore
import option.OptionMenu
import app.maybe.dp2px
import app.maybe.dp2pxF
import app.maybe.setMargins

@Route(path = "/home/fragment/recommend_index")
class RecommendIndexFragment : BaseBindingFragment<HomeFragmentRecommendIndexBinding>() {

    /**
     * Read once when the fragment is constructed; any value other than 1, 2 or 3 falls back to the
     * default order.
     */
    private val recommendIndexSet = KvStore.instance.getInt("recommend_index_set", 0)

    /**
     * Each page is created through ARouter on first use of fragmentList; the same route with mSex
     * 1 or 2 yields two separate instances.
     */
    private val maleFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 1).navigation() as Fragment
    }
    private val femaleFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 2).navigation() as Fragment
    }
    private val columnFragment by lazy {
        ARouter.getInstance().build("/column/fragment/column_index").navigation() as Fragment
    }
    private val listenFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/recommend_listen").navigation() as Fragment
    }
    /**
     * Removal by instance works because each lazy fragment is a single object, so list.remove
     * finds it; other app codes keep all four pages.
     */
    private val fragmentList by lazy {
        val list = when (recommendIndexSet) {
            1 -> mutableListOf(femaleFragment, maleFragment, columnFragment, listenFragment)
            2 -> mutableListOf(columnFragment, maleFragment, femaleFragment, listenFragment)
            3 -> mutableListOf(listenFragment, maleFragment, femaleFragment, columnFragment)
            else -> mutableListOf(maleFragment, femaleFragment, columnFragment, listenFragment)
        }
        when (AppConfig.currentAppCode) {
            "zs_app" -> list.remove(maleFragment)
            "yd_app" -> list.remove(columnFragment)
        }
        return@lazy list
    }
    /**
     * Must mirror fragmentList, e.g. set 2 under "yd_app" leaves both lists as male, female,
     * listen. This lazy block also touches mBinding, so it may only be first read once the binding
     * exists, as initEvent does. Its first read also hides bgView for every app code except
     * "zs_app".
     */
    private val titleList by lazy {
        val list = when (recommendIndexSet) {
            1 -> mutableListOf("女频", "男频", "专栏", "有声")
            2 -> mutableListOf("专栏", "男频", "女频", "有声")
            3 -> mutableListOf("有声", "男频", "女频", "专栏")
            else -> mutableListOf("男频", "女频", "专栏", "有声")
        }
        when (AppConfig.currentAppCode) {
            "zs_app" -> list.remove("男频")
            "yd_app" -> {
                list.remove("专栏")
                mBinding.bgView.visibility = View.GONE
            }
            else -> {
                mBinding.bgView.visibility = View.GONE
            }
        }
        return@lazy list
    }

    override fun initEvent() {
        mBinding.run {
            // Raise the ViewPager2 touch slop so horizontal paging is less sensitive
            try {
                // Reaches the ViewPager2's private RecyclerView and its private mTouchSlop by
                // reflection; if either field is absent, the exception is swallowed and the
                // default slop remains.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField.get(shelfViewpager) as RecyclerView
                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                // For example, a slop of 8 px becomes 40 px before a drag counts as a page swipe.
                touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * 5)
            } catch (e: Exception) {
            }
            if (SkinUtils.currentSkin == "lh") {
                root.background = SkinResources.getDrawable(R.drawable.home_recommend_lh_bg)
            }
            // Pushes the tabs below the status bar by its measured height.
            recommendTab.setMargins(top = QMUIStatusBarHelper.getStatusbarHeight(activity))
            shelfViewpager.apply {
                bindFragments(this@RecommendIndexFragment, fragmentList)
                // With the limit equal to the page count, every page stays attached alongside the
                // current one.
                offscreenPageLimit = fragmentList.size
            }
            recommendTab.bind(shelfViewpager, titleList, context?.let {
                MagicIndexCommonNavigator(it).apply {
                    setPadding(dp2px(8))
                    mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                    mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                    mIsBold = true
                    mLineWidth = dp2pxF(15f)
                    mSelectedSize = 22f
                    mNormalSize = 16f
                    mLineHight = dp2pxF(3f)
                    if (SkinUtils.currentSkin == "lh") {
                        mImageRes = com.dalrevex.modulecommon.R.mipmap.lh_indicator_img
                    }
                }
            }) { i ->
                bgView.visibility = if (SkinUtils.currentSkin != "lh" && (AppConfig.currentAppCode == "zs_app" && i == 0 || i == 1)) {
                    // Precedence groups the check as (zs_app and tab 0) or tab 1. Under any skin
                    // other than "lh", tab 1 shows the background in every app, while tab 0 shows
                    // it only for "zs_app".
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            shelfOptionIbtn.setOnClickListener {
                // The menu receives only a flag for whether the "lh" skin is active.
                OptionMenu.show(SkinUtils.currentSkin == "lh")
            }
        }
    }

}
