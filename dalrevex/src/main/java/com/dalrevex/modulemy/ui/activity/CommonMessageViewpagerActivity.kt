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
 * come from (notices, forum, columns, and books, chapters, paragraphs, audiobooks, episodes, book
 * lists, specials and roles), the system's messages or the news. A list whose screen is not in the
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
        // The news articles (type 2, as "我发布的" tells them from notices).
        "news" -> listOf(Triple("新闻", "/my/fragment/infomation_list", 2))
        "like" -> listOf(Triple("公告", NOTICE, 1), Triple("帖子", FORUM, 1), Triple("专栏", COLUMN, 1)) + novelPages(
            "书评" to 7, "章评" to 8, "段评" to 9, "有声书评" to 10, "有声集评" to 11, "书单" to 12, "专题" to 13, "角色" to 16
        )
        "at" -> listOf(Triple("帖子", FORUM, 2), Triple("专栏", COLUMN, 2)) + novelPages("小说" to 14, "有声" to 15)
        "community" -> listOf(Triple("评论", FORUM, 0), Triple("赞", FORUM, 1), Triple("@我", FORUM, 2))
        "column" -> listOf(Triple("评论", COLUMN, 0), Triple("赞", COLUMN, 1), Triple("@我", COLUMN, 2))
        else -> listOf(Triple("公告", NOTICE, 0), Triple("帖子", FORUM, 0), Triple("专栏", COLUMN, 0)) + novelPages(
            "书评" to 0, "章评" to 1, "段评" to 2, "有声书评" to 3, "有声集评" to 4, "专题" to 5, "书单" to 6
        )
    }

    /** The novel message list's tabs: each title with its message type (NovelMessageListAdapter's). */
    private fun novelPages(vararg pages: Pair<String, Int>) = pages.map { (title, listType) -> Triple(title, NOVEL, listType) }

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
        binding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        binding.tabCmi.bind(binding.viewPager, pages.map { it.first }, MagicIndexCommonNavigator(this))
    }

    private companion object {
        const val NOTICE = "/my/fragment/notice_message_list"
        const val FORUM = "/forum/fragment/forum_message_list"
        const val COLUMN = "/column/fragment/column_message_list"
        const val NOVEL = "/novel/fragment/novel_message_list"
    }
}
