package com.dalrevex.modulenovel

import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.settle
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.modulenovel.ui.activity.ReadActivity
import com.dalrevex.modulenovel.ui.dialog.SegmentTipDialog
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.litepal.LitePal
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import splitties.init.injectAsAppCtx
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/**
 * The reader (/novel/activity/novel_read), opened as the shelf opens it, on a book the server
 * serves: its chapter text encrypted under this test's own key (the app's key is not in the tree;
 * the setting dalrevex.contentKey names the one to use).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ReaderTest {
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    /** The chapter text as the server sends it: encrypted block by block, in Base64. */
    private fun encrypted(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keys.public) }
        val out = ByteArrayOutputStream()
        text.toByteArray().toList().chunked(100).forEach { out.write(cipher.doFinal(it.toByteArray())) }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private fun catalogue(firstPaid: Int) = """[{"volume_id":1,"volume_name":"第一卷","volume_desc":"","volume_nid":21,"count":2,"chapter_list":[
        {"chapter_id":101,"chapter_nid":21,"chapter_name":"第一章","chapter_ispay":$firstPaid,"is_subscribe":0,"price":10},
        {"chapter_id":102,"chapter_nid":21,"chapter_name":"第二章","chapter_ispay":0,"is_subscribe":0,"price":0}]}]"""

    @Before
    fun setUp() {
        freshInstall()
        RuntimeEnvironment.getApplication().injectAsAppCtx()
        // No book is kept on the device yet (what an earlier test's reader was still storing is done first).
        settle()
        LitePal.initialize(RuntimeEnvironment.getApplication())
        LitePal.deleteAll(Book::class.java)
        LitePal.deleteAll(BookChapter::class.java)
        ReadBookData.book = null
        ReadBookConfig.config = ReadBookConfig.Config()
        System.setProperty("dalrevex.contentKey", Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP))
        TestServer.respond(
            "api/readNovelDetail",
            """{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","novel_cover":"","chapter_id":101,"chapter_name":"第一章",
            "is_popup":1,"is_shelf":false,"auto_subscribe":0,"coll_push":0,"novel_chapter_number":2,"novel_wordnumber":1000,
            "second_typename":"都市","editor_name":"","novel_process_name":"连载","novel_createtime":0,"segment_id":0}"""
        )
        TestServer.respond("api/novelDirectory", catalogue(firstPaid = 0))
        TestServer.respond(
            "api/readWithEncrypt",
            """{"chapter_id":101,"chapter_ispay":0,"content":"${encrypted("旧城的雨下了一整夜。\n天亮时她推开了书店的门。")}","volume":{"is_first":0}}"""
        )
    }

    private fun launch(): ReadActivity {
        ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 21).navigation()
        return Robolectric.buildActivity(ReadActivity::class.java, startedPage(ReadActivity::class.java)).setup().get()
    }

    private fun openReader() = launch().also { waitUntil("the first chapter") { ReadBookData.currentChapter != null } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aChapterIsReadFromItsServedEncryptedText() {
        val reader = openReader()
        val page = reader.findViewById<ReadView>(R.id.read_view)!!
        // The book's first chapter opens on the book's title page; the text follows.
        assertEquals("旧城书影", page.curTextPage.title)
        val text = ReadBookData.currentChapter!!.pages[1].lines.joinToString("") { it.text }
        assertTrue(text, text.contains("旧城的雨下了一整夜") && text.contains("天亮时她推开了书店的门"))
        assertEquals(101, ReadBookData.getChapterIdValue())
    }

    @Test
    fun theMenuOpensTheSettingsAndTurnsChapters() {
        val reader = openReader()
        val page = reader.findViewById<ReadView>(R.id.read_view)!!
        val now = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))
        idle()
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.barView)!!.visibility)

        reader.findViewById<View>(R.id.read_font_ibtn)!!.performClick()
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.read_setting_view)!!.visibility)
        reader.findViewById<View>(R.id.font_add_tv)!!.performClick()
        idle()
        assertEquals(19, ReadBookConfig.textSize)

        reader.findViewById<View>(R.id.next_chapter_tv)!!.performClick()
        waitUntil("the second chapter") { ReadBookData.getChapterIdValue() == 102 }
        reader.findViewById<View>(R.id.pre_chapter_tv)!!.performClick()
        waitUntil("the first chapter again") { ReadBookData.getChapterIdValue() == 101 }
    }

    @Test
    fun theMoreMenuAddsTheBookToTheShelf() {
        val reader = openReader()
        TestServer.respond("api/addBookshelfNew", "null")
        reader.findViewById<View>(com.dalrevex.modulecommon.R.id.right_ibtn)!!.performClick()
        idle()
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)!!
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 1000)
        waitUntil("the menu's entries") { grid.childCount == 8 }
        grid.getChildAt(6).performClick()
        waitUntil("the book on the shelf") { ReadBookData.book?.isSelf == true }
        assertEquals("novel_id=21", TestServer.sent("api/addBookshelfNew"))
    }

    @Test
    fun aPaidChapterShowsThePaywallAndIsBought() {
        TestServer.respond("api/novelDirectory", catalogue(firstPaid = 1))
        TestServer.respond("api/batchBuyss", "\"90\"")
        val reader = launch()
        val paywall = reader.findViewById<View>(R.id.novel_subscribeview)!!
        waitUntil("the paywall") { paywall.visibility == View.VISIBLE }
        // Without enough coins the recharge prompt shows too.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        reader.findViewById<View>(R.id.tv_subscribe)!!.performClick()
        waitUntil("the purchase") { TestServer.sent("api/batchBuyss") != null }
        assertEquals("novel_id=21&novel_chapters=101", TestServer.sent("api/batchBuyss"))
    }

    @Test
    fun thePaywallTurnsOnAutoSubscription() {
        TestServer.respond("api/novelDirectory", catalogue(firstPaid = 1))
        TestServer.respond("api/changePopup", "\"ok\"")
        val reader = launch()
        val paywall = reader.findViewById<View>(R.id.novel_subscribeview)!!
        waitUntil("the paywall") { paywall.visibility == View.VISIBLE }
        reader.findViewById<View>(R.id.tv_auto_subscribe)!!.performClick()
        waitUntil("the book's popup off") { ReadBookData.book?.is_popup == 0 }
        assertEquals("novel_id=21&is_popup=0", TestServer.sent("api/changePopup"))
    }

    @Test
    fun anEmulatorIsRefused() {
        ShadowBuild.setHardware("ranchu")
        val reader = launch()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertTrue("finishing", reader.isFinishing)
    }

    @Test
    fun theReadingRecordAndDurationAreReportedOnLeaving() {
        val reader = openReader()
        TestServer.respond("api/preloadUpdateReadRecord", "null")
        TestServer.respond("api/saveUserOnlineDuration", "null")
        reader.onPause()
        waitUntil("the reports") { TestServer.sent("api/saveUserOnlineDuration") != null }
        assertTrue(TestServer.sent("api/saveUserOnlineDuration")!!.startsWith("type=read&novel_id=21&"))
        assertTrue(TestServer.sent("api/saveUserOnlineDuration")!!.endsWith("&start_chapter_id=101&end_chapter_id=101"))
        assertEquals("chapter_id=101&novel_id=21&chapter_name=第一章&segment_id=0", TestServer.sent("api/preloadUpdateReadRecord"))
    }

    @Test
    fun aParagraphCommentIsPosted() {
        val reader = openReader()
        TestServer.respond("api/addsegmentcomment", "null")
        val tip = ReadActivity::class.java.getDeclaredField("segmentTipDialog\$delegate").apply { isAccessible = true }
        ((tip.get(reader) as Lazy<*>).value as SegmentTipDialog).setMSegmentId(1)
        reader.commentInputDialog.mCommentSendBlock!!("写得真好", "", reader.commentInputDialog, null)
        waitUntil("the paragraph comment") { TestServer.sent("api/addsegmentcomment") != null }
        val form = TestServer.sent("api/addsegmentcomment")!!
        assertTrue(form, form.startsWith("novel_id=21&chapter_id=101&segment_id=1&comment_content=写得真好&segment_content=天亮时她推开了书店的门。"))
    }

    @Test
    fun nightModeAndAutoPage() {
        val reader = openReader()
        reader.findViewById<View>(R.id.read_sun_ibtn)!!.performClick()
        idle()
        assertTrue(KvStore.getBoolean("skin_model_night", false))
        reader.findViewById<View>(com.dalrevex.modulecommon.R.id.right_ibtn3)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(reader.isAutoPage && reader.autoPageProgress > 0)
        reader.findViewById<View>(R.id.exit_tv)!!.performClick()
        assertFalse(reader.isAutoPage)
    }
}
