/*
 * Shows a titled page whose body is an HTML string received as a route parameter. initView reads
 * the title and content fields, styles the title bar with a white back icon and white title, and
 * passes the content to the content view.
 */
package com.dalrevex.modulemall.ui.activity

import android.graphics.Color
import annotation.RouteParam
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.SkinResources as ResourceHelper
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotIntroductoryBinding

class ScenicSpotIntroductoryActivity:BaseBindingActivity<MallActivityScenicSpotIntroductoryBinding>() {


    @RouteParam
    @Autowired
    @JvmField
    var title: String = ""

    @RouteParam
    @Autowired
    @JvmField
    var content: String?=null

    override fun initView() {
        super.initView()
        with(binding.titleBar){
            this@ScenicSpotIntroductoryActivity.fitStatusBarViews(this)
            setTitle(title)
            mBackIbtn.setColorFilter(ResourceHelper.getColor(android.R.color.white))
            setTitleColor(Color.WHITE)
        }
        // content stays null when no "content" extra arrives, so setHtml can receive null here.
        binding.contentCwv.setHtml(content)
    }

    override fun initLayout() {}

    override fun initData() {}
}
