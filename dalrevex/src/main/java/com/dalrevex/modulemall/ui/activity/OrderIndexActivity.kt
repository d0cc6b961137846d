/*
 * Order screen that pages through five order-list fragments, all built from the same ARouter route
 * with different status extras. A tab bar pairs its labels with those fragments by position. The
 * title bar's right text opens the after-sales screen. The fragments are created lazily, the first
 * time setupTabs reads them.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/mall/activity/order_index")
class OrderIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    /**
     * The first entry has no status extra; the rest pass 0, 10, 20 and 30. This order must match
     * tabNames in setupTabs.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance().build("/mall/fragment/order_list").navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 0).navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 10).navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 20).navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 30).navigation() as Fragment
        )
    }

    /*切换售后页面*/
    private fun openAfterSales(v: View) {
        // This only installs a click listener; navigation happens later, when the view is tapped.
        v.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/after_sales").navigation()
        }

    }

    /*设置顶部索引栏*/
    private fun setupTabs() {
        val magicIndexCommonNavigator = binding.tabCmi
        val viewpager = binding.viewPager
        //绑定fragment并指定索引
        viewpager.bindFragmentActivity(this, fragments)
        // The limit equals the page count, 5, so all five pages stay loaded instead of being
        // dropped as the user swipes.
        viewpager.offscreenPageLimit = fragments.size

        val tabNames = listOf("全部", "待支付", "待发货", "待收货", "已完成")
        val navigatorAdapter =
            MagicIndexCommonNavigator(this).apply {
                mNormalSize = 15F
                mIsAdjustMode = true
            }
        //绑定viewpagerIndex
        magicIndexCommonNavigator.bind(viewpager, tabNames, navigatorAdapter)


    }

    override fun initLayout() {
        binding.titleBarView.setTitle("我的订单")
        //设置标题栏右侧文字
        binding.titleBarView.mRightTextView!!.let {
            it.visibility = View.VISIBLE
            it.text = "售后服务"
            openAfterSales(it)
        }

        setupTabs()
    }
}
