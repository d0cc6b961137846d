package com.dalrevex.libfeatures.reader

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.coroutine.ReaderCoroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.ContentTextView
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.union_basic.utils.AppUtils2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splitties.init.injectAsAppCtx
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The reader as at a fresh start: appCtx set to this test's app (what the manifest's App Startup
 * entry does when the app starts), no chapters kept on the device, the default reading settings,
 * and host bound to the engine.
 */
fun freshReader(host: ReadBookData.CallBack?, config: ReadBookConfig.Config = ReadBookConfig.Config()) {
    // The app's start tasks (LitePal's among them) take the cached app: this test's, not an earlier one's.
    AppUtils2.setApp(RuntimeEnvironment.getApplication())
    RuntimeEnvironment.getApplication().injectAsAppCtx()
    File(RuntimeEnvironment.getApplication().filesDir, "book_cache").deleteRecursively()
    ReadBookConfig.config = config
    ReadBookData.bind(host)
}

/** Runs the main thread's and the reader thread's queued work until both are idle. */
fun settle() {
    repeat(4) {
        shadowOf(Looper.getMainLooper()).idle()
        val done = CountDownLatch(1)
        ReaderCoroutine.execute { done.countDown() }
        check(done.await(60, TimeUnit.SECONDS)) { "the reader thread stayed busy" }
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A book of chapterCount free chapters, "第i章" with id 100 + i. */
fun testBook(chapterCount: Int) = Book(bookId = 7, name = "测试之书", author = "作者").apply {
    chapterList = (0 until chapterCount).map { BookChapter(novelId = 7, chapterId = 100 + it, title = "第${it}章", index = it) }
    totalChapterNum = chapterCount
}

/** count paragraphs: "p<i>" and length times 字. */
fun paragraphs(count: Int, length: Int) = (0 until count).joinToString("\n") { "p$it" + "字".repeat(length) }

/** Sets the content of every chapter the engine asked the host for, from text(index). */
fun answer(host: Host, text: (Int) -> String) {
    settle()
    host.requested.toList().forEach { index ->
        host.requested.remove(index)
        ReadBookData.setContent(index, "第${index}章", text(index), "", "", true)
    }
    settle()
}

/** What a reader screen hands the engine, recording what the engine asks for. */
interface Host : ReadBookData.CallBack {
    val requested: MutableList<Int>
    val events: MutableList<String>
}

/** A screen-less host: only the book's data, no page area. */
class DataHost : Host {
    override val requested = mutableListOf<Int>()
    override val events = mutableListOf<String>()
    var saved = false

    override fun loadChapterContent(index: Int, isUpContent: Boolean, resetPageOffset: Boolean) {
        requested += index
    }

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {}
    override fun onChapterChange(chapterChanged: Boolean) {
        events += "chapter ${ReadBookData.durChapterIndex}"
    }

    override fun contentLoadFinish() {}
    override fun isBookSaved() = saved
    override fun isScroll() = false
    override fun onConfigChanged() {}
}

/** A reader screen: a page area that fills the window, wired as the program's reader wires it. */
class ReaderHostActivity : AppCompatActivity(), Host, ReadView.CallBack, ContentTextView.CallBack {
    lateinit var readView: ReadView
    override val requested = mutableListOf<Int>()
    override val events = mutableListOf<String>()
    override var isAutoPage = false
    override var autoPageProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        readView = ReadView(this)
        setContentView(readView)
        ReadBookData.bind(this)
    }

    override fun loadChapterContent(index: Int, isUpContent: Boolean, resetPageOffset: Boolean) {
        requested += index
    }

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        runOnUiThread {
            readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
        }
    }

    override fun onChapterChange(chapterChanged: Boolean) {}
    override fun contentLoadFinish() {}
    override fun isBookSaved() = false
    override fun isScroll() = readView.isMultiPage
    override fun onConfigChanged() {}

    override fun toggleMenu() {
        events += "menu"
    }

    override fun onCancelSelect() = readView.cancelSelect()
    override fun onSelectStart() {}
    override fun onSelectEnd() {}
    override fun likeSegment(segmentId: Int) {}
    override fun openChapterComment() {
        events += "comments"
    }

    override fun showSegmentComment(segmentId: Int) {
        events += "segment $segmentId"
    }

    override fun showSegmentTip(segmentId: Int) {
        events += "tip $segmentId"
    }

    override fun openChipIn(chipInId: Int) {}
    override fun getHeaderHeight() = readView.curPage.headerHeight
    override fun screenOffTimerStart() {}

    override fun isMultiPage() = readView.isMultiPage
    override fun refreshSelection() {}
    override fun getPageCount() = ReadBookData.currentChapter?.pageSize ?: 0
}
