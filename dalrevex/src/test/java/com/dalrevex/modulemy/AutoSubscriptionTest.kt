package com.dalrevex.modulemy

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.AutoSubIndexActivity
import com.dalrevex.modulemy.ui.activity.MySettingActivity
import com.dalrevex.modulemy.ui.activity.WuHenSubIndexActivity
import com.dalrevex.modulenovel.Shelves.page
import com.dalrevex.modulenovel.Shelves.shown
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings' auto- and no-trace subscription pages: the server's subscriptions on their tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AutoSubscriptionTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun theSettingsRowOpensTheAutoSubscribedNovelsAndAudiobooksOnTheirTabs() {
        TestServer.respond("api/myAutomaticNovel", page(
            """{"id":521,"novel_id":21,"is_popup":0,"novel":{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","cover":"c/21.png","novel_newcname":"第九章","novel_startcname":""}}"""))
        TestServer.respond("api/listenAutomaticList", page(
            """{"listen_id":71,"title":"夜航船","author_nickname":"秋声","cover":"l/71.png","last_title":"第三集","read_title":""}"""))
        val settings: MySettingActivity = open("/my/activity/my_setting")
        settings.findViewById<View>(R.id.tv_auto_subscription)!!.performClick()
        val page: AutoSubIndexActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("自动订阅", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val root = page.window.decorView
        textView(root, "旧城书影 · 白露")
        assertEquals("type=2&page=1&pageSize=20", TestServer.query("api/myAutomaticNovel"))

        page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        textView(root, "夜航船 · 秋声")
        assertEquals("page=1&pageSize=20", TestServer.query("api/listenAutomaticList"))
    }

    @Test
    fun theSettingsRowOpensTheNoTraceNovelsColumnsAndAudiobooksOnTheirTabs() {
        TestServer.respond("api/myAutomaticNovel", page(
            """{"id":522,"novel_id":22,"is_popup":0,"novel":{"novel_id":22,"novel_name":"雾港来信","novel_author":"白露","cover":"c/22.png","novel_newcname":"第九章","novel_startcname":""}}"""))
        TestServer.respond("api/myAutomaticColumn", page(
            """{"id":9,"column_id":31,"column":{"id":31,"title":"旧物志","description":"旧物的故事","cover":"c31.png","article_count":12,"word_number":30000}}"""))
        TestServer.respond("api/listenNotraceList", page(
            """{"listen_id":72,"title":"雨夜谈","author_nickname":"秋声","cover":"l/72.png","last_title":"第三集","read_title":""}"""))
        val settings: MySettingActivity = open("/my/activity/my_setting")
        settings.findViewById<View>(R.id.tv_auto_retrospective)!!.performClick()
        val page: WuHenSubIndexActivity = Accounts.launch(Accounts.nextStarted())
        val root = page.window.decorView
        textView(root, "雾港来信 · 白露")
        assertEquals("type=0&page=1&pageSize=20", TestServer.query("api/myAutomaticNovel"))

        val pager = page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!
        pager.currentItem = 1
        textView(root, "旧物志")
        pager.currentItem = 2
        textView(root, "雨夜谈 · 秋声")
        assertEquals("page=1&pageSize=20", TestServer.query("api/listenNotraceList"))
    }

    @Test
    fun inEditModeThePickedAudiobooksAreCancelled() {
        TestServer.respond("api/myAutomaticNovel", page())
        TestServer.respond("api/listenAutomaticList", page(
            """{"listen_id":71,"title":"夜航船","author_nickname":"秋声","cover":"l/71.png","last_title":"第三集","read_title":""}"""))
        TestServer.respond("api/updateListenAutomatic", "\"\"")
        val page: AutoSubIndexActivity = open("/my/activity/auto_sub_index")
        val root = page.window.decorView
        page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        textView(root, "夜航船 · 秋声")
        textView(root, "编辑").performClick()
        // The rows are bound again with their check boxes.
        shown<View>(root, R.id.checkbox)
        val row = textView(root, "夜航船 · 秋声")
        generateSequence(row as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        textView(root, "取消自动订阅").performClick()
        waitUntil("the cancel to be sent") { TestServer.sent("api/updateListenAutomatic") != null }
        assertEquals("listen_id=71&type=0", TestServer.sent("api/updateListenAutomatic"))
    }
}
