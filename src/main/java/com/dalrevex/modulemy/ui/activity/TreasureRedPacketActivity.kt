/*
 * Hosts a two-tab pager with TreasureMainFragment and RedPacketListFragment. It also has a button
 * that opens RedPacketMineActivity through ActionHelper.runAction and a back button that finishes
 * the activity. initView wires the pager and tab strip, and initEvent attaches the click
 * listeners.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulemy.databinding.MyActivityRedPacketListBinding
import com.dalrevex.modulemy.ui.fragment.RedPacketListFragment
import helper.ActionHelper

class TreasureRedPacketActivity : BaseBindingActivity<MyActivityRedPacketListBinding>() {
    /**
     * Lazy, so the fragments are created on first use in setupTabs; their order must match the
     * order of the tab titles.
     */
    private val fragments: List<BaseBindingFragment<out ViewBinding>> by lazy {
        listOf(
            TreasureMainFragment(), RedPacketListFragment()
        )
    }

    override fun initEvent() {
        getBinding().mineBtn.setOnClickListener(this::openMine)
        getBinding().backBtn.setOnClickListener(this::onBackClick)
    }

    override fun initView() {
        super.initView()
        getBinding().setupTabs()
    }

    private fun openMine(view: View) {
        ActionHelper.runAction {
            startActivity(Intent(this, RedPacketMineActivity::class.java))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun MyActivityRedPacketListBinding.setupTabs() {
        viewPager.bindFragments(this@TreasureRedPacketActivity, fragments)
        // With two fragments the limit is 2, which keeps both pages alive instead of recreating
        // them when the user switches tabs.
        viewPager.offscreenPageLimit = fragments.size
        val tabs = listOf("宝箱广场", "红包广场")
        tabCmi.bindViewPager(viewPager, tabs, MagicIndexCommonNavigator(this@TreasureRedPacketActivity).apply {
            mLineWidth = 0F
            mLineHight = 0F
        })
    }

}
