/*
 * Screen that embeds the order-list fragment, fetched from its ARouter route with status 50, in
 * the common fragment container under the title "售后服务".
 */
package com.dalrevex.modulemall.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/mall/activity/after_sales")
class AfterSalesActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {

    override fun initLayout() {
        binding.barView.setTitle("售后服务")
        val orderListFragment = ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 50).navigation() as Fragment
        // commitNow adds the fragment synchronously, so it is attached before initLayout returns.
        supportFragmentManager.beginTransaction().add(binding.fragmentFl.id, orderListFragment).commitNow()
    }

}
