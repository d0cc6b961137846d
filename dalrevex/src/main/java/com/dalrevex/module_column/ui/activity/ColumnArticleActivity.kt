/*
 * Hosts the column article list fragment in a titled container. The bar title is chosen from
 * mType, and mType plus any search parameters are forwarded to the fragment through ARouter.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import app.column.ArticleSearchParams
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/column/activity/column_article_list")
class ColumnArticleActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>(){

    @JvmField
    @Autowired
    var mType = 0


    @JvmField
    @Autowired
    var mColumnArticleRequestBean: ArticleSearchParams? = null

    override fun initLayout() {
        // Type 1 and any unlisted value, including the default 0, give the same title.
        binding.barView.setTitle(when(mType){
            1 -> "关注"
            2 -> "热门"
            3 -> "主编力荐"
            else -> {
                "关注"
            }
        })

        val fragment = ARouter.getInstance().build("/column/fragment/column_article_list")
            .withInt("mType", mType)
        if (mColumnArticleRequestBean != null){
            // The fragment receives the parameters under the key "request", not under the
            // activity's own extra name.
            fragment.withObject("request", mColumnArticleRequestBean)
        }

        // commitNow adds the fragment synchronously, so it is attached before initLayout returns.
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentFl.id, fragment.navigation() as Fragment)
            .commitNow()
    }
}
