package com.dalrevex.libfeatures.reader.data

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.maybe.DpUtils
import com.bumptech.glide.Glide
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.coroutine.ReaderCoroutine
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.page.provider.PageProvider
import com.dalrevex.libfeatures.reader.utils.ContentDecoder
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import splitties.init.appCtx

/**
 * The open book and the reading position in it: the chapter (durChapterIndex, in the book's
 * chapter list) and the page in that chapter (durPageIndex). It holds the chapter laid out into
 * pages, and the chapters before and after it once loaded. A chapter's text comes from the
 * chapters kept on the device when it is free or bought and kept, else from the host
 * (CallBack.loadChapterContent), which hands it back through setContent. Each move saves the
 * position into the book (durChapterIndex, durChapterId, and in durChapterPos the first paragraph
 * of the page), stored once the host has saved the book.
 */
object ReadBookData {
    private const val LOADING = "正在拼命加载中..."

    var book: Book? = null

    var currentBook: Book?
        get() = book
        set(value) {
            book = value
        }

    /** A book opened before its chapters are known. */
    var pendingBook: Book? = null

    var callBack: CallBack? = null
        private set

    var durChapterIndex = 0
        private set
    var durPageIndex = 0
        private set
    /** The number of chapters in the book. */
    var chapterSize = 0
        private set

    var prevChapter: TextChapter? = null
        private set
    var currentChapter: TextChapter? = null
        private set
    var nextChapter: TextChapter? = null
        private set

    private var message = LOADING
    private var bookTitle = ""
    private var cover: Bitmap? = null
    private var coverUrl = ""
    /** The page of the chapter that arrives next comes from the book's saved paragraph. */
    private var restorePosition = false
    private val messagePages = HashMap<String, TextPage>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The chapter's index, for the chapter seek bar. */
    val progress get() = durChapterIndex

    val max get() = chapterSize

    /** The page animation of the settings; 2 is scrolling. */
    val readType get() = ReadBookConfig.pageAnim

    fun book() = book

    fun currentBook() = book

    fun chapter() = currentChapter

    fun currentChapter() = currentChapter

    fun getChapterIdValue() = book?.chapterList?.getOrNull(durChapterIndex)?.chapterId ?: 0

    fun chapterId() = getChapterIdValue()

    /** The book's cover, for its title page; null until loaded. */
    fun cover() = cover

    fun hasPrevChapter() = durChapterIndex > 0

    fun hasNextChapter() = durChapterIndex < chapterSize - 1

    fun bind(callBack: CallBack?) {
        this.callBack = callBack
    }

    /** Opens book at its saved chapter, with nothing loaded yet. */
    @Synchronized
    fun resetData(book: Book) {
        this.book = book
        chapterSize = book.chapterList.size
        durChapterIndex = book.durChapterIndex.coerceAtLeast(0)
        durPageIndex = 0
        restorePosition = true
        clearChapters()
        loadCover(book)
    }

    /**
     * The book (set as currentBook) has its chapters and position: loads its chapter. With
     * sameBook and the same chapter open, the page stays where it is.
     */
    @Synchronized
    fun notifyChanged(sameBook: Boolean) {
        val book = book ?: return
        val page = durPageIndex
        val samePlace = sameBook && currentChapter?.position == book.durChapterIndex.coerceAtLeast(0)
        resetData(book)
        if (samePlace) {
            durPageIndex = page
            restorePosition = false
        }
        loadContent(true)
    }

    fun setChapterCount(count: Int) {
        chapterSize = count
    }

    fun setBookTitle(title: String) {
        bookTitle = title
        messagePages.clear()
    }

    /** Shows message in place of the chapter until a chapter is loaded. */
    @Synchronized
    fun showLoading(message: String) {
        this.message = message
        messagePages.clear()
        clearChapters()
        callBack?.upContent(0, true)
    }

    /** Loads the current chapter again, and the chapters beside it that aren't loaded. */
    fun loadContent(resetPageOffset: Boolean) {
        loadChapter(durChapterIndex, resetPageOffset)
        loadNeighbours()
    }

    /** Loads the current chapter and the chapters beside it again. */
    @Synchronized
    fun refresh(resetPageOffset: Boolean) {
        prevChapter = null
        nextChapter = null
        loadContent(resetPageOffset)
    }

    private fun loadNeighbours() {
        if (nextChapter == null) loadChapter(durChapterIndex + 1, false)
        if (prevChapter == null) loadChapter(durChapterIndex - 1, false)
    }

    private fun loadChapter(index: Int, resetPageOffset: Boolean) {
        val book = book ?: return
        val chapter = book.chapterList.getOrNull(index) ?: return
        val isCurrent = index == durChapterIndex
        val askHost = { mainHandler.post { callBack?.loadChapterContent(index, isCurrent, resetPageOffset) } }
        if (chapter.isPay && !chapter.isSubscribe) {
            askHost()
            return
        }
        ReaderCoroutine.execute {
            val kept = ContentFileStore.getChapter(book, chapter)
            if (kept == null) {
                askHost()
            } else {
                val text = ContentDecoder.decrypt(Base64.decode(kept.first, Base64.DEFAULT)) + kept.second
                synchronized(ReadBookData) {
                    if (book === ReadBookData.book) {
                        setContent(index, chapter.title, text, chapter.volumeTitle, "", isCurrent)
                    }
                }
            }
        }
    }

    /**
     * The text of chapter order (its decrypted content and remark) arrived: lays it out and shows
     * it when it is the current chapter or one beside it. volumes is the name of the volume the
     * chapter opens ("" for none); with swtichChapter the view's scroll offset starts again.
     */
    @Synchronized
    fun setContent(
        order: Int, title: String, content: String, volumes: String, volumeCover: String,
        swtichChapter: Boolean,
    ) {
        val relative = order - durChapterIndex
        if (relative !in -1..1) return
        val bookChapter = book?.chapterList?.getOrNull(order)
        val chapter = TextChapter(
            order, bookChapter?.chapterId ?: 0, title, content, volumes, bookChapter?.volumeDesc ?: ""
        )
        ChapterProvider.layout(chapter)
        val scroll = callBack?.isScroll() == true
        when (relative) {
            0 -> {
                currentChapter = chapter
                val savedParagraph = book?.durChapterPos ?: 0
                durPageIndex = if (restorePosition && savedParagraph > 0) {
                    chapter.getSegmentPosition(savedParagraph)
                } else {
                    durPageIndex.coerceIn(0, (chapter.pageSize - 1).coerceAtLeast(0))
                }
                restorePosition = false
                saveRead()
                callBack?.upContent(0, swtichChapter)
                callBack?.onChapterChange(true)
                mainHandler.post { callBack?.contentLoadFinish() }
            }
            -1 -> {
                prevChapter = chapter
                callBack?.upContent(if (scroll) 0 else -1, false)
            }
            else -> {
                nextChapter = chapter
                callBack?.upContent(if (scroll) 0 else 1, false)
            }
        }
    }

    /** Shows the comments (header, commenters, texts) at the end of the current chapter. */
    fun setChapterComments(list: List<ChapterCommentItem>) {
        PageProvider.loadPages(list.map { LastChapterCommentBean(it.type, it.content, it.count) })
    }

    @Synchronized
    fun setPageIndex(index: Int, upContent: Boolean = true) {
        durPageIndex = index
        saveRead()
        if (upContent) callBack?.upContent(0, false)
    }

    /** Goes to page index of the current chapter (e.g. the page of a paragraph). */
    fun setSegment(index: Int) {
        setPageIndex(index.coerceIn(0, ((currentChapter?.pageSize ?: 1) - 1).coerceAtLeast(0)))
    }

    fun moveToNextPage() {
        val chapter = currentChapter
        if (chapter != null && durPageIndex < chapter.pageSize - 1) {
            setPageIndex(durPageIndex + 1)
        } else {
            moveToNextChapter(true)
        }
    }

    /** Opens the next chapter at its first page; false in the last chapter. */
    @Synchronized
    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (!hasNextChapter()) return false
        durChapterIndex++
        durPageIndex = 0
        prevChapter = currentChapter
        currentChapter = nextChapter
        nextChapter = null
        chapterMoved(upContent)
        return true
    }

    /** Opens the previous chapter at its last page (toLast) or its first; false in the first chapter. */
    @Synchronized
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (!hasPrevChapter()) return false
        durChapterIndex--
        nextChapter = currentChapter
        currentChapter = prevChapter
        prevChapter = null
        durPageIndex = if (!toLast) 0 else currentChapter?.pages?.lastIndex ?: Int.MAX_VALUE
        chapterMoved(upContent)
        return true
    }

    private fun chapterMoved(upContent: Boolean) {
        restorePosition = false
        saveRead()
        if (currentChapter == null) {
            loadChapter(durChapterIndex, true)
        } else {
            callBack?.onChapterChange(true)
            mainHandler.post { callBack?.contentLoadFinish() }
        }
        loadNeighbours()
        if (upContent) callBack?.upContent(0, true)
    }

    /** Opens chapter index at its first page. */
    @Synchronized
    fun skipToChapter(index: Int) {
        if (index !in 0 until chapterSize) return
        durChapterIndex = index
        durPageIndex = 0
        restorePosition = false
        clearChapters()
        saveRead()
        callBack?.upContent(0, true)
        loadContent(true)
    }

    /** Lays the open chapters out again (new page size or settings), staying on the same paragraph. */
    @Synchronized
    fun relayout() {
        val paragraph = currentChapter?.page(durPageIndex)?.let(::startParagraph)
        listOfNotNull(prevChapter, currentChapter, nextChapter).forEach { ChapterProvider.layout(it) }
        messagePages.clear()
        currentChapter?.let { chapter ->
            durPageIndex = paragraph?.let { chapter.getSegmentPosition(it) }
                ?: durPageIndex.coerceIn(0, (chapter.pageSize - 1).coerceAtLeast(0))
        }
        callBack?.upContent(0, false)
    }

    /** Lays one open chapter out again (e.g. with its comments), keeping the page. */
    @Synchronized
    fun relayout(chapter: TextChapter) {
        ChapterProvider.layout(chapter)
        if (chapter === currentChapter) {
            durPageIndex = durPageIndex.coerceIn(0, (chapter.pageSize - 1).coerceAtLeast(0))
        }
    }

    /** The page shown while no chapter is loaded. */
    fun messagePage(): TextPage = message(bookTitle.ifEmpty { book?.name ?: "" }, message)

    /** The page shown for chapter index until its text arrives. */
    fun loadingPage(index: Int): TextPage =
        message(book?.chapterList?.getOrNull(index)?.title ?: "", LOADING)

    @Synchronized
    private fun message(title: String, text: String): TextPage =
        messagePages.getOrPut("$title\n$text") { ChapterProvider.messagePage(title, text) }

    private fun clearChapters() {
        prevChapter = null
        currentChapter = null
        nextChapter = null
    }

    /** The first paragraph that starts on the page, else the one it goes on with; null for none. */
    private fun startParagraph(page: TextPage): Int? =
        (page.lines.firstOrNull { it.isChipIn } ?: page.lines.firstOrNull { it.lineType == 0 && it.paragraphNum >= 0 })
            ?.paragraphNum

    private fun saveRead() {
        val book = book ?: return
        book.durChapterIndex = durChapterIndex
        book.durChapterId = getChapterIdValue()
        book.durChapterPos = if (durPageIndex == 0) 0 else currentChapter?.page(durPageIndex)?.let(::startParagraph) ?: 0
        if (callBack?.isBookSaved() == true) ReaderCoroutine.execute { book.upDao() }
    }

    private fun loadCover(book: Book) {
        if (book.coverUrl == coverUrl) return
        coverUrl = book.coverUrl
        cover = null
        if (coverUrl.isEmpty()) return
        val url = coverUrl
        ReaderCoroutine.execute {
            val bitmap = runCatching {
                Glide.with(appCtx).asBitmap().load(url).submit(DpUtils.dp(120), DpUtils.dp(160)).get()
            }.getOrNull()
            if (url == coverUrl) cover = bitmap
        }
    }

    /** What the reader screen does for the book's data. */
    interface CallBack {
        /** The text of chapter index is needed (isUpContent: it is the current chapter); hand it to setContent. */
        fun loadChapterContent(index: Int, isUpContent: Boolean, resetPageOffset: Boolean)

        /** The pages changed: relativePosition 0 the current ones, -1 the one before, 1 the one after. */
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)

        fun onChapterChange(chapterChanged: Boolean)

        /** The current chapter is shown (called on the main thread). */
        fun contentLoadFinish()

        /** Whether the book is stored, so that the reading position is stored with it. */
        fun isBookSaved(): Boolean

        fun isScroll(): Boolean

        /** The reading settings changed. */
        fun onConfigChanged()
    }
}
