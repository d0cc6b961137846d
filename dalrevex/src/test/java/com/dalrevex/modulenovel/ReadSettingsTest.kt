package com.dalrevex.modulenovel

import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.libfeatures.reader.DataHost
import com.dalrevex.libfeatures.reader.ReaderHostActivity
import com.dalrevex.libfeatures.reader.answer
import com.dalrevex.libfeatures.reader.freshReader
import com.dalrevex.libfeatures.reader.paragraphs
import com.dalrevex.libfeatures.reader.testBook
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.page.provider.PageConfig
import com.dalrevex.modulenovel.ui.activity.CustomReadBgActivity
import com.dalrevex.modulenovel.ui.activity.ReadSettingActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** More reading settings (/novel/activity/novel_read_setting), opened from the reader's settings panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ReadSettingsTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun theChoicesAreStoredAndTheReaderIsToldOnLeaving() {
        var configChanged = 0
        freshReader(object : com.dalrevex.libfeatures.reader.Host by DataHost() {
            override fun onConfigChanged() {
                configChanged++
            }
        }, ReadBookConfig.Config(lineSpacingExtra = 16, paddingLeft = 24, paddingRight = 24))
        val orientation = mutableListOf<Boolean>()
        ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation()
        val page = Robolectric.buildActivity(
            ReadSettingActivity::class.java, startedPage(ReadSettingActivity::class.java)
        ).setup().get()
        LiveEventBus.get<Boolean>("screenOrientation").observe(page) { orientation += it }
        fun button(id: Int) = page.findViewById<RadioButton>(id)!!

        // The stored line spacing 16 is the fourth choice, "大"; the margins 24 the middle one.
        assertTrue(button(R.id.line_larger_rbtn).isChecked)
        assertTrue(button(R.id.page_moderate_rbtn).isChecked)
        button(R.id.line_maximum_rbtn).performClick()
        button(R.id.page_least_rbtn).performClick()
        button(R.id.traditional_rbtn).performClick()
        page.findViewById<android.view.View>(R.id.horizontal_stv)!!.performClick()
        page.findViewById<android.view.View>(R.id.volume_cst)!!.performClick()
        page.findViewById<android.view.View>(R.id.single_stv)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(18, ReadBookConfig.lineSpacingExtra)
        assertEquals(16 to 16, ReadBookConfig.paddingLeft to ReadBookConfig.paddingRight)
        assertEquals(1, ReadBookConfig.simpTra)
        assertEquals(2, ReadBookConfig.screenOrientation)
        assertEquals(listOf(true), orientation)
        assertEquals(false, ReadBookConfig.volumeKeys)
        assertEquals(true, ReadBookConfig.isSignClick)
        // Turning single-hand mode on explains it.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)

        page.finish()
        assertEquals(1, configChanged)
        waitUntil("the settings to be saved") { KvStore.getString("readCofigKey")?.contains("\"lineSpacingExtra\":18") == true }
    }

    @Test
    fun aThemeOrAKeptImageBecomesTheReadingBackground() {
        freshReader(null)
        val image = java.io.File(RuntimeEnvironment.getApplication().filesDir, "bg.png").apply { writeText("png") }.path
        KvStore.put("custom_bg_gson_key", "$image, ")
        val changes = mutableListOf<Boolean>()
        ARouter.getInstance().build("/novel/activity/custom_read_bg").navigation()
        val page = Robolectric.buildActivity(CustomReadBgActivity::class.java, startedPage(CustomReadBgActivity::class.java)).setup().get()
        assertEquals("自定义背景", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        LiveEventBus.get<Boolean>("upSkinChange").observe(page) { changes += it }
        fun list(id: Int) = page.findViewById<RecyclerView>(id)!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }

        // The served themes, then the kept image and the tile that adds one.
        assertEquals(4, list(R.id.style_rv).childCount)
        assertEquals(2, list(R.id.self_bg_rv).childCount)
        list(R.id.style_rv).getChildAt(1).performClick()
        assertEquals("#1c1c1e", ReadBookConfig.config.bgStr)
        list(R.id.self_bg_rv).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(image, ReadBookConfig.config.bgStr)
        assertEquals(listOf(true, true), changes)

        // Deleting the image in use goes back to the theme of the reading colours, and forgets it.
        list(R.id.self_bg_rv).getChildAt(0).findViewById<android.view.View>(R.id.delete_iv)!!.performClick()
        assertEquals("#f6f6f6", ReadBookConfig.config.bgStr)
        assertEquals("", KvStore.getString("custom_bg_gson_key"))
        assertFalse(java.io.File(image).exists())
    }

    @Test
    fun traditionalCharactersAreShownOnceChosen() {
        freshReader(null, ReadBookConfig.Config(simpTra = 1))
        PageConfig.setViewSize(400, 500)
        val chapter = TextChapter(1, 1, "第一章 书声", "读书的人在这里。").also { ChapterProvider.layout(it) }
        val text = chapter.pages.flatMap { it.lines }.joinToString("") { it.text }
        assertTrue(text, text.contains("第一章 書聲") && text.contains("讀書的人在這裏。"))
    }

    @Test
    fun singleHandModeTurnsForwardOnATapOnEitherSide() {
        freshReader(null, ReadBookConfig.Config(pageAnim = 3, isSignClick = true))
        val host = Robolectric.buildActivity(ReaderHostActivity::class.java).setup().get()
        ReadBookData.currentBook = testBook(1)
        ReadBookData.notifyChanged(false)
        answer(host) { paragraphs(40, 60) }
        val view = host.readView
        fun tapAt(x: Float) {
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapAt(view.width / 6f)
        tapAt(view.width / 6f)
        assertEquals(2, ReadBookData.durPageIndex)
    }
}
