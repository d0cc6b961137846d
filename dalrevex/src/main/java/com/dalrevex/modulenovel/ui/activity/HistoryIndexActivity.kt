/*
 * Hosts two browsing-history tabs, novels and audio, on one pager. Both pages come from the same
 * router path, the second with mIsListen set to true, and their order matches the tab titles. The
 * title bar's clear button asks for confirmation. On confirm it clears history only in the page
 * the pager shows at that moment.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.ui.fragment.HistoryListFragment

@Route(path = "/novel/activity/history_index")
class HistoryIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * The list is built on first read. bindFragmentActivity in initLayout is normally that read,
     * and the clear action later indexes the same list by currentItem.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/history_list")
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/history_list")
                .withBoolean("mIsListen", true)
                .navigation() as Fragment,
        )
    }

    override fun initLayout() {
        binding.titleBarView.setTitle("浏览记录")
        binding.run {
            titleBarView.setRightText("清空")
            titleBarView.setOnRightTextViewClickListener {
                // The positional arguments give the title, an empty content line, the cancel and
                // confirm labels, the confirm action, no cancel action, false and a custom dialog
                // layout.
                XPopup.Builder(this@HistoryIndexActivity)
                    .asConfirm(
                        "确认清空所有浏览记录？", "",
                        "取消",
                        "确定",
                        {
                            viewPager.run {
                                fragments[currentItem].run {
                                    // Because of the type check, a page of any other type is
                                    // skipped without error.
                                    if (this is HistoryListFragment)
                                        clearHistory()
                                }
                            }
                        }, null, false, R.layout.common_dialog_common
                    ).show()
            }
            tabCmi.run {
                viewPager.run {
                    bindFragmentActivity(this@HistoryIndexActivity, fragments)
                    // The limit equals the page count, so both tabs are kept off screen while
                    // switching.
                    offscreenPageLimit = fragments.size
                    bind(
                        this, listOf("小说", "有声"),
                        MagicIndexCommonNavigator(this@HistoryIndexActivity).apply {
                            mSelectColorRes = R.color.common_title_color
                        }
                    )
                }
            }
        }
    }
}
