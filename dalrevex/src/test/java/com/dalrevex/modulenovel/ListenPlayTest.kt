/*
 * Drives the audiobook player, reached by tapping play on an audiobook's details page. The tests
 * cover playing, seeking, pausing, moving to the next episode, subscribing to a paid episode and
 * the player's menu. Each test instance makes an RSA key pair and sends episode paths encrypted
 * under its public key. `setUp` hands the private key to the app through a system property, and
 * the media info provider records every data source the player is given. The assertions therefore
 * show that the player received the decrypted path, resolved against `TestServer`. `tearDown`
 * destroys the player and clears the property.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import app.config2.NovelServiceRouter
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.libfeatures.listener.play.PlayController
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.ListenEpisodeDialog
import com.dalrevex.modulenovel.ui.dialog.ListenPlayBubblePopup
import com.dalrevex.modulenovel.ui.activity.ListenDetailsActivity
import com.dalrevex.modulenovel.ui.activity.ListenPlayActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The audiobook player, opened from an audiobook's details: an episode plays, pauses and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenPlayTest {
    /**
     * A 1024-bit key, new for each test instance; with PKCS#1 padding it can encrypt up to 117
     * bytes, which is enough for a path such as "listen/5/9.mp3".
     */
    private val keys = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    /** The episode's audio path as the server sends it: RSA under the app's public key, in Base64. */
    private fun encryptedPath(id: Int): String {
        // Uses the same transformation that the matching private key decrypts under; the result is
        // Base64 without line breaks so it sits in one JSON string.
        val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(javax.crypto.Cipher.ENCRYPT_MODE, keys.public) }
        return android.util.Base64.encodeToString(cipher.doFinal("listen/5/$id.mp3".toByteArray()), android.util.Base64.NO_WRAP)
    }

    /**
     * `duration` is 600 seconds and `price` is the string "12", which reappears in the subscribe
     * prompt. `pre` and `next` set the neighbouring episode ids, and 0 for `next` is used for the
     * last episode.
     */
    private fun episode(id: Int, title: String, pre: Int, next: Int, pay: Boolean = false) =
        """{"id":$id,"title":"$title","duration":600,"path":"${encryptedPath(id)}","is_pay":$pay,"is_subscribe":false,"price":"12",
        "pre_episode_id":$pre,"next_episode_id":$next,"is_shelf":false,"novel_id":0,
        "listen":{"id":5,"title":"夜航船","author_nickname":"青衫","anchor":"主播甲","cover":"c.png",
        "second_type_name":"悬疑","process_name":"连载","update_time":0}}"""

    /** What the player was last asked to play. */
    private var played: DataSource? = null

    @Before
    fun setUp() {
        // `freshInstall` runs first, then the key property is set and the provider is installed,
        // so both are in place before any page asks for an episode.
        freshInstall()
        System.setProperty("dalrevex.contentKey", android.util.Base64.encodeToString(keys.private.encoded, android.util.Base64.NO_WRAP))
        // Each source the player opens is stored in `played` and reported as 600,000 ms long with
        // no preparation delay, which matches the 600-second `duration`.
        ShadowMediaPlayer.setMediaInfoProvider { played = it; ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    @After
    fun tearDown() {
        // Destroys the player returned by `PlayController.player()` and removes the key property
        // that `setUp` set.
        PlayController.player().destroy()
        System.clearProperty("dalrevex.contentKey")
    }

    /**
     * The details reply must be registered before the details activity opens; the player activity
     * is then built from the intent that the play button started.
     */
    private fun openPlayer(): ListenPlayActivity {
        TestServer.respond("api/listenDeatil", """{"id":5,"title":"夜航船","author_nickname":"青衫","post":[],"tgcs":[],"tltj":[]}""")
        NovelServiceRouter.removeNovel(5)
        val details = opened(ListenDetailsActivity::class.java)
        details.window.decorView.waitForText("夜航船")
        details.findViewById<View>(R.id.listen_play_ibtn)!!.tap()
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
        // The details page starts the player without an episode, so the first request asks for
        // `episode_id=0` and the server chooses episode 9.
        assertEquals("listen_id=5&episode_id=0", TestServer.query("api/episodeDetail"))
        waitUntil("the episode to play") { PlayController.player().isPlaying }
        // It plays the path the server sent, decrypted, on the server.
        assertEquals(DataSource.toDataSource(TestServer.url("/listen/5/9.mp3")), played)
        // Seeking is attempted only after the progress indicator is gone.
        waitUntil("the progress shown") { player.findViewById<View>(R.id.listen_play_pb)!!.visibility == View.GONE }
        val bar = player.binding.listenProgressSb
        // Sets the bar to 300,000 ms, half of the 600,000 ms length, and then fires
        // `onStopTrackingTouch` as a finger lifting would, which is the point at which the player
        // seeks.
        bar.progress = 300_000
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        waitUntil("the episode played on from the middle") { PlayController.player().progress >= 300_000 }

        player.findViewById<View>(R.id.listen_play_ibtn)!!.tap()
        // The play button acts as a toggle: one tap while playing pauses.
        assertFalse(PlayController.player().isPlaying)

        // The next episode's reply is registered before the tap; its `next` of 0 makes episode 10
        // the last, and the request names `episode_id=10`, taken from episode 9's
        // `next_episode_id`.
        TestServer.respond("api/episodeDetail", episode(10, "第10集 归来", 9, 0))
        player.findViewById<View>(R.id.listen_next_ibtn)!!.tap()
        page.waitForText("第10集 归来")
        assertEquals("listen_id=5&episode_id=10", TestServer.query("api/episodeDetail"))
        waitUntil("the next episode to play") { PlayController.player().isPlaying }
        assertEquals(DataSource.toDataSource(TestServer.url("/listen/5/10.mp3")), played)
    }

    @Test
    fun aPaidEpisodeAsksToSubscribeAndPlaysOnceSubscribed() {
        TestServer.respond("api/episodeDetail", episode(9, "第9集 夜雨", 8, 10, pay = true))
        TestServer.respond("api/listenSubscribe", "\"ok\"")
        openPlayer().window.decorView.waitForText("第9集 夜雨")
        val popup = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // The prompt shows the episode's `price` of 12, and playback must not begin while the
        // episode is paid and not subscribed.
        popup.waitForText("订阅本集：12 书币")
        assertFalse(PlayController.player().isPlaying)

        // Before the prompt is confirmed, the server's episode reply is changed to subscribed, so
        // the reload after subscribing finds it playable.
        TestServer.respond("api/episodeDetail", episode(9, "第9集 夜雨", 8, 10).replace("\"is_subscribe\":false", "\"is_subscribe\":true"))
        popup.withText("订阅本集：12 书币")!!.tap()
        waitUntil("the subscribed episode to play") { PlayController.player().isPlaying }
        // The subscription is sent in the request body for this episode alone.
        assertEquals("listen_id=5&episode_ids=9", TestServer.sent("api/listenSubscribe"))
    }

    @Test
    fun theMenuTurnsOnAutoSubscriptionOpensTheEpisodesCommentsAndTheEpisodePickerPlaysOne() {
        // Signs in first, so the menu's actions reach the server.
        Accounts.signIn()
        TestServer.respond("api/episodeDetail", episode(9, "第9集 夜雨", 8, 10))
        // Every reply these menu actions need is registered before the player opens.
        TestServer.respond("api/updateListenAutomatic", "\"\"")
        TestServer.respond("api/listenEpisodePostsList", """{"data":[{"id":3,"comment_content":"这一集真好","user_id":8,"user_nickname":"书友8","create_time":1700000000}],"total":1}""")
        val player = openPlayer()
        player.window.decorView.waitForText("第9集 夜雨")

        player.binding.listenInteractiveTv.tap()
        Accounts.popup(ListenPlayBubblePopup::class.java).findViewById<View>(R.id.add_zhuiding_tv)!!.tap()
        // Waits for the request body to arrive before checking it; turning auto-subscription on
        // sends `type=1`.
        waitUntil("auto-subscription to be turned on") { TestServer.sent("api/updateListenAutomatic") != null }
        assertEquals("listen_id=5&type=1", TestServer.sent("api/updateListenAutomatic"))

        player.binding.listenInteractiveTv.tap()
        Accounts.popup(ListenPlayBubblePopup::class.java).findViewById<View>(R.id.to_review_tv)!!.tap()
        Accounts.popup(ChapterCommentDialog::class.java).waitForText("这一集真好")
        // Only the start of the query is checked, since the audiobook and episode come first and
        // paging parameters follow.
        assertTrue(TestServer.query("api/listenEpisodePostsList")!!.startsWith("listen_id=5&episode_id=9&"))

        // The episode picker plays the episode picked.
        TestServer.respond("api/listenDirectory", """{"total":1,"episode_num":1,"is_notrace":false,"data":[{"id":1,"title":"第一卷","listen_id":5,"episode_num":1,
            "description":"","episode_list":[{"id":10,"title":"第10集 归来","is_pay":false,"is_subscribe":false,"update_time":0,"price":0,"episode_post_num":0,"create_time":0,"selected":false}]}]}""")
        // The episode reply for the picked episode is registered before the picker opens, so the
        // tap loads episode 10 and the name view changes to its title.
        TestServer.respond("api/episodeDetail", episode(10, "第10集 归来", 9, 0))
        player.binding.listenMoreTv.tap()
        val picker = Accounts.popup(ListenEpisodeDialog::class.java)
        picker.waitForText("第10集 归来")
        picker.withText("第10集 归来")!!.tap()
        waitUntil("the picked episode") { player.binding.listenNameTv.text.toString() == "第10集 归来" }
        assertEquals("listen_id=5&episode_id=10", TestServer.query("api/episodeDetail"))
    }
}
