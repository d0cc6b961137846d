/*
 * Hosts a two-tab pager: a contents page (episodes for audio, chapters for books) and a bookmark
 * page, under a title bar. The title bar's right-hand text works as a sort toggle on the contents
 * page and as an edit and select control on the bookmark page. That text is shared state. The tab
 * callback, the click handler and resetRightText all write it, and the bookmark branch reads it
 * back to choose its next step. initLayout wires the click handler, then builds the pager and
 * tabs, then posts the move to the first page.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.ui.fragment.BookChapterFragment
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenEpisodeListFragment
import app.maybe.dp

@Route(path = "/novel/activity/chapter_mark_index")
class ChapterMarkIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Sent as mListenId or mBookId to the contents page, and as mBookId to the bookmark page.
     */
    @Autowired
    @JvmField
    var mBookId: Int = 0

    /**
     * Sent only to the contents page, as mEpisodeId or mChapterId.
     */
    @Autowired
    @JvmField
    var mChapterId: Int = 0

    /**
     * 0 opens the contents page and 1 opens bookmarks; any other index gets the "编辑" label below.
     */
    @Autowired
    @JvmField
    var mIndex: Int = 0

    @Autowired
    @JvmField
    var mIsListen: Boolean = false

    /**
     * Sent only to the contents page.
     */
    @Autowired
    @JvmField
    var mIsWuHenSub: Boolean = false

    /**
     * Lazy, so the route fields are read on first use. Index 0 is contents and 1 is bookmarks,
     * matching the tab titles; both the tab callback and the click handler index this list.
     */
    private val fragments by lazy {
        listOf<Fragment>(
            if (mIsListen) {
                ARouter.getInstance()
                    .build("/novel/fragment/listen_episode_list")
                    .withInt("mListenId", mBookId)
                    .withInt(
                        "mEpisodeId", mChapterId
                    )
                    .withBoolean("mIsWuHenSub", mIsWuHenSub)
                    .navigation() as Fragment
            } else {
                ARouter.getInstance()
                    .build("/novel/fragment/book_chapter")
                    .withInt("mBookId", mBookId)
                    .withInt(
                        "mChapterId", mChapterId
                    )
                    .withBoolean("mIsWuHenSub", mIsWuHenSub)
                    .navigation() as Fragment
            },
            ARouter.getInstance()
                .build("/novel/fragment/book_mark")
                .withInt("mBookId", mBookId)
                .withBoolean("mIsListen", mIsListen)
                .navigation() as Fragment
        )
    }

    private fun initViewPager() {
        binding.apply {
// 增大 ViewPager2 的滑动阈值，减少误触翻页
            try {
                // The private fields are found by name. If either is missing or a cast fails, the
                // catch swallows it and the default slop stays. A slop of 8px becomes 40px.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField[viewPager] as RecyclerView

                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField[recyclerView] as Int
                touchSlopField[recyclerView] = touchSlop * 5
            } catch (_: Throwable) {
            }

            viewPager.bindFragmentActivity(
                this@ChapterMarkIndexActivity,
                fragments
            )

            // Keeps both pages alive, so the fragments in the list stay the ones on screen.
            viewPager.offscreenPageLimit = fragments.size
            tabCmi.bind(
                viewPager,
                listOf(
                    "目录",
                    "书签"
                ),
                MagicIndexCommonNavigator(this@ChapterMarkIndexActivity).apply {
                    padding = 15.dp
                }
            ) {
                // On the contents page the label follows the page's isExpanded: "正序" when true and
                // "倒序" when false. On the bookmark page it always resets to "编辑".
                binding.titleBarView.setRightText(
                    if (it == 0) {
                        if (mIsListen) {
                            if ((fragments[0] as? ListenEpisodeListFragment?)?.isExpanded == true) {
                                "正序"
                            } else {
                                "倒序"
                            }
                        } else {
                            if ((fragments[0] as? BookChapterFragment?)?.isExpanded == true) {
                                "正序"
                            } else {
                                "倒序"
                            }
                        }
                    } else {
                        "编辑"
                    }
                )
                // This pairs with the "编辑" label: switching to bookmarks always leaves edit mode.
                // The hard cast throws if page 1 is not a BookMarkListFragment.
                if (it == 1) {
                    (fragments[1] as BookMarkListFragment).setEditMode(false)
                }
            }
        }
    }

    override fun initLayout() {
        binding.apply {
            // mIndex picks the initial label here and the initial page below.
            titleBarView.setRightText(
                if (mIndex == 0) {
                    "正序"
                } else {
                    "编辑"
                }
            )
            // All three safe casts run, but only the one matching the current page's type acts.
            titleBarView.setOnRightTextViewClickListener {
                (fragments[viewPager.currentItem] as? BookChapterFragment?)?.apply {
                    // The label is chosen from isExpanded as it stands before toggleExpanded runs.
                    titleBarView.setRightText(
                        if (isExpanded) {
                            "倒序"
                        } else {
                            "正序"
                        }
                    )
                    toggleExpanded()
                }
                (fragments[viewPager.currentItem] as? ListenEpisodeListFragment?)?.apply {
                    titleBarView.setRightText(
                        if (!isExpanded) {
                            "正序"
                        } else {
                            "倒序"
                        }
                    )
                    toggleExpanded()
                }
                (fragments[viewPager.currentItem] as? BookMarkListFragment?)?.apply {
                    // The bookmark branch steps through the labels: "编辑" enters edit mode and
                    // shows "全选"; "全选" selects all and shows "全不选"; "全不选" clears the selection and
                    // shows "全选". Any other text does nothing.
                    val text = titleBarView.mRightTextView.text
                    if (text == "编辑") {
                        setEditMode(true)
                        titleBarView.mRightTextView.text = "全选"
                    } else if (text == "全选") {
                        setAllSelected(true)
                        titleBarView.mRightTextView.text = "全不选"
                    } else if (text == "全不选") {
                        setAllSelected(false)
                        titleBarView.mRightTextView.text = "全选"
                    }
                }
            }
            // Runs after the click handler is set, and builds the lazy pages on first access.
            initViewPager()
            // Posted so that the pages exist when the tab callback resets the bookmark page.
            viewPager.post { viewPager.setCurrentItem(mIndex, false) }
        }
    }

    /**
     * Puts the label back to "编辑", so the next click on the bookmark page enters edit mode again.
     */
    fun resetRightText() {
        binding.titleBarView.setRightText(
            "编辑"
        )
    }
}
