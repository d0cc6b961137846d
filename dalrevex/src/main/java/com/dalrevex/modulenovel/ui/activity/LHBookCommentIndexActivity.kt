/*
 * Shows a book's header (cover, title, type and update text) above three comment tabs, all
 * filtered to one book id. Launch values arrive as injected fields. initLayout fills the header,
 * loads the cover both plainly and through a background transformation, binds the pager to the tab
 * bar and wires the listeners. mIsListen switches the screen between reading and listening: it
 * sets the button text, cover size, play icon, comment type and the bottom button's action.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.BackgroundTransformation
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelActivityBookCommentLhBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.dp
import app.maybe.setMargins
import app.config2.NovelServiceRouter
import kotlin.math.abs

@Route(path = "/novel/activity/activity_book_comment_index_lh")
class LHBookCommentIndexActivity :
    BaseBindingActivity<NovelActivityBookCommentLhBinding>() {
    /**
     * Book id passed to every comment request and to the bottom button's action. It stays 0 when
     * the intent carries no such extra.
     */
    @JvmField
    @Autowired
    var mId = 0

    /**
     * Read by the lazy fragment list, so it must hold its final value before that list is first
     * used.
     */
    @JvmField
    @Autowired
    var mIsListen = false

    @JvmField
    @Autowired
    var mCoverUrl = ""

    @JvmField
    @Autowired
    var mTitle = ""

    @JvmField
    @Autowired
    var mType = ""

    @JvmField
    @Autowired
    var mUpdate = ""

    /**
     * The three pages differ only in filter: none, isBest = 1 and isAuthor = 1. All are sorted by
     * last_reply_time, show reply counts and hide the header. Their order must match the tab
     * titles (All, Featured, Author says), and onScrollToTopClick indexes this list by pager
     * position.
     */
    private val fragments by lazy {
        // The comment type is fixed when the list is first built, so a later change to mIsListen
        // does not affect the pages.
        val type = if (mIsListen) "type_listen_comment" else "type_novel_comment"
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mId,
                        sortField = "last_reply_time",
                        isShowReplyNumber = true,
                        isShowHeader = false,
                        commentType = type,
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
                        isShowReplyNumber = true,
                        isShowHeader = false,
                        commentType = type,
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
                        isShowReplyNumber = true,
                        isShowHeader = false,
                        commentType = type,
                    )
                )
                .navigation() as Fragment
        )
    }

    /**
     * The action depends on the mode. In listen mode it calls NovelServiceRouter.removeNovel with
     * the book id, otherwise setNovelSelected with the same id.
     */
    private fun onBookActionClick(it: View) {
        if (mIsListen) {
            NovelServiceRouter.removeNovel(mId)
        } else {
            NovelServiceRouter.setNovelSelected(mId)
        }
    }

    /**
     * Fades the header as the app bar collapses, using alpha = 1 − |offset| / (abl height − tab
     * height − 1.dp). For example, with a range of 200 pixels, an offset of -50 gives 0.75 and an
     * offset of -200 gives 0. The result is clamped to 0..1.
     */
    private fun onAppBarOffsetChanged(viewBinding: NovelActivityBookCommentLhBinding, appBarLayout: AppBarLayout?, verticalOffset: Int) {
        (1 - abs(verticalOffset).toFloat() / (viewBinding.abl.height - viewBinding.tab.height - 1.dp)).apply {
            viewBinding.headerCl.alpha = if (this > 1f) 1f else if (this < 0f) 0F else this
        }
    }

    /**
     * Scrolls the page of the tab that is shown. Nothing happens if that page is
     * not a CommentListFragment.
     */
    private fun onScrollToTopClick(it: View) {
        (fragments[binding.viewpager2.currentItem] as? CommentListFragment)?.backToTop()
    }

    override fun initLayout() {
        binding.run {
            // Only listen mode overrides the button text (to listen now); reading mode keeps the
            // layout's own text.
            if (mIsListen) {
                toReadTv.text = "立即听书"
            }
            toReadTv.setOnClickListener(::onBookActionClick)

            // FLAG_SECURE blocks screenshots and screen recording of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            fabAdd.backgroundTintList =
                SkinResources.getColorStateList(R.color.common_colorPrimary)
            adjustTopMargins(barView)
            // The same inset, 45.dp plus the status bar height, is applied above the app bar and
            // below the pager.
            abl.setMargins(
                top = 45.dp + BarUtils.getStatusBarHeight()
            )

            viewpager2.setMargins(
                bottom = 45.dp + BarUtils.getStatusBarHeight(),
            )

            // Listen mode uses a 100 by 100 dp square cover, reading mode an 80 by 106 dp one.
            // Assigning layoutParams back makes the view apply the new size.
            val lp = coverIfv.layoutParams
            lp.width = if (mIsListen) 100.dp else 80.dp
            lp.height = if (mIsListen) 100.dp else 106.dp
            coverIfv.layoutParams = lp
            palyIv.visibility = if (mIsListen) View.VISIBLE else View.GONE
            titleTv.text = mTitle
            typeTv.text = mType
            // Shows mUpdate after the fixed label, so an empty value leaves only the label.
            updateTv.text = "连载至:$mUpdate"
            coverIfv.loadFile(this@LHBookCommentIndexActivity, mCoverUrl)
            // For the background, the same cover is loaded as a bitmap from
            // ImageUrls.IMAGE_BASE_URL plus mCoverUrl. It passes through BackgroundTransformation
            // with 15 and the stored night-skin flag, which is false when nothing is stored.
            Glide.with(this@LHBookCommentIndexActivity)
                .asBitmap()
                .load(ImageUrls.IMAGE_BASE_URL + mCoverUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        BackgroundTransformation(
                            15,
                            KvStore.getBoolean("skin_model_night", false)
                        )
                    )
                )
                .into(bgIv)

            viewpager2.run {
                bindFragmentActivity(
                    this@LHBookCommentIndexActivity,
                    fragments
                )
                offscreenPageLimit = fragments.size
                // Titles are matched to fragments by position, so reordering either list means
                // reordering the other.
                tab.bind(
                    this, listOf("全部", "精华", "作家说"),
                    MagicIndexCommonNavigator(this@LHBookCommentIndexActivity).apply {
                        mSelectColorRes = R.color.common_title_color
                        mNormalColorRes = R.color.common_title_gray_color
                        mIsBold = true
                        mSelectedSize = 18F
                        mNormalSize = 16F
                        mIsAdjustMode = true
                    }
                )
            }
            // On every offset change, this passes the binding to onAppBarOffsetChanged, which
            // drives the header fade.
            abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(this, appBarLayout, verticalOffset)
            })
            fabAdd.setOnClickListener(::onScrollToTopClick)
        }
    }
}
