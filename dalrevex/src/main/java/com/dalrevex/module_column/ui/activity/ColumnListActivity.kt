/*
 * Shows a titled screen that hosts a column list fragment. The type and searchValue fields are
 * filled from intent extras, and initLayout reads them. It sets the bar title, builds the fragment
 * through the router with the same two values, and attaches it to the container.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/column/activity/column_list")
class ColumnListActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {

    @Autowired
    @JvmField
    var type: Int = 1

    @Autowired
    @JvmField
    var searchValue: String = ""

    override fun initLayout() {
        // Type 2 gives the "all columns" title; the default 1 and every other value give the
        // recommended title.
        binding.barView.setTitle(if (type == 2) "全部专栏" else "重磅推荐")
        val fragment = ARouter.getInstance().build("/column/fragment/column_list")
            .withInt("type", type)
            .withString("searchValue", searchValue)
            .navigation() as Fragment
        // commitNow attaches the fragment synchronously, so it is in place before initLayout
        // returns.
        supportFragmentManager.beginTransaction().add(binding.fragmentFl.id, fragment).commitNow()
    }
}
