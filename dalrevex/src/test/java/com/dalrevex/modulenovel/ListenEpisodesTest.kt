/*
 * Checks that the audiobook episode catalogue lists each volume's episodes, fetches them again in
 * reverse order when turned round, and opens the player for a tapped episode. The `volume` and
 * `volumes` builders produce the directory JSON that `TestServer` returns. The test steps through
 * the fragment in a fixed order: build, attach, load, toggle and tap. Each step waits on the text
 * shown or the query sent before the next one starts.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulenovel.ui.activity.ListenPlayActivity
import com.dalrevex.modulenovel.ui.fragment.ListenEpisodeListFragment
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An audiobook's episode catalogue, as the catalogue page opens it for an audiobook. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenEpisodesTest {
    /**
     * Builds one volume's JSON with `episode_num` set to the number of episode pairs given, so
     * `first` reports 2 and `second` reports 1; `listen_id` is always 5 to match the fragment's
     * `mListenId`.
     */
    private fun volume(id: Int, title: String, vararg episodes: Pair<Int, String>) = """{"id":$id,"title":"$title","listen_id":5,
        "episode_num":${episodes.size},"description":"","episode_list":[${episodes.joinToString(",") { (episodeId, name) ->
            """{"id":$episodeId,"title":"$name","is_pay":false,"is_subscribe":false,"update_time":0,"price":0,"episode_post_num":0,"create_time":0,"selected":false}"""
        }}]}"""
    private val first = volume(1, "第一卷", 11 to "第1集", 12 to "第2集")
    private val second = volume(2, "第二卷", 21 to "第3集")
    /**
     * `total` and `episode_num` are fixed at 2 and 3 rather than counted, so they agree with
     * `first` plus `second` only; the page's "共3集" comes from this 3.
     */
    private fun volumes(vararg volumes: String) = """{"total":2,"episode_num":3,"is_notrace":false,"data":[${volumes.joinToString(",")}]}"""

    @Before
    fun setUp() = freshInstall()

    @Test
    fun theCatalogueListsTheVolumesEpisodesTurnsRoundAndPlaysOne() {
        TestServer.respond("api/listenDirectory", volumes(first, second))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment comes from its route with the audiobook 5 and episode 12 as arguments, the
        // same values the player intent must carry at the end.
        val catalogue = ARouter.getInstance().build("/novel/fragment/listen_episode_list")
            .withInt("mListenId", 5).withInt("mEpisodeId", 12).navigation() as ListenEpisodeListFragment
        // `commitNow` attaches the fragment at once, so its first directory request is already
        // under way when the waits below start.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, catalogue as Fragment).commitNow()
        val root = host.window.decorView
        root.waitForText("共3集")
        root.waitForText("第2集")
        // The first load asks in ascending order.
        assertEquals("listen_id=5&orderBy=asc", TestServer.query("api/listenDirectory"))

        // The reply is set up before the toggle so the refetch receives the volumes reversed; the
        // wait then checks that "第二卷" is found before "第一卷" among the texts on screen.
        TestServer.respond("api/listenDirectory", volumes(second, first))
        catalogue.toggleExpanded()
        waitUntil("the volumes turned round") { textsUnder(root).let { it.indexOf("第二卷") in 0 until it.indexOf("第一卷") } }
        assertEquals("listen_id=5&orderBy=desc", TestServer.query("api/listenDirectory"))

        // Climbs from the episode's text to the view that is a direct child of the `RecyclerView`,
        // so the tap lands on the whole row and reaches the adapter's click handler.
        var row: View = root.withText("第2集")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.tap()
        val play = startedPage(ListenPlayActivity::class.java)
        // Tapping "第2集", whose id is 12, passes audiobook 5 and episode 12 to the player.
        assertEquals(5, play.getIntExtra("mListenId", 0))
        assertEquals(12, play.getIntExtra("mEpisodeId", 0))
    }
}
