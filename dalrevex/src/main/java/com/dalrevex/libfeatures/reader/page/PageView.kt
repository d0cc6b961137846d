/*
 * Lays out one reader page: a header with the book title, the text body drawn by contentTextView,
 * and a footer with progress, the chapter-comment count and a battery and time view. Colors,
 * paddings and visibility come from ReadBookConfig in applyConfig, which runs from init and can be
 * called again to reapply settings. Touch coordinates given to the selection and click handlers
 * are in this view's space and are shifted up by headerHeight before contentTextView sees them.
 * safeInsetTop is filled from window insets and is added to the header's top padding.
 */
package com.dalrevex.libfeatures.reader.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.libfeatures.databinding.ViewBookPageBinding
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.constant.TimeFormats
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.provider.FontProvider
import com.dalrevex.libfeatures.reader.page.provider.PageFactory
import com.dalrevex.libfeatures.reader.widget.BatteryView
import java.util.Date
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import app.maybe.DpUtils
import logging.Logger

class PageView(context: Context, pageFactory: PageFactory) : ConstraintLayout(context) {

    /**
     * Top display-cutout inset in pixels. It stays 0 until insets arrive on API 28+, and
     * applyConfig installs its insets listener only while it is still 0.
     */
    private var safeInsetTop = 0
    private val binding =
        ViewBookPageBinding.inflateInto(LayoutInflater.from(context), this)

    init {
        // Config reads are skipped in the layout editor preview, but the page factory and the
        // progress callback are wired up in both cases.
        if (!isInEditMode) {
            setBackgroundColor(ReadBookConfig.bgMeanColor)
            applyConfig()
        }
        binding.contentTextView.pageFactory = pageFactory
        // Whenever the text view reports a page through upView, the title and the footer progress
        // are refreshed from that page.
        binding.contentTextView.upView = {
            updateProgress(it)
        }
    }

    /**
     * Footer visibility, chapter comment count visibility and battery view style.
     */
    private fun setupFooter(): BatteryView = binding.run {
        batteryView.tag = null
        llFooter.visibility = if (ReadBookConfig.showFooterView) VISIBLE else GONE
        // Reads the count back from the text that setChapterCount wrote, by stripping its suffix.
        // Empty or unparseable text counts as 0, so the view stays hidden.
        val count = chapterCountTv.text.toString().replace("条章评", "").toIntOrNull()
        chapterCountTv.visibility =
            if ((count ?: 0) <= 0 || !ReadBookConfig.showChapter) INVISIBLE else VISIBLE
        // The configured battery view is the value of apply and run, so it is what setupFooter
        // returns.
        batteryView.apply {
            tag = ReadBookConfig.timeBattery
            battery = true
            typeface = FontProvider.typeface
            textSize = 10f
        }
    }

    fun selectCharAt(x: Float, y: Float, select: (Int, Int, Int) -> Unit) {
        binding.contentTextView.selectCharAt(x, y - headerHeight, select)
    }


    fun getPageAt(index: Int): TextPage {
        return binding.contentTextView.getTextPageAt(index)
    }

    fun resetSelect() {
        binding.contentTextView.clearSelection()
    }

    /**
     * Start and end are set to the same position, which selects a single character.
     */
    fun setSelectedChar(pageIndex: Int, lineIndex: Int, charIndex: Int) {
        binding.contentTextView.setSelectionStart(pageIndex, lineIndex, charIndex)
        binding.contentTextView.setSelectionEnd(pageIndex, lineIndex, charIndex)
    }

    /** Selects lines start to end of page pageIndex, whole. */
    fun setSelectRange(pageIndex: Int, start: Int, end: Int) {
        // The last character on the end line is at charCount - 1, so a 12-character line ends at
        // index 11. An end index outside the page's lines makes endChars 0.
        val endChars = getPageAt(pageIndex).lines.getOrNull(end)?.charCount ?: 0
        binding.contentTextView.setSelectionStart(pageIndex, start, 0)
        binding.contentTextView.setSelectionEnd(pageIndex, end, endChars - 1)
    }

    /** Scrolls the text by dy pixels (scroll mode). */
    fun scroll(dy: Int) {
        binding.contentTextView.scrollBy(dy)
    }

    fun resetScroll() {
        binding.contentTextView.resetScroll()
    }


    /**
     * Passing false for resetImpressionChapter keeps the current selection while the content is
     * swapped.
     */
    fun updateTextPage(textPage: TextPage, resetImpressionChapter: Boolean = true) {
        // Header and footer are shown only on text pages, not on the book's or a volume's title page.
        binding.llHeader.visibility = if (textPage.pageType == 0) VISIBLE else INVISIBLE
        binding.llFooter.visibility = if (textPage.pageType == 0) VISIBLE else INVISIBLE
        binding.novelNameTv.text = textPage.title
        updateProgress(textPage)
        if (resetImpressionChapter){
            resetSelect()
        }
        // The content is set last, after the header and footer visibility and the progress text
        // are updated.
        binding.contentTextView.setContent(textPage)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(textPage: TextPage):TextPage{
        binding.novelNameTv.text = textPage.title

        val chapter = ReadBookData.currentChapter
        // The chapter's title pages (pageType not 0) are left out of the progress. With
        // globalIndex 5, startIndex 2 and totalPages 10 the text reads "4/8  time". With no
        // current chapter nothing is left out.
        val startIndex =
            chapter?.pages?.sumOf { if (it.pageType != 0) 1 else 0 } ?: 0
        binding.readProgressTv.text =
            "${(textPage.globalIndex - startIndex) + 1}/${textPage.totalPages - startIndex}  ${textPage.time}"
        // Returns its argument unchanged, so the call can be used as an expression.
        return textPage
    }

    fun applyBackground() {
        // Called from onSizeChanged, so the configured background is applied again after each
        // resize.
        binding.root.background = ReadBookConfig.bg
    }

    fun setSelectable(selectable: Boolean) {
        binding.contentTextView.selectAble = selectable
    }

    fun applyConfig() {
        binding.apply {
            Logger.log("mSafeInsetTop_run")
            setupFooter()
            with(ReadBookConfig) {
                novelNameTv.setTextColor(tipColor)
                readProgressTv.setTextColor(tipColor)
                batteryView.setColor(tipColor)
                chapterCountTv.setTextColor(tipColor)
                // mutate() gives this view its own drawable state, so the tint does not reach
                // other views that share the drawable.
                chapterCountTv.background.mutate()
                    .setTint(backgroundLight)
            }
            //设置页脚信息
            llFooter.setPadding(
                DpUtils.dp(ReadBookConfig.footerPaddingLeft),
                DpUtils.dp(ReadBookConfig.footerPaddingTop),
                DpUtils.dp(ReadBookConfig.footerPaddingRight),
                DpUtils.dp(ReadBookConfig.footerPaddingBottom)
            )
            // On API 28+ with no inset known yet, the header padding is set inside an insets
            // listener so that the cutout height can be added. Otherwise the padding is set at
            // once, using the stored safeInsetTop. When showArea is 2 the inset is never added.
            if (safeInsetTop == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setOnApplyWindowInsetsListener { v, insets ->
                    safeInsetTop = insets.displayCutout?.safeInsetTop ?: 0
                    Logger.log("mSafeInsetTop:${safeInsetTop}")
                    llHeader.setPadding(
                        DpUtils.dp(ReadBookConfig.headerPaddingLeft),
                        DpUtils.dp(ReadBookConfig.headerPaddingTop) +
                                if (ReadBookConfig.showArea == 2) 0 else safeInsetTop,
                        DpUtils.dp(ReadBookConfig.headerPaddingRight),
                        DpUtils.dp(ReadBookConfig.headerPaddingBottom)
                    )
                    // The insets are returned unchanged, so they are still passed on to child
                    // views.
                    insets
                }
            } else {
                llHeader.setPadding(
                    DpUtils.dp(ReadBookConfig.headerPaddingLeft),
                    DpUtils.dp(ReadBookConfig.headerPaddingTop) +
                            if (ReadBookConfig.showArea == 2) 0 else safeInsetTop,
                    DpUtils.dp(ReadBookConfig.headerPaddingRight),
                    DpUtils.dp(ReadBookConfig.headerPaddingBottom)
                )
            }
            //设置主内容大小
            contentTextView.updateSelectionRect()
        }
        // The battery shows level 100 until a caller passes a real level to updateBattery.
        updateBattery(100)
    }

    @SuppressLint("SetTextI18n")
    fun updateBattery(level: Int) {
        val mTimeFormat = TimeFormats.timeFormat()
        // The time is read when this method is called, so the displayed clock only advances when
        // updateBattery is called again.
        val timeString = mTimeFormat.format(Date(System.currentTimeMillis()))
        binding.batteryView.setLevelText(level, timeString)
    }

    /**
     * 处理章评
     */
    fun handleChapterComment(x: Float, y: Float, clickChapterComment: () -> Unit): Boolean {
        // The body is hit-tested first. The footer count view is checked only if the body did not
        // handle the tap, and its check uses the raw x and y against the count view's left, top,
        // right and bottom.
        var handled = binding.contentTextView.handleChapterCommentClick(x, y - headerHeight, clickChapterComment)
        if (!handled) {
            val chapterCountTv = binding.chapterCountTv
            // While showChapter is off, a tap inside the count view's bounds does not count as a
            // hit.
            if (ReadBookConfig.showChapter && Rect(
                    chapterCountTv.left,
                    chapterCountTv.top,
                    chapterCountTv.right,
                    chapterCountTv.bottom
                ).contains(
                    x.toInt(), y.toInt()
                )
            ) {
                clickChapterComment()
                handled = true
            }
        }
        return handled
    }

    fun handleClickChip(x: Float, y: Float, clickChipInId: (Int) -> Unit): Boolean {
        return binding.contentTextView.handleChipInClick(x, y - headerHeight, clickChipInId)
    }

    /**
     * For example, a 24 px status bar plus a 60 px header gives 84. With hideStatusBar on, only
     * the header's height counts, and that height is 0 before layout.
     */
    val headerHeight: Int
        get() = (if (ReadBookConfig.hideStatusBar) 0 else BarUtils.getStatusBarHeight()) + binding.llHeader.height


    fun getTextPage() = binding.contentTextView.textPage

    /**
     * 处理点击段落评论
     */
    fun handleCommentList(x: Float, y: Float, clickCommentList: (Int) -> Unit): Boolean {
        return binding.contentTextView.handleCommentClick(x, y - headerHeight, clickCommentList)
    }

    fun handleSegmentClick(x: Float, y: Float, clickSegmentId: (Int) -> Unit): Boolean {
        return binding.contentTextView.handleSegmentClick(x, y - headerHeight, clickSegmentId)
    }


    /**
     * This runs only while no OnApplyWindowInsetsListener is set on this view. After applyConfig
     * installs one, the listener updates safeInsetTop instead.
     */
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            safeInsetTop = insets?.displayCutout?.safeInsetTop ?: 0
        }
        return super.onApplyWindowInsets(insets)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyBackground()
    }

    /**
     * Uses the same visibility rule as setupFooter: the view is shown only for a positive count
     * while showChapter is on.
     */
    fun setChapterCount(count: Int) {
        binding.chapterCountTv.apply {
            visibility = if (count > 0 && ReadBookConfig.showChapter) VISIBLE else View.INVISIBLE
            text = "${count}条章评"
        }
    }

    fun setContentDescription(content: String) {
        binding.contentTextView.contentDescription = content
    }
}
