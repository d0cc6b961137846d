/*
 * A bottom sheet for one text segment that shows its source text above two paged comment lists,
 * built from the same novel, chapter and segment ids and differing only in request type 1 or 2.
 * The caller sets the id fields and text before showing. On the first show the fragments are
 * created from those values. Each later show resets to the first tab and pushes fresh requests
 * into the existing fragments.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelDialogSegmentCommentBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import app.maybe.DpUtils

class SegmentCommentDialog(context: Context) : BottomPopupView(context) {

    /**
     * Read when the fragments are first built and again on every later show, so it must be set
     * before each call to show.
     */
    var mNovelId = 0

    var mChapterId = 0

    var mSegmentId = 0

    var mSegmentContent = ""

    lateinit var binding: NovelDialogSegmentCommentBinding

    /**
     * Built on first access, which is in onCreate, so the ids copied into the router arguments are
     * whatever the fields held at that moment; later id changes reach the fragments only through
     * setCommentRequest in doAfterShow.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mNovelId,
                        chapterId = mChapterId,
                        segmentId = mSegmentId,
                        commentType = "type_segment_comment",
                        type = 1,
                        isShowHeader = false
                    )
                )
                .navigation() as CommentListFragment,
            ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mNovelId,
                        chapterId = mChapterId,
                        segmentId = mSegmentId,
                        commentType = "type_segment_comment",
                        type = 2,
                        isShowHeader = false
                    )
                )
                .navigation() as CommentListFragment
        )
    }

    override fun addInnerContent() {
        binding = NovelDialogSegmentCommentBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps the sheet from being shifted up when the soft keyboard opens.
        popupInfo.isMoveUpToKeyboard = false
        binding.dismissIbtn.setOnClickListener {
            dismiss()
        }
        (binding.viewPager.context as? FragmentActivity)?.let {
            binding.viewPager.bindFragmentActivity(it, fragments)
        }
        // A limit equal to the page count (2) keeps both fragments alive, so the second one is not
        // recreated when the user swipes.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabIndicator.bind(
            binding.viewPager,
            listOf("评论", "配音"),
            context?.let {
                MagicIndexCommonNavigator(it).apply {
                    setPadding(DpUtils.dpToPx(15), 0, DpUtils.dpToPx(15), 0)
                    mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                    mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                    mIsBold = true
                    mLineWidth = DpUtils.dpToPxFloat(15f)
                    mNormalSize = 16f
                    mLineHight = DpUtils.dpToPxFloat(3f)
                    mYOffset = 15f
                }
            }
        )
    }

    private var firstShow = true
    override fun doAfterShow() {
        super.doAfterShow()
        binding.segmentContentTv.text = "原文:${mSegmentContent}"
        // On the first show the fragments load from their router arguments; later shows reload with the current ids
        if (!firstShow) {
            // Jumps back to the first page without animation. The indicator is then given page 0
            // and a zero offset directly so its selection and line match.
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.setCurrentItem(0, false)
                binding.tabIndicator.onPageSelected(0)
                binding.tabIndicator.onPageScrolled(0, 0f, 0)
            }
            // The second argument is whether page 0 is the page currently showing.
            fragments[0].setCommentRequest(
                CommentRequestBean(
                    novelId = mNovelId,
                    chapterId = mChapterId,
                    segmentId = mSegmentId,
                    commentType = "type_segment_comment",
                    type = 1,
                    isShowHeader = false
                ),
                binding.viewPager.currentItem == 0
            )
            // No flag is passed here, so this call uses the method's default.
            fragments[1].setCommentRequest(
                CommentRequestBean(
                    novelId = mNovelId,
                    chapterId = mChapterId,
                    segmentId = mSegmentId,
                    commentType = "type_segment_comment",
                    type = 2,
                    isShowHeader = false
                )
            )
        }
        firstShow = false
    }

    override fun getPopupHeight(): Int {
        // Screen height minus 86dp; for example, a 2000px screen at density 3 gives 2000 - 258 =
        // 1742px. Both the height and the maximum return the same value, so the sheet keeps a
        // fixed height.
        return ScreenUtils.getScreenHeight() - DpUtils.dpToPx(86)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - DpUtils.dpToPx(86)
    }
}
