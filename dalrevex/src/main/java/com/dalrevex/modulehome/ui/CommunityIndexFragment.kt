package com.dalrevex.modulehome.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.config.AccountManager
import app.maybe.setMargins
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.databinding.HomeFragmentCommunityIndexBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import navigation.SearchNavigator

/**
 * The community tab: its pages under a tab strip, the message entry with the unread count (for a
 * signed-in user) and the search entry: the forum and the book-list square.
 */
@Route(path = "/home/fragment/community_index")
class CommunityIndexFragment : BaseBindingFragment<HomeFragmentCommunityIndexBinding>() {
    private val pages = listOf("论坛" to "/forum/fragment/forum_index", "书单" to "/novel/fragment/book_list_index")

    private val fragments by lazy {
        pages.map { ARouter.getInstance().build(it.second).navigation() as Fragment }
    }

    override fun initEvent() {
        // Below the status bar, which the main screen draws under, as the other tabs' bars are.
        binding.communityTab.setMargins(top = QMUIStatusBarHelper.getStatusbarHeight(activity))
        binding.communityViewpager.bindFragments(this, fragments)
        binding.communityViewpager.offscreenPageLimit = fragments.size
        binding.communityTab.bind(binding.communityViewpager, pages.map { it.first }, context?.let {
            MagicIndexCommonNavigator(it).apply { mIsBold = true }
        })
        binding.messageIbtn.setOnClickListener {
            AccountManager.checkLogin {
                ARouter.getInstance().build("/my/activity/message_index").navigation()
            }
        }
        binding.searchIbtn.setOnClickListener {
            SearchNavigator.open(SkinUtils.getDaySkin() == "lh")
        }
    }

    override fun initData() {
        binding.messageCountTv.visibility = View.GONE
        AccountManager.getService().getMessageCount(this) { count ->
            binding.messageCountTv.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.messageCountTv.text = if (count > 99) "99+" else count.toString()
        }
    }
}
