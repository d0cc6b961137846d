/*
 * Draws a vertically scrolling reader page onto one canvas, optionally with the two pages after
 * it, and maps touch points back to characters, segment badges, tag icons and comment areas.
 * scrollBy changes scrollOffset; when a page boundary is crossed it asks pageFactory to move and
 * takes pageFactory's current page, while getPageOffset stacks the following pages below it by
 * their heights. While drawing, drawLine records touch rectangles, so the handle*Click methods
 * only see rectangles from draws since the last setContent. Selection holds selectStart and
 * selectEnd as (page, line, char) positions, which the setters expand into per-character flags
 * that getSelectedText reads back.
 */
package com.dalrevex.libfeatures.reader.page

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.ext.findActivity
import com.dalrevex.libfeatures.reader.ext.getBooleanSetting
import com.dalrevex.libfeatures.reader.ext.scaleBitmap
import com.dalrevex.libfeatures.reader.page.provider.PageConfig
import com.dalrevex.libfeatures.reader.page.provider.PageFactory
import app.maybe.DpUtils
import com.dalrevex.libfeatures.reader.page.entities.TextChar
import com.dalrevex.libfeatures.reader.page.entities.TextLine
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.entities.TextSelection
import logging.Logger
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Shared fill paint whose colour is reassigned at every use: backgroundLight for highlight
     * blocks, and tint at alpha 50 for selected characters. Each caller must therefore set the
     * colour before drawing.
     */
    private val selectedPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * Size, boldness and colour are changed step by step inside drawBookInfo, so each text drawn
     * there inherits whatever the previous step left on this paint.
     */
    private val bookInfoPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
        }
    }

    /**
     * The colour is read once, on the first lazy access, so later changes to
     * ReadBookConfig.tipColor do not reach the book-info frame borders.
     */
    private val recPaint by lazy {
        Paint().apply {
            strokeWidth = DpUtils.dp(0.5f)
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = ReadBookConfig.tipColor
        }
    }

    /**
     * Also used for the tag icon; its SRC_IN colour filter recolours the bitmaps drawn with it to
     * the current tint.
     */
    private val segmentPaint by lazy {
        TextPaint().apply {
            textSize = DpUtils.dp(10f)
            isAntiAlias = true
            isFakeBoldText = true  // 文字加粗
            style = Paint.Style.FILL
        }
    }

    /**
     * Decoded and scaled once to 25x18 dp; audio segments rescale it to a 25 dp height at draw
     * time.
     */
    private val segmentBitmap by lazy {
        val srcBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.segment_stroke_bg)
        srcBitmap.scaleBitmap(DpUtils.dp(25f), DpUtils.dp(18f))
    }

    private val chipInBitmap by lazy {
        val srcBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_book_tag)
        srcBitmap.scaleBitmap(DpUtils.dp(18f), DpUtils.dp(18f))
    }

    private val commentLikeBitmap by lazy {
        val srcBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_comment_like)
        srcBitmap.scaleBitmap(DpUtils.dp(16f), DpUtils.dp(16f))
    }
    private val commentLikeSelectedBitmap by lazy {
        val srcBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_comment_like_selected)
        srcBitmap.scaleBitmap(DpUtils.dp(16f), DpUtils.dp(16f))
    }

    /**
     * Left at its resource size; drawLine centres it horizontally using its own width.
     */
    private val segmentAudioBitmap by lazy {
        val srcBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.segment_audio_icon)
        srcBitmap
    }

    private val volumeIconBitmap by lazy {
        val srcBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.volume_icon)
        srcBitmap
    }

    /**
     * Source of the previous, next and after-next pages and of page movement. It must be assigned
     * before the first draw or scroll, because reading a lateinit property before assignment
     * throws.
     */
    lateinit var pageFactory: PageFactory
    /**
     * Pixel position of the current page's top relative to the view. scrollBy keeps it at zero or
     * below between calls; a positive value, or one below minus the page height, triggers a page
     * change.
     */
    private var scrollOffset = 0
    /**
     * Touch areas of segment badges, keyed by segmentId, or 0 when the line has no segment info. A
     * badge drawn again with the same id replaces the earlier entry.
     */
    private val segmentRects = mutableMapOf<Int, RectF>()
    /**
     * Touch areas of tag icons, keyed by the line's chipInCount, which is also the value
     * handleChipInClick passes back.
     */
    private val chipInRects = mutableMapOf<Int, RectF>()
    /**
     * 章节评论
     */
    private val commentRects = mutableMapOf<Int,RectF>()

    /**
     * Both rectangles are replaced each time the matching lines are drawn and reset to empty by
     * setContent. An empty RectF contains no point, so handleChapterCommentClick cannot match
     * before they are drawn.
     */
    private var commentBgRect: RectF = RectF()
    private var commentButtonRect: RectF = RectF()

    /**
     * Invoked with the new current page after scrollBy moves to another page.
     */
    var upView: ((TextPage) -> Unit)? = null

    /**
     * Content area taken from PageConfig by updateSelectionRect. It is the horizontal extent of
     * highlight blocks and buttons, and the only area in which forEachCharAt accepts touches.
     */
    private val selectionRect = RectF()
    /**
     * In these positions the line field holds the page index (0 to 2), paragraph holds the line
     * index within that page, and char holds the character index. This is the same triple that
     * selectCharAt reports.
     */
    private val selectStart = TextSelection(0, 0, 0)
    private val selectEnd = TextSelection(0, 0, 0)

    /**
     * Replaced only by setContent and by scrollBy when it crosses a page boundary.
     */
    var textPage: TextPage = TextPage()
        private set

    //是否可以选择文字
    var selectAble: Boolean = context.getBooleanSetting("selectText", true)

    /**
     * Cast at construction, so the view cannot be created unless the activity returned by
     * findActivity implements CallBack.
     */
    private val callBack: CallBack = findActivity() as CallBack

    /**
     * isMultiPage decides whether the next two pages are drawn, hit-tested and included in
     * selection. refreshSelection is called after clearSelection.
     */
    interface CallBack {
        fun isMultiPage(): Boolean
        fun refreshSelection()
        fun getPageCount(): Int
    }

    /**
     * 绘制带偏移量的行
     */
    private fun drawLineWithOffset(canvas: Canvas, line: TextLine, relativeOffset: Float) {
        // Line coordinates are relative to their own page. For example, with scrollOffset -300 and
        // a current page 800 high, the next page's offset is 500, so a line whose lineTop is 40 is
        // drawn at 540.
        drawLine(canvas, line, line.lineTop + relativeOffset, line.baseline + relativeOffset, line.lineBottom + relativeOffset)
    }

    /**
     * 绘制高亮
     */
    private fun drawHighlights(
        page: TextPage, canvas: Canvas, relativeOffset: Float
    ) {
        // 绘制高亮行背景
        page.lines.find { it.lineType == 1 }?.let { firstLine ->
            val lastLine = page.lines.findLast { it.lineType == 1 }
            // Lines of type 1 form one rounded block from the first to the last such line, padded
            // 10 dp above and below and spanning selectionRect horizontally. drawPage calls this
            // before drawing the lines, so the text stays on top.
            val bottom = lastLine?.lineBottom ?: 0f
            canvas.drawRoundRect(
                selectionRect.left,
                firstLine.lineTop - DpUtils.dp(10) + relativeOffset,
                selectionRect.right,
                bottom + DpUtils.dp(10) + relativeOffset,
                DpUtils.dp(5f),
                DpUtils.dp(5f),
                selectedPaint.apply {
                    color = ReadBookConfig.backgroundLight
                }
            )
        }
        // 绘制作者留言或评论背景
        page.lines.find { it.lineType >= 3 }?.let { firstLine ->
            Logger.log("drawAuthorOrCommentBg:relativeOffset:$relativeOffset" + "_linetop:" + firstLine.lineTop)
            // Comment-count and like rows (types 3 and 4) share a single background from the first
            // to the last of them. It is stored in view coordinates, so handleChapterCommentClick
            // can test raw touch points against it; when several visible pages have such rows, the
            // last page drawn sets it.
            val lastLine = page.lines.findLast { it.lineType >= 3 }
            val bottom = lastLine?.lineBottom ?: 0f
            commentBgRect = RectF(
                selectionRect.left,
                firstLine.lineTop - DpUtils.dp(10) + relativeOffset,
                selectionRect.right,
                bottom + DpUtils.dp(10) + relativeOffset
            )
            canvas.drawRoundRect(
                commentBgRect.left,
                commentBgRect.top,
                commentBgRect.right,
                commentBgRect.bottom,
                DpUtils.dp(5f),
                DpUtils.dp(5f),
                selectedPaint.apply {
                    color = ReadBookConfig.backgroundLight
                }
            )
        }
    }

    /**
     * 绘制一行
     */
    private fun drawLine(
        canvas: Canvas, line: TextLine, top: Float, baseline: Float, bottom: Float
    ) {
        // Only body lines (type 0) use the PageConfig text paints; other line types configure
        // tempPaint per character below.
        val textPaint = if (line.isBold) PageConfig.boldTextPaint() else PageConfig.textPaint()
        // Ends at the right edge of the last drawn character, where the segment badge is placed.
        // Type 2 lines draw no characters, so it stays 0 for them.
        var lastX = 0f
        // 类型2：章节评论按钮
        if (line.lineType == 2) {
            val title = line.text
            val tipPaint = PageConfig.tempPaint().apply {
                isFakeBoldText = true
                textSize = DpUtils.dp(15f)
                color = ReadBookConfig.tipColor
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            // The width is measured at 15 dp bold, and the title is centred on selectionRect.right
            // / 2: with right at 1000 and w at 200, the text starts at x 400.
            val w = StaticLayout.getDesiredWidth(title, tipPaint)

            canvas.drawText(
                line.text, selectionRect.right / 2 - (w) / 2, baseline,
                PageConfig.tempPaint()
            )
            // The button's touch area covers the content width and reaches 10 dp beyond the line's
            // top and bottom. It is outlined as a pill with 20 dp corner radii.
            commentButtonRect = RectF(
                selectionRect.left,
                top - DpUtils.dp(10f),
                selectionRect.right,
                bottom + DpUtils.dp(10f)
            )
            // The style is switched to STROKE only for the outline and set back to FILL right
            // after it.
            PageConfig.tempPaint().run {
                style = Paint.Style.STROKE
                canvas.drawRoundRect(
                    commentButtonRect,
                    DpUtils.dp(20f),
                    DpUtils.dp(20f),
                    PageConfig.tempPaint()
                )
                style = Paint.Style.FILL
            }

        } else {
            // 绘制文字和选中背景
            line.chars.forEachIndexed { index, char ->
                // 类型0：正文
                if (line.lineType == 0) {
                    canvas.drawText(
                        char.text, char.left, baseline,
                        textPaint
                    )
                } else {
                    canvas.drawText(
                        char.text, char.left, baseline,
                        PageConfig.tempPaint().apply {
                            // Non-body characters are drawn at 14 dp, bold when the line is bold,
                            // and tinted with tipColor on like rows (type 4) or textColor
                            // otherwise.
                            isFakeBoldText = line.isBold
                            textSize = DpUtils.dp(14f)
                            color = if (line.lineType == 4)
                                ReadBookConfig.tipColor else ReadBookConfig.textColor
                            colorFilter = PorterDuffColorFilter(
                                color,
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    )
                }
                // The selection tint covers the full line height from top to bottom and is drawn
                // after the glyph, so it overlays the character.
                if (char.isSelected) {
                    canvas.drawRect(
                        char.left, top, char.right, bottom,
                        selectedPaint.apply {
                            color = ReadBookConfig.tint
                            alpha = 50
                        }
                    )
                }
                lastX = char.right
            }
        }
        // 绘制评论总数文字
        if (line.lineType == 3) {
            // The count label is right-aligned 10 dp inside selectionRect.right, measured at 13
            // dp.
            val title = "${line.likeCount}条评论 >"
            val tipPaint = PageConfig.tempPaint().apply {
                isFakeBoldText = false
                textSize = DpUtils.dp(13f)
                color = ReadBookConfig.tipColor
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            val w = StaticLayout.getDesiredWidth(title, tipPaint)
            canvas.drawText(
                title, selectionRect.right - w - DpUtils.dp(10f), baseline,
                PageConfig.tempPaint()
            )
        }
        // 绘制评论点赞图标
        if (line.lineType == 4) {
            // The filled or outlined like icon depends on isLike. The icon's left edge sits 26 dp
            // from the right edge, and the count is centred 18 dp from the right edge, 20 dp below
            // the baseline.
            val likebitmap = if (line.isLike) commentLikeSelectedBitmap else commentLikeBitmap
            val title = line.likeCount.toString()
            val tipPaint = PageConfig.tempPaint().apply {
                isFakeBoldText = false
                textSize = DpUtils.dp(10f)
                color = if (line.isLike) ReadBookConfig.tint else ReadBookConfig.tipColor
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            val w = StaticLayout.getDesiredWidth(title, tipPaint)

            canvas.drawBitmap(
                likebitmap,
                selectionRect.right - DpUtils.dp(26f),
                top + DpUtils.dp(5f),
                PageConfig.tempPaint()
            )

            canvas.drawText(
                line.likeCount.toString(), selectionRect.right - DpUtils.dp(18f) - w / 2,
                baseline + DpUtils.dp(20f),
                PageConfig.tempPaint()
            )

            // The touch area is a 36 dp strip at the right edge, from 10 dp above the line to 40
            // dp below its baseline. It is keyed by paragraphNum, which handleCommentClick passes
            // back.
            val l = selectionRect.right - DpUtils.dp(36f)
            val t = top - DpUtils.dp(10f)
            val r = selectionRect.right
            val b = baseline + DpUtils.dp(40f)


            commentRects[line.paragraphNum] = RectF(l, t, r, b)

        }
        // 绘制分段按键
        if (ReadBookConfig.showSegment) {
            // 绘制分段按键
            if ((line.segmentInfo?.totalNum ?: 0) > 0) {
                // 如果是音频分段使用DpUtils.dp(25f)，段落分页使用DpUtils.dp(18f)
                val height = line.segmentInfo?.let {
                    // showType为2是音频分段
                    if (it.showType == 2) DpUtils.dp(25f) else DpUtils.dp(18f)
                } ?: DpUtils.dp(18f)
                // The badge is centred vertically on the line. For example, with top 100, bottom
                // 140 and a height of 54 px, iconTop is 120 - 27 = 93.
                val iconTop = (top + bottom) / 2 - height / 2
                segmentPaint.color = ReadBookConfig.tint
                segmentPaint.colorFilter =
                    PorterDuffColorFilter(
                        segmentPaint.color,
                        PorterDuff.Mode.SRC_IN
                    )
                // Audio segments (showType 2) use a 25 dp tall badge. The audio icon is drawn
                // inside also, before the badge bitmap itself, 15 dp below the badge top.
                val bitmapSegment = if(line.segmentInfo?.showType == 2) {
                    segmentBitmap.scaleBitmap(DpUtils.dp(25f),height).also{
                        canvas.drawBitmap(
                            segmentAudioBitmap,
                            lastX + DpUtils.dp(4.5f) + (DpUtils.dp(20) - segmentAudioBitmap.width) / 2,
                            iconTop + DpUtils.dp(15),
                            segmentPaint
                        )
                    }
                }else segmentBitmap
                //绘制矩形
                canvas.drawBitmap(
                    bitmapSegment,
                    lastX,
                    iconTop,
                    segmentPaint
                )

                // The segment count is centred in a 20 dp slot that starts 4.5 dp right of lastX;
                // its baseline is 13 dp below the badge top.
                line.segmentInfo?.totalNum.toString().let {
                    //绘制文字
                    canvas.drawText(
                        it,
                        lastX + DpUtils.dp(4.5f) + (DpUtils.dp(20) - StaticLayout.getDesiredWidth(it, segmentPaint)) / 2,
                        iconTop + DpUtils.dp(13),
                        segmentPaint
                    )
                }

                // The touch area runs from 10 dp left of lastX to 35 dp right of it, with 10 dp of
                // slack above and below the badge.
                val l = lastX - DpUtils.dp(10)
                val t = iconTop - DpUtils.dp(10)
                val r = lastX + DpUtils.dp(35f)
                val b = iconTop + height + DpUtils.dp(10)
                segmentRects[(line.segmentInfo?.segmentId ?: 0)] = RectF(l, t, r, b)
            }
        }
        // 绘制标签图标
        if (line.chipInCount > 0) {
            // The tag icon is 18 dp square, 12 dp in from line.left and centred vertically. Its
            // touch area adds 10 dp around it and reaches 35 dp right of the icon's start.
            val chipHeight = DpUtils.dp(18f)
            val iconTop = (top + bottom) / 2 - chipHeight / 2
            segmentPaint.color = ReadBookConfig.tint
            segmentPaint.colorFilter =
                PorterDuffColorFilter(
                    segmentPaint.color,
                    PorterDuff.Mode.SRC_IN
                )
            canvas.drawBitmap(
                chipInBitmap,
                line.left + DpUtils.dp(12),
                iconTop,
                segmentPaint
            )

            val l = line.left + DpUtils.dp(12) - DpUtils.dp(10)
            val t = iconTop - DpUtils.dp(10)
            val r = line.left + DpUtils.dp(12) + DpUtils.dp(35f)
            val b = iconTop + chipHeight + DpUtils.dp(10)
            chipInRects[line.chipInCount] = RectF(l, t, r, b)
        }
    }

    /**
     * Pages are drawn in order: current, next, then the page after next. Each is placed at its
     * getPageOffset, and a background pass runs only when the page has a line whose type is
     * neither 0 nor 2. Non-body pages (pageType other than 0) are drawn entirely by drawBookInfo.
     */
    private fun drawPage(canvas: Canvas) {
        // 获取当前页偏移
        val currentPageOffset = getPageOffset(0)
        // 绘制当前页，存在非正文且非章节评论行时绘制背景
        textPage.lines.find {
            it.lineType != 0 && it.lineType != 2
        }?.let {
            // 绘制背景
            drawHighlights(textPage, canvas, currentPageOffset)
        }
        // 页面类型0为正文页，其余绘制书籍信息
        if (textPage.pageType != 0) {
            drawBookInfo(textPage, canvas, currentPageOffset)
        } else {
            textPage.lines.forEachIndexed { _, line ->
                drawLineWithOffset(canvas, line, currentPageOffset)
            }
        }
        // In single-page mode only the current page is drawn.
        if (!callBack.isMultiPage()) {
            return
        }
        // 如果下一页存在，计算最终偏移并绘制下一页
        if (!pageFactory.hasNextPage()) {
            return
        }
        // 绘制下一页
        val nextPage = getTextPageAt(1)
        // The next page sits directly below the current one, at scrollOffset plus the current
        // page's height.
        val nextPageOffset = getPageOffset(1)
        nextPage.takeIf {
            it.lines.find {
                it.lineType != 0 && it.lineType != 2
            } != null
        }?.let {
            // 绘制背景
            drawHighlights(it, canvas, nextPageOffset)
        }
        if (nextPage.pageType != 0) {
            if (nextPage.pageType != 0) {
                drawBookInfo(nextPage, canvas, nextPageOffset)
            }
        } else {
            nextPage.lines.forEachIndexed { _, line ->
                drawLineWithOffset(canvas, line, nextPageOffset)
            }
        }

        // 如果下下一页存在，计算最终偏移并绘制下下一页
        if (!pageFactory.hasNextNextPage()) {
            return
        }
        // 绘制下下一页
        val nextNextPageOffset = getPageOffset(2)
        // 如果偏移超出可见区域，跳过绘制
        if (nextNextPageOffset >= PageConfig.contentHeight()) {
            return
        }
        val nextNextPage = getTextPageAt(2)
        nextNextPage.takeIf {
            nextNextPage.lines.find {
                it.lineType != 0 && it.lineType != 2
            } != null
        }?.let {
            // 绘制背景
            drawHighlights(it, canvas, nextNextPageOffset)
        }
        if (nextNextPage.pageType != 0) {
            if (nextNextPage.pageType != 0) {
                drawBookInfo(nextNextPage, canvas, nextNextPageOffset)
            }
        } else {
            nextNextPage.lines.forEachIndexed { _, line ->
                drawLineWithOffset(canvas, line, nextNextPageOffset)
            }
        }

    }

    /**
     * 绘制书籍信息
     */
    private fun drawBookInfo(page: TextPage, canvas: Canvas, relativeOffset: Float) {
        // Two nested frames span the full page height: the outer one is inset 10 dp horizontally,
        // the inner one 15 dp horizontally and 5 dp vertically.
        canvas.drawRect(
            DpUtils.dp(10f),
            relativeOffset,
            PageConfig.pageWidth() - DpUtils.dp(10f),
            PageConfig.pageHeight() + relativeOffset,
            recPaint
        )
        canvas.drawRect(
            DpUtils.dp(15f),
            DpUtils.dp(5f) + relativeOffset,
            PageConfig.pageWidth() - DpUtils.dp(15f),
            PageConfig.pageHeight() - DpUtils.dp(5f) + relativeOffset,
            recPaint
        )

        // 基础文字样式
        bookInfoPaint.color = ReadBookConfig.textColor
        // Most book-info texts are centred on this x by subtracting half their measured width.
        val centerX = PageConfig.pageWidth() / 2f

        // 页面类型1为简介页
        if (page.pageType == 1) {
            // 绘制小说信息
            ReadBookData.cover()?.let { cover ->
                canvas.drawBitmap(
                    cover,
                    PageConfig.pageWidth() / 2 - DpUtils.dp(60f),
                    DpUtils.dp(70f) + relativeOffset,
                    bookInfoPaint
                )
            }

            // 书名
            bookInfoPaint.apply {
                textSize = DpUtils.dp(20f)
                isFakeBoldText = true
            }
            canvas.drawText(
                ReadBookData.book()?.name ?: "",
                centerX - StaticLayout.getDesiredWidth(ReadBookData.book()?.name, bookInfoPaint) / 2,
                DpUtils.dp(253) + relativeOffset,
                bookInfoPaint
            )

            // 作者信息
            bookInfoPaint.apply {
                textSize = DpUtils.dp(12f)
                isFakeBoldText = false
                color = ReadBookConfig.tipColor
            }
            canvas.drawText(
                "${ReadBookData.book()?.author} 著",
                centerX - StaticLayout.getDesiredWidth(
                    "${ReadBookData.book()?.author} 著",
                    bookInfoPaint
                ) / 2,
                DpUtils.dp(280) + relativeOffset,
                bookInfoPaint
            )

            // 类型和创建信息
            canvas.drawText(
                "类型",
                DpUtils.dp(67f) - StaticLayout.getDesiredWidth("类型", bookInfoPaint) / 2,
                DpUtils.dp(375) + relativeOffset,
                bookInfoPaint
            )
            canvas.drawText(
                "创建",
                centerX - StaticLayout.getDesiredWidth("创建", bookInfoPaint) / 2,
                DpUtils.dp(375) + relativeOffset,
                bookInfoPaint
            )
            canvas.drawText(
                ReadBookData.book()?.novelProcessName ?: "",
                PageConfig.pageWidth() - DpUtils.dp(67f) - StaticLayout.getDesiredWidth(
                    ReadBookData.book()?.novelProcessName,
                    bookInfoPaint
                ) / 2,
                DpUtils.dp(375) + relativeOffset,
                bookInfoPaint
            )

            // 编辑信息
            canvas.drawText(
                "责编 ${ReadBookData.book()?.editorName}",
                centerX - StaticLayout.getDesiredWidth(
                    "责编 ${ReadBookData.book()?.editorName}",
                    bookInfoPaint
                ) / 2,
                PageConfig.pageHeight() - DpUtils.dp(15f) + relativeOffset,
                bookInfoPaint
            )
            canvas.drawText(
                "©版权所有 侵权必究",
                centerX - StaticLayout.getDesiredWidth("©版权所有 侵权必究", bookInfoPaint) / 2,
                PageConfig.pageHeight() - DpUtils.dp(35f) + relativeOffset,
                bookInfoPaint
            )

            // 制作信息
            canvas.drawText(
                "本书由${AppUtils.getAppName()}进行电子制作与发行",
                centerX - StaticLayout.getDesiredWidth(
                    "本书由${AppUtils.getAppName()}进行电子制作与发行",
                    bookInfoPaint
                ) / 2,
                PageConfig.pageHeight() - DpUtils.dp(55f) + relativeOffset,
                bookInfoPaint
            )
            canvas.drawText(
                "【注意：本小说内容纯属虚构,所刊载观点均不代表本站立场】",
                centerX - StaticLayout.getDesiredWidth(
                    "【注意：本小说内容纯属虚构,所刊载观点均不代表本站立场】",
                    bookInfoPaint
                ) / 2,
                PageConfig.pageHeight() - DpUtils.dp(75f) + relativeOffset,
                bookInfoPaint
            )
            bookInfoPaint.apply {
                textSize = DpUtils.dp(14f)
                color = ReadBookConfig.textColor
            }
            canvas.drawText(
                ReadBookData.book()?.secondTypename ?: "",
                DpUtils.dp(67f) - StaticLayout.getDesiredWidth(
                    ReadBookData.book()?.secondTypename,
                    bookInfoPaint
                ) / 2,
                DpUtils.dp(350) + relativeOffset,
                bookInfoPaint
            )
            // novelCreatetime is in seconds, so it is multiplied by 1000 to get the milliseconds
            // that Date expects.
            val s = SimpleDateFormat("yyyy.MM.dd")
            // 创建时间以秒为单位
            val bookTime =
                s.format(ReadBookData.book()?.let { Date(it.novelCreatetime * 1000L) })
            canvas.drawText(
                bookTime,
                centerX - StaticLayout.getDesiredWidth(bookTime, bookInfoPaint) / 2,
                DpUtils.dp(350) + relativeOffset,
                bookInfoPaint
            )
            // Counts under 10000 are shown raw; larger ones are shown in units of 10000 with one
            // decimal. For example, 123456 gives 12.3456, which is formatted as "12.3万字", and
            // exactly 10000 gives "1万字".
            val size =
                if ((ReadBookData.book()?.wordCount ?: 0L) < 10000)
                    ReadBookData.book()?.wordCount.toString()
                else "${
                    DecimalFormat("#.#").format(
                        (ReadBookData.book()?.wordCount ?: 0L) / 10000.0
                    )
                }万字"

            canvas.drawText(
                size,
                PageConfig.pageWidth() - DpUtils.dp(67f) - StaticLayout.getDesiredWidth(
                    size,
                    bookInfoPaint
                ) / 2,
                DpUtils.dp(350) + relativeOffset,
                bookInfoPaint
            )
        } else if (page.pageType == 2) {
            // 页面类型2为分卷页
            canvas.drawBitmap(
                volumeIconBitmap,
                centerX - (volumeIconBitmap.width / 2f),
                DpUtils.dp(50f) + relativeOffset,
                bookInfoPaint
            )
            // 绘制文本
            bookInfoPaint.textSize = DpUtils.dp(15f)
            canvas.drawText(
                ReadBookData.book()?.name ?: "",
                centerX - StaticLayout.getDesiredWidth(
                    ReadBookData.book()?.name,
                    bookInfoPaint
                ) / 2,
                DpUtils.dp(106f) + relativeOffset,
                bookInfoPaint
            )
            bookInfoPaint.textSize = DpUtils.dp(25f)
            bookInfoPaint.isFakeBoldText = true
            canvas.drawText(
                page.title,
                centerX - StaticLayout.getDesiredWidth(
                    page.title,
                    bookInfoPaint
            ) / 2,
                DpUtils.dp(152) + relativeOffset,
                bookInfoPaint
            )
            bookInfoPaint.textSize = DpUtils.dp(18f)
            bookInfoPaint.isFakeBoldText = false
            // The volume text wraps at contentWidth minus 20 dp. It is drawn via translate to (30
            // dp, 200 dp + offset) and restored afterwards, and the author line is right-aligned
            // 25 dp from the page edge, 30 dp below the text's bottom.
            StaticLayout(
                page.content,
                bookInfoPaint,
                PageConfig.contentWidth() - DpUtils.dp(20),
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                true
            ).let {
                canvas.save()
                canvas.translate(DpUtils.dp(30f), DpUtils.dp(200f) + relativeOffset)
                it.draw(canvas)
                canvas.restore()

                "—— ${ReadBookData.book()?.author}".let { author ->
                    canvas.drawText(
                        author,
                        PageConfig.pageWidth() - StaticLayout.getDesiredWidth(
                            author,
                        bookInfoPaint
                        ) - DpUtils.dp(25f),
                        DpUtils.dp(230f) + it.height + relativeOffset,
                        bookInfoPaint
                    )
                }
            }

            // The app-name footer is drawn in tint, centred, 30 dp above the page bottom.
            bookInfoPaint.textSize = DpUtils.dp(12f)
            bookInfoPaint.color = ReadBookConfig.tint
            "—— ${AppUtils.getAppName()} ——".let { appName ->
                canvas.drawText(
                    appName,
                    centerX - StaticLayout.getDesiredWidth(appName, bookInfoPaint) / 2,
                    PageConfig.pageHeight() - DpUtils.dp(30f) + relativeOffset,
                    bookInfoPaint
                )
            }
        }
    }

    /**
     * 判断点是否落在行上
     */
    private fun isPointOnLine(x: Float, y: Float, pageOffset: Float, line: TextLine): Boolean {
        // The vertical bounds are widened by lineSpacingExtra on both sides, so taps in the gap
        // between lines still count. Horizontally, the line reaches selectionRect.right, so a tap
        // past the end of a short line still hits it.
        return y > line.lineTop - ReadBookConfig.lineSpacingExtra + pageOffset &&
                y < line.lineBottom + ReadBookConfig.lineSpacingExtra + pageOffset &&
                x >= line.left && x <= selectionRect.right
    }

    /**
     * 获取页面偏移
     */
    private fun getPageOffset(index: Int): Float {
        // For example, with scrollOffset -300, a current page 800 high and a next page 900 high,
        // the offsets are -300, 500 and 1400. Any index other than 0 or 1, including negative
        // ones, takes the third branch.
        return when (index) {
            0 -> {
                scrollOffset.toFloat()
            }

            1 -> {
                scrollOffset + textPage.height
            }

            else -> {
                scrollOffset + textPage.height + pageFactory.nextPage().height
            }
        }
    }

    /**
     * 遍历点击位置的字符
     */
    private fun forEachCharAt(
        x: Float,
        y: Float,
        action: (Float, Int, TextPage, Int, TextLine, Int, TextChar) -> Unit
    ) {
        // Points outside the content area are ignored.
        if (!selectionRect.contains(x, y)) {
            return
        }
        // 遍历3个页面（当前、下一页、下下一页）
        //relativeOffset:当前页面的偏移量；index:当前页面的索引；textPage:当前页面的内容
        //jndex:当前页面的行索引；line:当前页面的行内容；charIndex:当前页面的字符索引；char:当前页面的字符
        for (index in 0..2) {
            val relativeOffset = getPageOffset(index)
            // Pages after the current one are searched only in multi-page mode, and only while
            // their top is still above the content height.
            if (index > 0) {
                if (!callBack.isMultiPage()
                    || relativeOffset >= PageConfig.contentHeight()) {
                    return
                }
            }
            val textPage = getTextPageAt(index)
            textPage.lines.forEachIndexed { jndex, line ->
                if (line.lineType == 0 &&
                    isPointOnLine(x, y, relativeOffset, line)
                ) {
                    // The first character whose right edge lies past x is chosen. For example,
                    // with right edges 20, 40 and 60, x 45 gives index 2, and x 70 also gives
                    // index 2 through the lastIndex fallback.
                    val charIndex = line.chars.indexOfFirst { x < it.right }
                        .let { if (it < 0) line.chars.lastIndex else it }
                    action.invoke(
                        relativeOffset,
                        index,
                        textPage,
                        jndex,
                        line,
                        charIndex,
                        line.charAt(charIndex)
                    )
                    // Only the first matching body line is reported, so each call produces at most
                    // one character.
                    return
                }
            }
        }
    }

    /**
     * 更新字符选择状态
     */
    private fun updateCharSelection() {
        // Every character on the searched pages is walked while building its (page, line, char)
        // position. A character is marked when that position compares at or after selectStart and
        // at or before selectEnd.
        val index = if (callBack.isMultiPage()) 2 else 0
        val selection = TextSelection(0, 0, 0)
        for (i in 0..index) {
            selection.setLine(i)
            getTextPageAt(i).lines.forEachIndexed { jndex, line ->
                selection.setParagraph(jndex)
                line.chars.forEachIndexed { charIndex, char ->
                    selection.setChar(charIndex)
                    char.isSelected =
                        selection.compareTo(selectStart) >= 0 && selection.compareTo(selectEnd) <= 0
                    char.previouslySelected = char.isSelected
                }
            }
        }
        invalidate()
    }

    /**
     * 清除选中状态
     */
    fun clearSelection() {
        // Only the per-character flags are cleared; selectStart and selectEnd keep their values.
        val lineCount = if (callBack.isMultiPage()) 2 else 0
        for (i in 0..lineCount) {
            for (line in getTextPageAt(i).lines) {
                for (char in line.chars) {
                    char.isSelected = false
                }
            }
        }
        invalidate()
        callBack.refreshSelection()
    }

    /**
     *判断点击章节评论CommentButton
     */
    fun handleChapterCommentClick(x: Float, y: Float, clickChapterComment: () -> Unit):Boolean {
        // The button and the comment background both open the chapter comments.
        if(commentButtonRect.contains(x,y) || commentBgRect.contains(x,y)){
             clickChapterComment()
            return true
        }
        return false
    }

    /**
     * 获取选中的文本
     */
    fun getSelectedText(): String {
        val index = TextSelection(0, 0, 0)
        val selectedText = StringBuilder()
        // Pages from selectStart.line to selectEnd.line are walked; if the start page is after the
        // end page, the loop is empty and an empty string is returned. A newline follows the last
        // character of a paragraph-ending line, except when that character is the selection end,
        // so the text does not end with a newline.
        for (i in selectStart.line..selectEnd.line) {
            val textPage = getTextPageAt(i)
            index.setLine(i)
            textPage.lines.forEachIndexed { jndex, line ->
                index.setParagraph(jndex)
                line.chars.forEachIndexed { kndex, char ->
                    index.setChar(kndex)
                    val compareStart = index.compareTo(selectStart)
                    val compareEnd = index.compareTo(selectEnd)
                    if (compareStart >= 0 && compareEnd <= 0) {
                        selectedText.append(char.text)
                        if (line.isParagraphEnd
                            && kndex == line.charCount - 1
                            && compareEnd != 0
                        ) {
                            selectedText.append("\n")
                        }
                    }
                }
            }
        }
        return selectedText.toString()
    }

    /**
     * 获取指定索引的页面
     */
    fun getTextPageAt(index: Int): TextPage {
        // Index -1 is the previous page, 0 the current page and 1 the next page; any other value
        // returns the page after next.
        return when (index) {
            -1 -> pageFactory.prevPage()
            0 -> textPage
            1 -> pageFactory.nextPage()
            else -> pageFactory.nextNextPage()
        }
    }

    /**
     * 重置滚动偏移
     */
    fun resetScroll() {
        scrollOffset = 0
    }

    /**
     * 处理点击事件
     */

    fun handleSegmentClick(x: Float, y: Float, clickSegmentId: (Int) -> Unit): Boolean {
        // mutableMapOf keeps insertion order, so when rectangles overlap, the first one recorded
        // that contains the point wins.
        segmentRects.forEach {
            if (it.value.contains(x, y)) {
                clickSegmentId(it.key)
                return true
            }
        }
        return false
    }

    fun handleChipInClick(x: Float, y: Float, clickChipInId: (Int) -> Unit): Boolean {
        chipInRects.forEach {
            if (it.value.contains(x, y)) {
                clickChipInId(it.key)
                return true
            }
        }
        return false
    }

    fun handleCommentClick(x: Float, y: Float, clickCommentList: (Int) -> Unit): Boolean {
        commentRects.forEach {
            if (it.value.contains(x, y)) {
                clickCommentList(it.key)
                return true
            }
        }
        return false
    }

    /**
     * 处理字符选择
     */
    fun selectCharAt(x: Float, y: Float, select: (Int, Int, Int) -> Unit){
        // When selectAble is false, nothing is marked. Otherwise the character under the point is
        // flagged and its page, line and char indices are passed in the same order that
        // setSelectionStart and setSelectionEnd take.
        forEachCharAt(x, y) { _, pageIndex, _, lineIndex, _, charIndex, textChar ->
            if (!selectAble) {
                return@forEachCharAt
            }
            textChar.isSelected = true
            invalidate()
            select.invoke(pageIndex, lineIndex, charIndex)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any exception thrown while drawing is discarded, leaving whatever had already been drawn
        // on the canvas.
        runCatching { drawPage(canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // PageConfig must receive the new size before updateSelectionRect, which reads its bounds.
        PageConfig.setViewSize(w, h)
        updateSelectionRect()
        textPage.reset()
    }

    /**
     * Positive mDy moves the content down, toward the previous page. At most one page change
     * happens per call.
     */
    fun scrollBy(mDy: Int) {
        if (mDy == 0) {
            return
        }
        scrollOffset += mDy
        // On the first page the offset is clamped to 0. On the last page it is clamped so the page
        // bottom cannot rise above the content: with content height 1000, page height 1500 and
        // offset -600, the bottom would be at 900, so the offset becomes min(0, -500) = -500.
        if (!pageFactory.hasPrevPage() && scrollOffset > 0) {
            scrollOffset = 0
        } else if (!pageFactory.hasNextPage() && scrollOffset < 0
            && scrollOffset + textPage.height < PageConfig.contentHeight()
        ) {
            scrollOffset = min(
                0,
                (PageConfig.contentHeight() - textPage.height).toInt()
            )
        } else if (scrollOffset > 0) {
            // The previous page's height is subtracted after moving, so the overshoot carries
            // over: an offset of 30 with a previous page 800 high becomes -770.
            pageFactory.moveToPrev(false)
            textPage = pageFactory.currentPage()
            scrollOffset -= textPage.height.toInt()
            upView?.invoke(textPage)
            contentDescription = textPage.description()
        } else if (scrollOffset < -textPage.height) {
            // The height is added before moving to the next page, because it must be the
            // height of the page being scrolled past: offset -810 on an 800-high page becomes -10.
            scrollOffset += textPage.height.toInt()
            pageFactory.moveToNext(false)
            textPage = pageFactory.currentPage()
            upView?.invoke(textPage)
            contentDescription = textPage.description()
        }
        invalidate()
    }


    /**
     * Each setter stores one end of the range and immediately rebuilds all character flags and
     * redraws.
     */
    fun setSelectionEnd(line: Int, paragraph: Int, charIndex: Int) {
        selectEnd.setLine(line)
        selectEnd.setParagraph(paragraph)
        selectEnd.setChar(charIndex)
        updateCharSelection()
    }

    fun setSelectionStart(line: Int, paragraph: Int, charIndex: Int) {
        selectStart.setLine(line)
        selectStart.setParagraph(paragraph)
        selectStart.setChar(charIndex)
        updateCharSelection()
    }

    /**
     * The touch rectangles belong to the previously drawn content and are cleared here;
     * scrollOffset is left unchanged, and resetScroll resets it separately.
     */
    fun setContent(textPage: TextPage) {
        this.textPage = textPage
        segmentRects.clear()
        chipInRects.clear()
        commentRects.clear()
        commentBgRect = RectF()
        commentButtonRect = RectF()
        invalidate()
    }

    /**
     * 更新选择范围
     */
    fun updateSelectionRect() {
        // Reads the content bounds from PageConfig; it is called from onSizeChanged after the view
        // size has been passed on.
        selectionRect.set(
            PageConfig.left(),
            PageConfig.top(),
            PageConfig.right(),
            PageConfig.bottom()
        )
    }
}
