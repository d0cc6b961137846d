/*
 * Shows the comment index for one book or audio title: a header with cover, title, type and update
 * text over a transformed copy of the cover, above a three-tab pager of comment lists. The
 * route-supplied fields feed both the header views and the lazily built list pages. initEvent sets
 * up the window, margins and header first. It then binds the pager to the pages and the tabs to
 * the pager. Finally it ties the app bar's collapse offset to the header's alpha and the floating
 * button to back-to-top on whichever page is showing.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BackgroundTransformation
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.dp
import app.maybe.setMargins
import kotlin.math.absoluteValue

@Route(path = "/novel/activity/activity_book_comment_index")
class BookCommentIndexActivity :
    BaseBindingActivity<NovelActivityBookCommentBinding>() {

    /**
     * Sent as novelId in all three list requests; stays 0 if the route gives no value.
     */
    @Autowired
    @JvmField
    var mId: Int = 0

    /**
     * Chooses the comment type of every page, the cover size and whether the play icon shows.
     */
    @Autowired
    @JvmField
    var mIsListen: Boolean = false

    /**
     * Used in two ways: passed as is to loadFile for the cover, and appended to
     * ImageUrls.IMAGE_BASE_URL for the background.
     */
    @Autowired
    @JvmField
    var mCoverUrl: String = ""

    @Autowired
    @JvmField
    var mTitle: String = ""

    @Autowired
    @JvmField
    var mType: String = ""

    /**
     * Shown after the fixed prefix "连载至:".
     */
    @Autowired
    @JvmField
    var mUpdate: String = ""

    /**
     * This is lazy so that mId and mIsListen are read after route injection and not at
     * construction. The three requests are identical except for is_hot and is_author. The list
     * order must match the tab titles below, and the current page is the target of back-to-top.
     */
    private val fragments by lazy {
        // Each page comes from an ARouter navigation cast to Fragment, so a route that yields
        // anything else throws on first access.
        listOf<Fragment>(
            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mId,
                        sortField = "last_reply_time",
                        isShowNovelInfo = true,
                        isShowHeader = false,
                        commentType = if (mIsListen) {
                            "type_listen_comment"
                        } else {
                            "type_novel_comment"
                        }
                    )
                )
                .navigation() as Fragment,

            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mId,
                        isBest = 1,
                        sortField = "last_reply_time",
                        isShowNovelInfo = true,
                        isShowHeader = false,
                        commentType = if (mIsListen) {
                            "type_listen_comment"
                        } else {
                            "type_novel_comment"
                        }
                    )
                )
                .navigation() as Fragment,

            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mId,
                        isAuthor = 1,
                        sortField = "last_reply_time",
                        isShowNovelInfo = true,
                        isShowHeader = false,
                        commentType = if (mIsListen) {
                            "type_listen_comment"
                        } else {
                            "type_novel_comment"
                        }
                    )
                )
                .navigation() as Fragment
        )
    }

    /**
     * Nothing is set up here; all view work happens in initEvent.
     */
    override fun initLayout() {
    }

    override fun initEvent() {
        binding.apply {
            // FLAG_SECURE makes the system block screenshots of this window and keep it off
            // non-secure displays.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            fabAdd.backgroundTintList =
                SkinResources.getColorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            adjustTopMargins(barView)
            // The app bar is pushed down and the pager's bottom is pulled up by the same amount.
            // At 3x density with a 72px status bar, both come to 135 + 72 = 207px.
            abl.setMargins(
                top = 45.dp + BarUtils.getStatusBarHeight()
            )
            viewpager2.setMargins(
                bottom = 45.dp + BarUtils.getStatusBarHeight()
            )

            // The params are assigned back so the view lays out again at the new size: 100x100dp
            // for audio and 80x106dp for books.
            coverIfv.layoutParams = coverIfv.layoutParams.apply {
                width = if (mIsListen) {
                    100.dp
                } else {
                    80.dp
                }
                height = if (mIsListen) {
                    100.dp
                } else {
                    106.dp
                }
            }

            palyIv.isVisible = mIsListen

            titleTv.text = mTitle
            typeTv.text = mType
            updateTv.text = "连载至:${mUpdate}"

            coverIfv.loadFile(this@BookCommentIndexActivity, mCoverUrl)

            // The background is a separate bitmap load of the full URL through
            // BackgroundTransformation. It gets 15 and the night flag read from KvStore key
            // "skin_model_night", which defaults to false.
            Glide.with(this@BookCommentIndexActivity)
                .asBitmap()
                .load("${ImageUrls.IMAGE_BASE_URL}${mCoverUrl}")
                .apply(
                    RequestOptions.bitmapTransform(
                        BackgroundTransformation(
                            15,
                            KvStore.getBoolean("skin_model_night", false)
                        )
                    )
                ).into(bgIv)

            // This is the first read of fragments, so the three pages are built here, after the
            // route fields are set.
            viewpager2.bindFragmentActivity(
                this@BookCommentIndexActivity,
                fragments
            )
            // A limit of 3 keeps every page alive, so fragments[currentItem] is always a live page
            // for back-to-top.
            viewpager2.offscreenPageLimit = fragments.size

            // The titles map to pages by index: all, best (isBest) and author (isAuthor).
            tab.bind(
                viewpager2,
                listOf(
                    "全部",
                    "精华",
                    "作家说",
                ),
                MagicIndexCommonNavigator(this@BookCommentIndexActivity).apply {
                    mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                    mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                    mIsBold = true
                    // The selected tab is drawn 2sp larger than the others and in the title
                    // colour, not gray.
                    mSelectedSize = 18f
                    mNormalSize = 16f
                    mIsAdjustMode = true
                }
            )

            // Fade the header out as the app bar collapses towards the tabs
            fun updateHeaderAlpha(layout: AppBarLayout, verticalOffset: Int) {
                // While the bar collapses, verticalOffset runs from 0 to negative values, and the
                // usable range stops 1dp short of the tabs. With abl 300px, tab 44px and 1dp =
                // 3px, the range is 253. An offset of -126 gives an alpha of about 0.5. The result
                // is clamped to 0..1.
                headerCl.alpha =
                    (1f - verticalOffset.absoluteValue / (abl.height - tab.height - 1.dp).toFloat()).run {
                        // Before layout abl.height is 0, so the divisor is negative and the raw
                        // value is at least 1; it clamps to 1 and the header stays opaque.
                        when {
                            this > 1f -> {
                                1f
                            }
                            this < 0f -> {
                                0f
                            }
                            else -> {
                                this
                            }
                        }
                    }
            }

            // The listener fires on every offset change, including the first layout at offset 0,
            // which gives full opacity.
            abl.addOnOffsetChangedListener { layout, verticalOffset ->
                updateHeaderAlpha(layout, verticalOffset)
            }

            // This scrolls the page of whichever tab is showing. The safe cast
            // turns it into a no-op if that page is not a CommentListFragment.
            fun onBackToTopClick(view: View) {
                (fragments[viewpager2.currentItem] as? CommentListFragment?)?.backToTop()
            }

            // The click view is passed along but is not used when choosing the page.
            fabAdd.setOnClickListener {
                onBackToTopClick(it)
            }
        }
    }
}
