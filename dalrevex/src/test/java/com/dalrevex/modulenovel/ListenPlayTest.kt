package com.dalrevex.modulenovel

import android.view.View
import app.config2.NovelServiceRouter
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.libfeatures.listener.play.PlayController
import com.dalrevex.modulenovel.ui.activity.ListenDetailsActivity
import com.dalrevex.modulenovel.ui.activity.ListenPlayActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The audiobook player, opened from an audiobook's details: an episode plays, pauses and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenPlayTest {
    private fun episode(id: Int, title: String, pre: Int, next: Int, pay: Boolean = false) =
        """{"id":$id,"title":"$title","duration":600,"path":"","is_pay":$pay,"is_subscribe":false,"price":"12",
        "pre_episode_id":$pre,"next_episode_id":$next,"is_shelf":false,"novel_id":0,
        "listen":{"id":5,"title":"夜航船","author_nickname":"青衫","anchor":"主播甲","cover":"c.png",
        "second_type_name":"悬疑","process_name":"连载","update_time":0}}"""

    @Before
    fun setUp() {
        freshInstall()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    @After
    fun tearDown() = PlayController.player().destroy()

    private fun openPlayer(): ListenPlayActivity {
        TestServer.respond("api/listenDeatil", """{"id":5,"title":"夜航船","author_nickname":"青衫","post":[],"tgcs":[],"tltj":[]}""")
        NovelServiceRouter.removeNovel(5)
        val details = opened(ListenDetailsActivity::class.java)
        details.window.decorView.waitForText("夜航船")
        details.findViewById<View>(R.id.listen_play_ibtn)!!.performClick()
        return Robolectric.buildActivity(ListenPlayActivity::class.java, startedPage(ListenPlayActivity::class.java)).setup().get()
    }

    @Test
    fun anEpisodePlaysPausesAndTheNextOneFollows() {
        TestServer.respond("api/episodeDetail", episode(9, "第9集 夜雨", 8, 10))
        val player = openPlayer()
        val page = player.window.decorView
        page.waitForText("第9集 夜雨")
        page.waitForText("青衫")
        page.waitForText("悬疑 | 连载 | " + TimeUtils.millis2String(0L))
        assertEquals("listen_id=5&episode_id=0", TestServer.query("api/episodeDetail"))
        waitUntil("the episode to play") { PlayController.player().isPlaying }
        waitUntil("the progress shown") { player.findViewById<View>(R.id.listen_play_pb)!!.visibility == View.GONE }

        player.findViewById<View>(R.id.listen_play_ibtn)!!.performClick()
        assertFalse(PlayController.player().isPlaying)

        TestServer.respond("api/episodeDetail", episode(10, "第10集 归来", 9, 0))
        player.findViewById<View>(R.id.listen_next_ibtn)!!.performClick()
        page.waitForText("第10集 归来")
        assertEquals("listen_id=5&episode_id=10", TestServer.query("api/episodeDetail"))
        waitUntil("the next episode to play") { PlayController.player().isPlaying }
    }

    @Test
    fun aPaidEpisodeAsksToSubscribeAndPlaysOnceSubscribed() {
        TestServer.respond("api/episodeDetail", episode(9, "第9集 夜雨", 8, 10, pay = true))
        TestServer.respond("api/listenSubscribe", "\"ok\"")
        openPlayer().window.decorView.waitForText("第9集 夜雨")
        val popup = ShadowDialog.getLatestDialog()!!.window!!.decorView
        popup.waitForText("订阅本集：12 书币")
        assertFalse(PlayController.player().isPlaying)

        TestServer.respond("api/episodeDetail", episode(9, "第9集 夜雨", 8, 10).replace("\"is_subscribe\":false", "\"is_subscribe\":true"))
        popup.withText("订阅本集：12 书币")!!.performClick()
        waitUntil("the subscribed episode to play") { PlayController.player().isPlaying }
        assertEquals("listen_id=5&episode_ids=9", TestServer.sent("api/listenSubscribe"))
    }
}
