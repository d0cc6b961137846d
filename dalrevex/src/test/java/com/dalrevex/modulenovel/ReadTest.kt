package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.freshReader
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.modulenovel.ui.activity.ReadActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.modulenovel.ui.dialog.NotEnoughGoldDialog
import com.dalrevex.modulenovel.ui.widget.ReadSettingView
import com.dalrevex.modulenovel.ui.widget.SubscribeView
import com.dalrevex.testing.TestServer
import com.dalrevex.union_basic.utils.KvStore
import com.google.gson.Gson
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentCommentDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentTipDialog
import com.dalrevex.modulenovel.ui.dialog.ArgeeDubbingDialog
import com.dalrevex.modulenovel.ui.dialog.DubbingDialog
import android.Manifest
import kotlinx.coroutines.Job
import org.robolectric.RuntimeEnvironment
import com.dalrevex.testing.textsUnder
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulemy.ui.activity.MyReportActivity
import com.dalrevex.modulenovel.ui.dialog.ReadMoreDialog
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity
import com.dalrevex.modulenovel.ui.widget.AutoPageView
import com.dalrevex.modulenovel.ui.widget.NovelListenView
import com.dalrevex.libfeatures.reader.xflistener.XFListenService
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ServiceController
import com.dalrevex.modulenovel.ui.dialog.ArgeeListenDialog
import com.dalrevex.modulenovel.ui.dialog.DownLoadListenDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.RadioButton
import java.util.TimerTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyPair
import java.time.Duration
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/**
 * The reader (/novel/activity/novel_read), opened as the shelf and the details open it: the book's
 * details, its catalogue and each chapter's text come from the server, the text decrypted under the
 * key of the setting and laid out in pages; then what the reader offers on them: the chapter's comment
 * panel, a paragraph's comments, the more menu and auto paging.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadTest {
    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    private val novelDetail = """{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","chapter_id":0,"chapter_name":"",
              "is_popup":0,"auto_subscribe":0,"coll_push":0,"is_shelf":true,"novel_cover":"","editor_name":"",
              "novel_createtime":0,"novel_chapter_number":3,"novel_process":0,"novel_process_name":"连载",
              "novel_startcid":101,"novel_status":1,"novel_wordnumber":9000,"second_typename":"都市","segment_id":0}"""
    private val directory = """[{"volume_id":1,"volume_name":"第一卷","volume_desc":"","volume_nid":21,"count":3,"chapter_list":[
              {"chapter_id":101,"chapter_nid":21,"chapter_name":"第一章","chapter_ispay":0,"is_subscribe":0,"price":0},
              {"chapter_id":102,"chapter_nid":21,"chapter_name":"第二章","chapter_ispay":0,"is_subscribe":0,"price":0},
              {"chapter_id":103,"chapter_nid":21,"chapter_name":"第三章","chapter_ispay":0,"is_subscribe":0,"price":0}]}]"""

    @Before
    fun setUp() {
        freshInstall()
        freshReader(null)
        System.setProperty("dalrevex.contentKey", Base64.encodeToString(keys.private.encoded, Base64.NO_WRAP))
        TestServer.respond("api/readNovelDetail", novelDetail)
        TestServer.respond("api/novelDirectory", directory)
    }

    private var reader: ActivityController<ReadActivity>? = null

    @After
    fun tearDown() {
        // The reader is closed as the user leaves it, within this test.
        reader?.pause()?.stop()?.destroy()
        System.clearProperty("dalrevex.contentKey")
        System.clearProperty("dalrevex.ossEndpoint")
        ReadBookData.book = null
        ReadBookData.bind(null)
    }

    /** A chapter's answer: its text as the server sends it, RSA blocks under the app's public key in Base64. */
    private fun chapterAnswer(text: String, chapterId: Int = 101, paid: Int = 0, bought: Int = 0, gold: Int = 0): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, keys.public) }
        val out = ByteArrayOutputStream()
        text.toByteArray().asList().chunked(117).forEach { out.write(cipher.doFinal(it.toByteArray())) }
        val content = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        return """{"chapter_id":$chapterId,"chapter_nid":21,"chapter_ispay":$paid,"is_subscribe":$bought,"chapter_say":"",
            "content":"$content","user_gold2":$gold,"price":0,"volume":{"is_first":0}}"""
    }

    private fun open(chapterId: Int = 0): ReadActivity {
        ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 21).withInt("mChapterId", chapterId).navigation()
        reader = Robolectric.buildActivity(ReadActivity::class.java, startedPage(ReadActivity::class.java)).setup()
        return reader!!.get()
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The page turns with its animation, which a drawn screen steps through.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            view.computeScroll()
        }
    }

    private fun shownText(readView: ReadView) = readView.curTextPage.lines.joinToString("") { it.text }

    @Test
    fun aBookOpensOnItsFirstChapterAndIsReadChapterByChapter() {
        TestServer.respond("api/readWithEncrypt", chapterAnswer("雨落在旧城的屋檐上。\n她推开了书店的门。"))
        val page = open()
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        // The book opens on its cover, the first page of its first chapter; a tap on the right turns to the text.
        waitUntil("the book's cover") { readView.curTextPage.pageType == 1 && readView.curTextPage.title == "旧城书影" }
        tap(readView, readView.width * 5 / 6f, readView.height / 2f)
        waitUntil("the first chapter's text") { shownText(readView).contains("她推开了书店的门。") }
        assertEquals("第一章", ReadBookData.currentChapter?.title)
        assertTrue(TestServer.query("api/readWithEncrypt")!!.contains("nid=21"))

        // A tap in the middle of the page shows the menu, and its next-chapter button opens the next chapter.
        tap(readView, readView.width / 2f, readView.height / 2f)
        waitUntil("the menu") { page.findViewById<View>(R.id.barView)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.bottom_cl)!!.visibility)

        // (The server answers every chapter with the same text.)
        page.findViewById<View>(R.id.next_chapter_tv)!!.tap()
        waitUntil("the second chapter") { ReadBookData.currentChapter?.title == "第二章" }
        waitUntil("its text") { shownText(readView).contains("她推开了书店的门。") }
        assertEquals(1, ReadBookData.durChapterIndex)
        // The previous-chapter button goes back.
        page.findViewById<View>(R.id.pre_chapter_tv)!!.tap()
        waitUntil("the first chapter again") { ReadBookData.currentChapter?.title == "第一章" }

        // Leaving reports the reading record and the time read.
        TestServer.respond("api/preloadUpdateReadRecord", "null")
        TestServer.respond("api/saveUserOnlineDuration", "null")
        reader!!.pause().stop().destroy()
        reader = null
        waitUntil("the reports") { TestServer.sent("api/saveUserOnlineDuration") != null && TestServer.sent("api/preloadUpdateReadRecord") != null }
        assertTrue(TestServer.sent("api/saveUserOnlineDuration")!!, TestServer.sent("api/saveUserOnlineDuration")!!.startsWith("type=read&novel_id=21&"))
        assertTrue(TestServer.sent("api/saveUserOnlineDuration")!!, TestServer.sent("api/saveUserOnlineDuration")!!.endsWith("&start_chapter_id=101&end_chapter_id=101"))
        assertEquals("chapter_id=101&novel_id=21&chapter_name=第一章&segment_id=0", TestServer.sent("api/preloadUpdateReadRecord"))
    }

    @Test
    fun anEmulatorIsRefused() {
        org.robolectric.shadows.ShadowBuild.setHardware("ranchu")
        val page = open()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_ok)!!.tap()
        assertTrue("finishing", page.isFinishing)
    }

    @Test
    fun aPaidChapterStaysBehindThePaywallUntilItIsBought() {
        KvStore.put("user_token_key", "t-7")
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫","token":"t-7","user_gold2":"5"}""")
        TestServer.respond("api/readNovelDetail", novelDetail.replace("\"is_popup\":0", "\"is_popup\":1"))
        TestServer.respond("api/novelDirectory", directory.replace("\"chapter_id\":102,\"chapter_nid\":21,\"chapter_name\":\"第二章\",\"chapter_ispay\":0,\"is_subscribe\":0,\"price\":0",
            "\"chapter_id\":102,\"chapter_nid\":21,\"chapter_name\":\"第二章\",\"chapter_ispay\":1,\"is_subscribe\":0,\"price\":10"))
        // Unbought, the server sends no text, and the reader's balance.
        TestServer.respond("api/readWithEncrypt", chapterAnswer("", chapterId = 102, paid = 1, gold = 5))
        val page = open(chapterId = 102)

        // Five coins don't pay for ten: the gold dialog and the chapter's subscribe panel show.
        val gold = Accounts.popup(NotEnoughGoldDialog::class.java)
        assertEquals("当前书币余额：5.0书币", gold.binding.goldTv.text.toString())
        val panel = page.findViewById<SubscribeView>(R.id.novel_subscribeview)!!
        assertTrue(panel.isShown)
        assertEquals("订阅本章:10.0书币", panel.binding.tvSubscribe.text.toString())

        // Its auto-subscription switch turns the book's popup off.
        TestServer.respond("api/changePopup", "\"ok\"")
        panel.binding.tvAutoSubscribe.tap()
        waitUntil("the book's popup off") { ReadBookData.book?.is_popup == 0 }
        assertEquals("novel_id=21&is_popup=0", TestServer.sent("api/changePopup"))

        // Subscribing buys the chapter; the server answers with the balance left and then sends the text.
        TestServer.respond("api/batchBuyss", "\"0\"")
        TestServer.respond("api/readWithEncrypt", chapterAnswer("书店的灯亮了。", chapterId = 102, paid = 1, bought = 1))
        panel.binding.tvSubscribe.tap()
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the bought chapter's text") { shownText(readView).contains("书店的灯亮了。") }
        assertEquals("novel_id=21&novel_chapters=102", TestServer.sent("api/batchBuyss"))
        waitUntil("the panel to close") { !panel.isShown }
    }

    @Test
    fun theSettingsPanelChangesTheFontSizeAndTheReaderKeepsIt() {
        TestServer.respond("api/readWithEncrypt", chapterAnswer((1..40).joinToString("\n") { "第${it}段，雨一直下到了天明。" }, chapterId = 102))
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the chapter's text") { shownText(readView).contains("第1段") }

        tap(readView, readView.width / 2f, readView.height / 2f)
        page.findViewById<View>(R.id.read_font_ibtn)!!.tap()
        val panel = page.findViewById<ReadSettingView>(R.id.read_setting_view)!!
        assertTrue(panel.isShown)
        val size = ReadBookConfig.textSize
        repeat(6) { panel.binding.fontAddTv.tap() }
        assertEquals((size + 6).toString(), panel.binding.fontTv.text.toString())
        // The reader applies and keeps the new size.
        waitUntil("the settings kept") {
            KvStore.getString("readCofigKey")?.let { Gson().fromJson(it, ReadBookConfig.Config::class.java).textSize } == size + 6
        }
        assertTrue(shownText(readView).contains("第1段"))

        // The font button opens the font picker on the served fonts.
        TestServer.respond("api/getAndroidFontListByZhishu", """{"fonts":[{"title":"楷体","url":"fonts/kai.ttf"}]}""")
        panel.binding.fontStyleTv.tap()
        shown(com.dalrevex.modulenovel.ui.dialog.FontDialog::class.java).apply { waitForText("楷体"); dismiss() }

        // The menu's sun button turns night mode on: the page's middle closes the panel and opens the menu.
        repeat(2) { if (!page.findViewById<View>(R.id.read_sun_ibtn)!!.isShown) tap(readView, readView.width / 2f, readView.height / 2f) }
        page.findViewById<View>(R.id.read_sun_ibtn)!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(KvStore.getBoolean("skin_model_night", false))
    }

    private fun comment(id: Int, text: String) =
        """{"id":$id,"comment_content":"$text","user_id":8,"user_nickname":"书友8","like_num":1,"reply_count":0,"create_time":1700000000}"""

    /** The popup of [type] that one of the shown dialogs holds (a list's loading dialog may have come after it). */
    private fun <P : View> shown(type: Class<P>): P {
        var found: View? = null
        waitUntil("a ${type.simpleName}") {
            found = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { Accounts.viewsUnder(it.window!!.decorView) }.lastOrNull(type::isInstance)
            found != null
        }
        return type.cast(found)
    }

    private fun click(popup: View, text: String) =
        Accounts.viewsUnder(popup).filterIsInstance<TextView>().first { it.text.toString() == text }.tap()

    /** Types [text] into the comment box that opened and sends it. */
    private fun send(text: String) {
        val box = shown(CommentInputDialog::class.java)
        box.findViewById<EditText>(com.dalrevex.modulecommon.R.id.input_et)!!.setText(text)
        box.findViewById<Button>(com.dalrevex.modulecommon.R.id.send_btn)!!.tap()
    }

    @Test
    fun theChapterCommentsPanelListsTheChaptersCommentsAndPostsOne() {
        Accounts.signIn()
        TestServer.respond("api/readWithEncrypt", chapterAnswer("雨落在旧城的屋檐上。", chapterId = 102))
        TestServer.respond("api/chaptercomment", """{"data":[${comment(61, "这一章写得真好")}],"total":1}""")
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the chapter's text") { shownText(readView).contains("雨落在旧城") }

        // The menu's comment button opens the panel on the chapter being read.
        tap(readView, readView.width / 2f, readView.height / 2f)
        page.findViewById<View>(R.id.read_comment_ibtn)!!.tap()
        val panel = Accounts.popup(ChapterCommentDialog::class.java)
        waitUntil("the chapter's comments") { "这一章写得真好" in textsUnder(panel) }
        assertEquals("全部本章评论 · 1", panel.findViewById<TextView>(R.id.comment_count_tv)!!.text.toString())
        assertTrue(TestServer.query("api/chaptercomment")!!.startsWith("novel_id=21&chapter_id=102&page=1"))

        // A comment posted from the panel's bottom bar goes to the chapter and stands first in the list.
        TestServer.respond("api/addchaptercomment", comment(62, "屋檐下的雨声"))
        panel.findViewById<View>(R.id.bottom_cl)!!.tap()
        send("屋檐下的雨声")
        waitUntil("the comment to be posted") { TestServer.sent("api/addchaptercomment") != null }
        assertEquals("novel_id=21&chapter_id=102&comment_content=屋檐下的雨声&img=", TestServer.sent("api/addchaptercomment"))
        waitUntil("the new comment in the panel") { "屋檐下的雨声" in textsUnder(panel) }
    }

    @Test
    fun aParagraphsCommentsAreListedFromItsMarkAndOneIsPostedOnIt() {
        Accounts.signIn()
        TestServer.respond("api/readWithEncrypt", chapterAnswer("雨落在旧城的屋檐上。\n她推开了书店的门。", chapterId = 102))
        // The second paragraph (segment 1) has two comments.
        TestServer.respond("api/segmentcount", """[{"id":1,"chapter_id":102,"comment_num":2,"novel_id":21,"segment_id":1,"show_type":1}]""")
        TestServer.respond("api/segmentcomment", """{"data":[${comment(71, "门后是另一个世界")}],"total":1}""")
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the paragraph's mark") { readView.curTextPage.lines.any { it.segmentInfo?.segmentId == 1 } }
        assertEquals("chapter_id=102&novel_id=21", TestServer.query("api/segmentcount"))

        // The mark drawn after the paragraph opens its comments.
        val line = readView.curTextPage.lines.first { it.segmentInfo != null }
        readView.draw(Canvas(Bitmap.createBitmap(readView.width, readView.height, Bitmap.Config.ARGB_8888)))
        tap(readView, line.chars.last().right + 12, (line.lineTop + line.lineBottom) / 2 + readView.curPage.headerHeight)
        val list = shown(SegmentCommentDialog::class.java)
        waitUntil("the paragraph's comments") { "门后是另一个世界" in textsUnder(list) }
        assertEquals("原文:她推开了书店的门。", list.binding.segmentContentTv.text.toString())
        assertTrue(TestServer.query("api/segmentcomment")!!.startsWith("novel_id=21&chapter_id=102&segment_id=1&type=1"))
        list.binding.dismissIbtn.tap()

        // A long press on the paragraph offers the tip, whose comment button posts on that paragraph.
        TestServer.respond("api/addsegmentcomment", comment(72, "推门的声音"))
        val now = SystemClock.uptimeMillis()
        val y = (line.lineTop + line.lineBottom) / 2 + readView.curPage.headerHeight
        readView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, line.chars.first().right, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        readView.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, line.chars.first().right, y, 0))
        shown(SegmentTipDialog::class.java).findViewById<View>(R.id.iv_comment)!!.tap()
        send("推门的声音")
        waitUntil("the paragraph comment to be posted") { TestServer.sent("api/addsegmentcomment") != null }
        assertEquals("novel_id=21&chapter_id=102&segment_id=1&comment_content=推门的声音&segment_content=她推开了书店的门。",
            TestServer.sent("api/addsegmentcomment"))
        assertEquals("发表成功", Accounts.toast())
    }

    @Test
    fun aParagraphIsDubbedFromItsTipRecordedAndPostedWithItsAudio() {
        Accounts.signIn()
        KvStore.put(MyService.USER_INFO_KEY, Accounts.USER.replace("}", ""","user_tel":"13800000000"}"""))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone hands over its samples as they come, 44,100 a second (silence).
        org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInShorts * 1000L / 44_100)
                return sizeInShorts
            }
        })
        System.setProperty("dalrevex.ossEndpoint", TestServer.url("/").replace("localhost", "127.0.0.1").removeSuffix("/"))
        TestServer.respondRaw("api/getOssToken", """{"StatusCode":200,"AccessKeyId":"id","AccessKeySecret":"secret","SecurityToken":"token","Expiration":"2099-01-01T00:00:00Z"}""")
        TestServer.respondRaw("dalrevex/audio/*", "")
        TestServer.respond("api/addsegmentcomment", comment(73, ""))
        TestServer.respond("api/readWithEncrypt", chapterAnswer("雨落在旧城的屋檐上。\n她推开了书店的门。", chapterId = 102))
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the chapter's text") { shownText(readView).contains("她推开了书店的门") }
        val line = readView.curTextPage.lines.last { it.text.contains("书店") }
        val y = (line.lineTop + line.lineBottom) / 2 + readView.curPage.headerHeight
        // A long press on the paragraph offers the tip; its dubbing button asks for the dubbing notice's consent once.
        val dubFromTip = {
            val now = SystemClock.uptimeMillis()
            readView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, line.chars.first().right, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
            readView.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, line.chars.first().right, y, 0))
            shown(SegmentTipDialog::class.java).findViewById<View>(R.id.iv_dubbing)!!.tap()
        }
        dubFromTip()
        shown(ArgeeDubbingDialog::class.java).binding.run { agreeCb.isChecked = true; beginDubbingBtn.tap() }
        waitUntil("the consent to be kept") { KvStore.getBoolean("dubbing_key", false) }
        dubFromTip()

        // Recording starts and stops on the big button; a second's recording is uploaded, then posted on the paragraph.
        val dubbing = shown(DubbingDialog::class.java)
        waitUntil("the paragraph's text") { dubbing.binding.dubbingContentTv.text.toString() == "她推开了书店的门。" }
        dubbing.binding.dubbingTv.tap()
        waitUntil("a second's recording") { dubbing.binding.dubbingTimeTv.text.toString() == "00:01" }
        dubbing.binding.dubbingTv.tap()
        assertEquals("发布", dubbing.binding.dubbingTv.text.toString())
        waitUntil("the recording encoded") { Thread.getAllStackTraces().keys.none { it.name == "Mp3EncodeThread" } }
        dubbing.binding.dubbingTv.tap()
        waitUntil("the dubbing to be posted") { TestServer.sent("api/addsegmentcomment") != null }
        val audio = TestServer.paths.filter { it.startsWith("dalrevex/audio/") }.distinct().single()
        assert(audio.matches(Regex("dalrevex/audio/android_7_\\d+\\.mp3"))) { audio }
        // The file sent is MP3: it starts with a frame's sync bits.
        val mp3 = TestServer.sentBytes(audio)!!
        assertTrue("${mp3.size} bytes", mp3.size > 4 && mp3[0] == 0xFF.toByte() && (mp3[1].toInt() and 0xE0) == 0xE0)
        // The length is the seconds counted while recording (at least the one waited for).
        val (fields, seconds) = TestServer.sent("api/addsegmentcomment")!!.split("&audio_time=")
        assertEquals("novel_id=21&chapter_id=102&segment_id=1&comment_content=&segment_content=她推开了书店的门。" +
            "&audio=//${audio.removePrefix("dalrevex/")}", fields)
        assertTrue(seconds, seconds.toInt() >= 1)
        waitUntil("the dubbing box to close") { !dubbing.isShow }
    }

    @Test
    fun theMoreMenuTakesTheBookOffTheShelfReportsItAndOpensItsDetails() {
        Accounts.signIn()
        TestServer.respond("api/readWithEncrypt", chapterAnswer("雨落在旧城的屋檐上。", chapterId = 102))
        TestServer.respond("api/novelMarkList", """{"data":[],"total":0,"current_page":1}""")
        TestServer.respond("api/delBookshelfNew", "null")
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the chapter's text") { shownText(readView).contains("雨落在旧城") }
        tap(readView, readView.width / 2f, readView.height / 2f)
        val more = page.findViewById<CommonTitleBarView>(R.id.barView)!!.mRightIbtn

        // The book is on the shelf: the menu offers to take it off.
        more.tap()
        val menu = shown(ReadMoreDialog::class.java)
        waitUntil("the menu's entries") { "已在书架" in textsUnder(menu) }
        assertEquals("旧城书影", menu.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        click(menu, "已在书架")
        waitUntil("the book to be taken off") { TestServer.sent("api/delBookshelfNew") != null }
        assertEquals("novel_id=21", TestServer.sent("api/delBookshelfNew"))
        assertEquals("移除书架", Accounts.toast())

        // Off the shelf, the menu offers to add it back.
        TestServer.respond("api/addBookshelfNew", "null")
        more.tap()
        waitUntil("the menu again") { menu.isShow && "加入书架" in textsUnder(menu) }
        click(menu, "加入书架")
        waitUntil("the book back on the shelf") { ReadBookData.book?.isSelf == true }
        assertEquals("novel_id=21", TestServer.sent("api/addBookshelfNew"))

        // Reporting opens the report form on this book.
        more.tap()
        waitUntil("the menu again") { menu.isShow && "举报" in textsUnder(menu) }
        click(menu, "举报")
        val report = startedPage(MyReportActivity::class.java)
        assertEquals("novel", report.getStringExtra("mObjType"))
        assertEquals(21, report.getIntExtra("mObjId", 0))
        assertEquals("《旧城书影》", report.getStringExtra("mObjContent"))

        // Its details button, tapped where it shows, opens the book's details (in the app's skin).
        more.tap()
        val details = menu.findViewById<View>(R.id.details_tv)!!
        waitUntil("the menu's details button") { menu.isShow && details.width > 0 }
        val at = IntArray(2).also { details.getLocationInWindow(it) }
        tap(menu.rootView, at[0] + details.width / 2f, at[1] + details.height / 2f)
        assertEquals(21, startedPage(ZSNovelDetailsActivity::class.java).getIntExtra("mNovelId", 0))
    }

    @Test
    fun autoPagingTurnsThePagesUntilItIsStopped() {
        TestServer.respond("api/readWithEncrypt", chapterAnswer((1..60).joinToString("\n") { "第${it}段，雨一直下到了天明。" }, chapterId = 102))
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the chapter's text") { shownText(readView).contains("第1段") }
        val speed = ReadBookConfig.autoReadSpeed
        try {
            // The fastest speed: a page's height in a second.
            ReadBookConfig.autoReadSpeed = 1
            tap(readView, readView.width / 2f, readView.height / 2f)
            page.findViewById<CommonTitleBarView>(R.id.barView)!!.mRightIbtn3.tap()
            assertTrue(page.isAutoPage)
            waitUntil("the next page") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                ReadBookData.durPageIndex > 0
            }
            // The panel's exit ends it, and the page stays where it was.
            val panel = Accounts.viewsUnder(page.window.decorView).filterIsInstance<AutoPageView>().first()
            panel.tap()
            panel.binding.exitTv.tap()
            assertTrue(!page.isAutoPage)
            val at = ReadBookData.durPageIndex
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(at, ReadBookData.durPageIndex)
        } finally {
            ReadBookConfig.autoReadSpeed = speed
        }
    }

    private val voices = """{"listen":[{"title":"通用","url":"voice/common.jet","size":1.0},
        {"title":"小燕","url":"voice/xiaoyan.jet","size":1.0},{"title":"小明","url":"voice/xiaoming.jet","size":1.0}]}"""

    /**
     * Chapter 102 opened by a signed-in reader with a phone, who taps the menu's listen button; [agreed]: the
     * listening rules were agreed to before, [downloaded]: the common voice pair is on the device.
     */
    private fun listenFromTheMenu(agreed: Boolean = true, downloaded: Boolean = true): ReadActivity {
        Accounts.signIn()
        KvStore.put(MyService.USER_INFO_KEY, Accounts.USER.replace("}", ""","user_tel":"13800000000"}"""))
        if (agreed) KvStore.put("novel_listen_key", true)
        TestServer.respond("api/getAndroidListenConfigByZhishu", voices)
        File(NovelListenView.path).mkdirs()
        listOf("common.jet", "xiaoyan.jet", "xiaoming.jet").forEach { File(NovelListenView.path, it).delete() }
        if (downloaded) listOf("common.jet", "xiaoyan.jet").forEach { File(NovelListenView.path, it).writeText("voice") }
        TestServer.respond("api/readWithEncrypt", chapterAnswer("雨落在旧城的屋檐上。\n她推开了书店的门。", chapterId = 102))
        val page = open(chapterId = 102)
        val readView = page.findViewById<ReadView>(R.id.read_view)!!
        waitUntil("the chapter's text") { shownText(readView).contains("雨落在旧城") }
        tap(readView, readView.width / 2f, readView.height / 2f)
        page.findViewById<CommonTitleBarView>(R.id.barView)!!.mRightIbtn2.tap()
        return page
    }

    private var commands = 0

    /** The read-aloud service as the panel's play starts it, speaking the open chapter until the panel shows it playing. */
    private fun readAloud(panel: NovelListenView): ServiceController<XFListenService> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("the read-aloud service to be started") { app.peekNextStartedService() != null }
        val play = app.nextStartedService
        assertEquals(XFListenService::class.java.name, play.component?.className)
        assertEquals("play", play.action)
        val service = Robolectric.buildService(XFListenService::class.java, play).create().startCommand(0, ++commands)
        waitUntil("the panel to show it playing") { panel.binding.ivListenPlay.isSelected }
        return service
    }

    /** Hands the service the command sent next, which is [action]. */
    private fun ServiceController<XFListenService>.take(action: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("the service's $action") { app.peekNextStartedService() != null }
        val command = app.nextStartedService
        assertEquals(action, command.action)
        withIntent(command).startCommand(0, ++commands)
        return command
    }

    private fun ServiceController<XFListenService>.notification() =
        shadowOf(get()).lastForegroundNotification?.extras?.run { "${getCharSequence("android.title")} / ${getCharSequence("android.text")}" }

    @Test
    fun readAloudStartsFromTheMenuOnTheChosenVoicePausesAndItsExitStopsIt() {
        val page = listenFromTheMenu()

        // The menu's listen button opens the listen panel on the downloaded speaker and starts the read-aloud service.
        val panel = page.findViewById<NovelListenView>(R.id.listen_nlv)!!
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The service takes the open chapter and speaks: it goes to the foreground and the panel shows it playing.
        val service = readAloud(panel)
        try {
            assertTrue(panel.isShown && panel.binding.listenCl.isShown)
            assertEquals("voice/xiaoyan.jet", KvStore.getString("novel_listen_speak_key"))
            assertTrue(XFListenService.speaking)
            waitUntil("the foreground notification") { service.notification() == "正在朗读: 旧城书影 / 第二章" }
            // The play button pauses it: the service hears the pause and the panel shows it stopped.
            panel.binding.ivListenPlay.tap()
            service.take("pause")
            waitUntil("the panel to show it paused") { !panel.binding.ivListenPlay.isSelected }
            // The panel's exit sends the stop.
            panel.binding.exitTv.tap()
            assertEquals("stop", app.nextStartedService.action)
        } finally {
            service.destroy()
        }
        assertTrue(!XFListenService.running)
    }

    @Test
    fun aPausedReadAloudShowsItInItsNotificationAndResumes() {
        val panel = listenFromTheMenu().findViewById<NovelListenView>(R.id.listen_nlv)!!
        val service = readAloud(panel)
        try {
            // Each notification is built off the main thread: the reading ones are done first, so the pause's comes last.
            waitUntil("the reading notifications") { service.get().coroutineContext[Job]!!.children.none() }
            panel.binding.ivListenPlay.tap()
            service.take("pause")
            waitUntil("the notification to show it paused") { service.notification() == "朗读暂停: 旧城书影 / 第二章" }
            panel.binding.ivListenPlay.tap()
            service.take("resume")
            waitUntil("the panel to show it playing") { panel.binding.ivListenPlay.isSelected }
            waitUntil("the notification to show it reading") { service.notification() == "正在朗读: 旧城书影 / 第二章" }
        } finally {
            service.destroy()
        }
    }

    @Test
    fun theListenPanelChangesTheSpeedAndMovesToTheNextAndPreviousChapter() {
        val panel = listenFromTheMenu().findViewById<NovelListenView>(R.id.listen_nlv)!!
        val service = readAloud(panel)
        try {
            // The next button takes the reader to the next chapter, and reading goes on there.
            panel.binding.ivListenNext.tap()
            service.take("nextParagraph")
            waitUntil("the third chapter") { ReadBookData.currentChapter?.title == "第三章" }
            service.take("play")
            waitUntil("the third chapter read") { service.notification() == "正在朗读: 旧城书影 / 第三章" }
            // The previous button goes back to the start of the chapter before.
            panel.binding.ivListenLast.tap()
            service.take("prevParagraph")
            waitUntil("the second chapter") { ReadBookData.currentChapter?.title == "第二章" }
            assertEquals(0, ReadBookData.durPageIndex)
            service.take("play")
            waitUntil("the second chapter read") { service.notification() == "正在朗读: 旧城书影 / 第二章" }
            // The speed bar stands on the stored step (the fifth of ten); dragged to its end, it keeps the fastest
            // step and the page is read again at that speed.
            val bar = panel.binding.listenBar
            assertEquals(4, bar.progress)
            val now = SystemClock.uptimeMillis()
            val end = bar.width - bar.paddingRight.toFloat()
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, end, bar.height / 2f, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, end, bar.height / 2f, 0))
            assertEquals(9, KvStore.getInt("novel_listen_speed_key", 4))
            assertTrue(service.take("play").getBooleanExtra("isReset", false))
            // (The device's speech engine, not ready until now, speaks it at twice the normal rate.)
            val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
            shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
            waitUntil("the page spoken") { shadowOf(engine).lastSpokenText?.contains("她推开了书店的门") == true }
            assertEquals(200, ReflectionHelpers.getField<Bundle>(engine, "mParams").getInt("rate"))
        } finally {
            service.destroy()
        }
    }

    @Test
    fun theSleepTimerStopsReadingAloudWhenItsTimeIsUp() {
        val panel = listenFromTheMenu().findViewById<NovelListenView>(R.id.listen_nlv)!!
        val service = readAloud(panel)
        try {
            panel.binding.listenTimingTv.tap()
            shown(TimingDialog::class.java).findViewById<RadioButton>(R.id.timing_15_rb)!!.tap()
            // The timer's task counts a second each run; run here as its Timer runs it, it stops reading after
            // a quarter of an hour (its Timer may have run it a few times too).
            val task = NovelListenView::class.java.getDeclaredField("timerTask").apply { isAccessible = true }.get(panel) as TimerTask
            repeat(880) { task.run() }
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
            repeat(20) { task.run() }
            service.take("stop")
            assertTrue(shadowOf(service.get()).isStoppedBySelf)
            assertTrue(panel.exit)
        } finally {
            service.destroy()
        }
    }

    @Test
    fun theRulesTickedAndUntickedAgainAreNotAgreedTo() {
        listenFromTheMenu(agreed = false)
        val rules = shown(ArgeeListenDialog::class.java)
        repeat(2) { rules.binding.tvPrivacy.tap() }
        rules.binding.tvConfirm.tap()
        assertEquals("请先勾选同意规则", Accounts.toast())
        assertTrue(!KvStore.getBoolean("novel_listen_key", false))
    }

    @Test
    fun theFirstListenAsksToAgreeToTheRulesAndDownloadsTheVoicesFirst() {
        TestServer.respondRaw("voice/common.jet", "common voice")
        TestServer.respondRaw("voice/xiaoyan.jet", "xiaoyan voice")
        val page = listenFromTheMenu(agreed = false, downloaded = false)

        // The rules are agreed to with their tick first.
        val rules = shown(ArgeeListenDialog::class.java)
        rules.binding.tvConfirm.tap()
        assertEquals("请先勾选同意规则", Accounts.toast())
        assertTrue(!KvStore.getBoolean("novel_listen_key", false))
        rules.binding.tvPrivacy.tap()
        rules.binding.tvConfirm.tap()
        assertTrue(KvStore.getBoolean("novel_listen_key", false))

        // The common voice pair isn't on the device: it is downloaded, then read with on the first speaker.
        val download = shown(DownLoadListenDialog::class.java)
        assertEquals("2.0", download.binding.sizeTv.text.toString())
        download.binding.ensureBtn.tap()
        val panel = page.findViewById<NovelListenView>(R.id.listen_nlv)!!
        val service = readAloud(panel)
        try {
            assertEquals("common voice", File(NovelListenView.path, "common.jet").readText())
            assertEquals("xiaoyan voice", File(NovelListenView.path, "xiaoyan.jet").readText())
            assertEquals("voice/xiaoyan.jet", KvStore.getString("novel_listen_speak_key"))

            // Another speaker is downloaded when chosen; a failed download leaves no file and keeps the voice.
            val speaker = { panel.binding.styleRv.findViewHolderForAdapterPosition(1)!!.itemView.tap() }
            speaker()
            waitUntil("the speaker's download") { download.isShow }
            download.binding.ensureBtn.tap()
            waitUntil("the failure") { Accounts.toast() == "下载失败,请重试" }
            assertTrue(!File(NovelListenView.path, "xiaoming.jet").exists())
            assertEquals("voice/xiaoyan.jet", KvStore.getString("novel_listen_speak_key"))
            TestServer.respondRaw("voice/xiaoming.jet", "xiaoming voice")
            waitUntil("the dialog to close") { !download.isShow }
            speaker()
            waitUntil("the speaker's download") { download.isShow }
            download.binding.ensureBtn.tap()
            assertTrue(service.take("play").getBooleanExtra("isReset", false))
            assertEquals("xiaoming voice", File(NovelListenView.path, "xiaoming.jet").readText())
            assertEquals("voice/xiaoming.jet", KvStore.getString("novel_listen_speak_key"))
        } finally {
            service.destroy()
        }
    }
}
