package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * One kind of message from the message centre's index ([type], the index row's type, titled
 * [mTitle], [mNewCount] of them new): replies, likes and @mentions, each with a tab per place they
 * come from (notices, forum, columns), or the system's messages. A list whose screen is not in the
 * app gets no tab.
 */
@Route(path = "/my/activity/common_message_viewpager")
class CommonMessageViewpagerActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    @Autowired
    @JvmField
    var type: String? = null

    @Autowired
    @JvmField
    var mTitle: String? = null

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    /** Tab title, list route and the list's mType, for each place this kind of message comes from. */
    private fun pagesOf(type: String?): List<Triple<String, String, Int>> = when (type) {
        "system" -> listOf(Triple("官方", "/my/fragment/system_message", 1), Triple("商城", "/my/fragment/system_message", 2))
        "like" -> listOf(Triple("公告", NOTICE, 1), Triple("帖子", FORUM, 1), Triple("专栏", COLUMN, 1))
        "at" -> listOf(Triple("帖子", FORUM, 2), Triple("专栏", COLUMN, 2))
        "community" -> listOf(Triple("评论", FORUM, 0), Triple("赞", FORUM, 1), Triple("@我", FORUM, 2))
        "column" -> listOf(Triple("评论", COLUMN, 0), Triple("赞", COLUMN, 1), Triple("@我", COLUMN, 2))
        else -> listOf(Triple("公告", NOTICE, 0), Triple("帖子", FORUM, 0), Triple("专栏", COLUMN, 0))
    }

    override fun initLayout() {
        binding.titleBarView.setTitle(mTitle)
        // The count of new messages shows above the first list.
        val pages = pagesOf(type).mapIndexedNotNull { index, (title, path, listType) ->
            (ARouter.getInstance().build(path)
                .withInt("mType", listType)
                .withInt("mNewCount", if (index == 0) mNewCount else 0)
                .navigation() as? Fragment)?.let { title to it }
        }
        binding.viewPager.bindFragmentActivity(this, pages.map { it.second })
        binding.viewPager.offscreenPageLimit = pages.size
        binding.tabCmi.bind(binding.viewPager, pages.map { it.first }, MagicIndexCommonNavigator(this))
    }

    private companion object {
        const val NOTICE = "/my/fragment/notice_message_list"
        const val FORUM = "/forum/fragment/forum_message_list"
        const val COLUMN = "/column/fragment/column_message_list"
    }
}
