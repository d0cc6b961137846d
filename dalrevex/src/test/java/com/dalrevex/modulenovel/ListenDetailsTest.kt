package com.dalrevex.modulenovel

import app.config2.NovelServiceRouter
import com.dalrevex.modulenovel.ui.activity.LHListenDetailsActivity
import com.dalrevex.modulenovel.ui.activity.ListenDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Initializer

/** An audiobook's details, opened as a recommendation opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenDetailsTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun anAudiobookOpensWithItsInfoEpisodesAndRecommendations() {
        TestServer.respond(
            "api/listenDeatil",
            """{"id":5,"title":"夜航船","author_nickname":"青衫","cover":"c.png","second_type_name":"悬疑","third_type_name":"推理",
            "process_name":"连载","duration":360,"episode_num":120,"props_count":3,"urge_count":4,"last_episode_id":120,
            "last_episode_title":"第120集 归来","is_shelf":false,"listen_post_num":0,"post":[],"tgcs":[],
            "tltj":[{"listenId":6,"title":"雨夜来客","cover":"d.png","first_type_name":"推理","episode_num":30}]}"""
        )
        NovelServiceRouter.removeNovel(5)
        val page = opened(ListenDetailsActivity::class.java).window.decorView
        page.waitForText("夜航船")
        page.waitForText("青衫")
        page.waitForText("悬疑 | 推理 | 连载")
        page.waitForText("120")
        page.waitForText("第120集 归来")
        page.waitForText("雨夜来客")
        page.waitForText("推理·30集")
        assertTrue(TestServer.query("api/listenDeatil")!!.contains("listen_id=5"))
    }

    @Test
    fun theLhSkinsDetailsShowTheAudiobookAndAddItToTheShelf() {
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        TestServer.respond(
            "api/listenDeatil",
            """{"id":5,"title":"夜航船","author_nickname":"青衫","cover":"c.png","first_type_name":"有声","second_type_name":"悬疑","third_type_name":"推理",
            "process_name":"连载","duration":360,"episode_num":120,"props_count":3,"urge_count":4,"last_episode_id":120,"last_episode_time":0,
            "last_episode_title":"第120集 归来","is_shelf":false,"listen_post_num":0,"post":[],"tgcs":[],
            "tltj":[{"listenId":6,"title":"雨夜来客","author_nickname":"白露","cover":"d.png"}]}"""
        )
        TestServer.respond("api/addListenShelf", "null")
        NovelServiceRouter.removeNovel(5)
        val page = opened(LHListenDetailsActivity::class.java)
        val root = page.window.decorView
        root.waitForText("有声 | 悬疑 | 推理")
        root.waitForText("第120集 归来")
        root.waitForText("雨夜来客")
        val add = page.findViewById<android.widget.TextView>(R.id.listen_addshell_ibtn)!!
        add.performClick()
        waitUntil("the audiobook on the shelf") { add.text.toString() == "已在书架" }
        assertEquals("listen_id=5", TestServer.sent("api/addListenShelf"))
    }
}
