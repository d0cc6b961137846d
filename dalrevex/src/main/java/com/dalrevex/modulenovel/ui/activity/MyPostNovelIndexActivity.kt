/*
 * Hosts the user's own comments about one novel as four tabbed list pages. Each page is a fragment
 * looked up by route and handed the same novel id. The pages are bound to a pager, and a tab strip
 * then shows the titles in the same order. mNovelId has to be set before initLayout runs, because
 * that is the first time the fragment list is read.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_novel_index")
class MyPostNovelIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The default of 0 stays unless an int extra "mNovelId" is injected into the activity before
     * the fragments are first built.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    /**
     * The fragments are built lazily, so mNovelId is read only on first access, after injection,
     * and not at construction. If a route resolves to nothing, the cast to Fragment throws.
     */
    private val fragmentsLazy = lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_book_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_chapter_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_segment_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_role_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
        )
    }
    private val fragments by fragmentsLazy

    override fun initLayout() {
        binding.titleBarView.setTitle("我的评论")
        binding.apply {
            // List order sets page order: book, chapter, segment, role. The titles below must stay
            // in that order.
            viewPager.bindFragmentActivity(this@MyPostNovelIndexActivity,fragments)
            // A limit equal to the page count (4) keeps every tab within range, so off-screen
            // lists are kept alive and not rebuilt on swipe.
            viewPager.offscreenPageLimit = fragments.size
            val titles = listOf("书评","章评","段评","角色")
            tabCmi.bind(
                viewPager,
                titles,
                MagicIndexCommonNavigator(this@MyPostNovelIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )
        }
    }
}
