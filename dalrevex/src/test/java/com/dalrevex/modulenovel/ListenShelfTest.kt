/*
 * Checks the audiobook shelf page in the default skin, the YD skin (style 1) and the LH skin
 * (style 3). Each test builds the page from its route and feeds it the `shelf` JSON, which holds
 * one audiobook entry and one group entry. The tests check the rows, the sort and layout read from
 * `KvStore`, and the pages that a tapped entry opens. Settings in `KvStore`, and
 * `Initializer.init()` for skins, are applied before the page is built or refreshed. The shelf
 * request then reflects them in its `sort_field` and `group_id`.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.ui.activity.HistoryIndexActivity
import com.dalrevex.modulenovel.ui.activity.ListenGroupActivity
import com.dalrevex.modulenovel.ui.activity.ListenPlayActivity
import com.dalrevex.modulenovel.ui.adapter.LHListenShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDListenShelfListAdapter
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Initializer

/** The audiobook page of the shelf tab, as the tab builds it from its route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenShelfTest {
    /**
     * The first entry is audiobook 5, last heard at episode 9 of 20 and both pinned and updated;
     * the second is group 2, "睡前听", holding audiobooks 6 and 7, whose titles the row joins with ",
     * ".
     */
    private val shelf = """{"total":2,"current_page":1,"data":[
        {"id":1,"type":"listen","listen_id":5,"read_episode_id":9,"read_episode_title":"第9集","last_episode_title":"第20集","is_top":true,"is_update":true,
         "title":"","number":0,"group_listen":[],"listen":{"listen_id":5,"title":"夜航船","author_nickname":"青衫","cover":"c.png"}},
        {"id":2,"type":"group","listen_id":0,"read_episode_id":0,"title":"睡前听","number":2,"is_top":false,"is_update":false,
         "group_listen":[{"listen_id":6,"title":"雨夜来客","cover":"d.png"},{"listen_id":7,"title":"山居","cover":"e.png"}]}]}"""

    @Before
    fun setUp() = freshInstall()

    @Test
    fun theShelfListsAudiobooksAndGroupsSortsAndPlaysOne() {
        TestServer.respond("api/listenShelf", shelf)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/novel/fragment/listener_shelf").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = host.window.decorView
        root.waitForText("上次听至：第9集")
        root.waitForText("更新至：第20集")
        root.waitForText("共2本")
        root.waitForText("雨夜来客, 山居")
        // The default shelf sorts by `read_episode_time`, and `group_id=0` asks for the top level.
        assertEquals("sort_field=read_episode_time&page=1&group_id=0&pageSize=20", TestServer.query("api/listenShelf"))

        // Sort type 2 and the grid flag are stored, then the refresh event is posted with this
        // page's route as its `type`; the page reloads, sorting by `last_episode_time` and laying
        // out as a grid.
        KvStore.put("listen_shelf_sort_type_key", 2)
        KvStore.put("listen_shelf_is_gride_key", true)
        EventBus.getDefault().post(UpToDataEvent(false, type = "/novel/fragment/listener_shelf"))
        waitUntil("the shelf asked by update time") { TestServer.query("api/listenShelf")!!.startsWith("sort_field=last_episode_time") }
        root.waitForText("第9集")
        var item: View = root.withText("夜航船")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        // The grid flag gives the list a `GridLayoutManager`.
        assertEquals(GridLayoutManager::class.java, (item.parent as RecyclerView).layoutManager!!.javaClass)
        item.tap()
        val play = startedPage(ListenPlayActivity::class.java)
        assertEquals(5, play.getIntExtra("mListenId", 0))
        // Tapping an audiobook plays its `read_episode_id`, so it resumes at episode 9.
        assertEquals(9, play.getIntExtra("mEpisodeId", 0))
    }

    @Test
    fun aGroupsTapOpensItsPageWithTheGroupsAudiobooks() {
        TestServer.respond("api/listenShelf", shelf)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/novel/fragment/listener_shelf").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        host.window.decorView.waitForText("雨夜来客, 山居")
        var item: View = host.window.decorView.withText("雨夜来客, 山居")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        // The reply is switched before the tap so the group page, which asks the same endpoint,
        // gets the group's one audiobook.
        TestServer.respond("api/listenShelf", """{"total":1,"current_page":1,"data":[
            {"id":11,"type":"listen","listen_id":6,"read_episode_id":3,"read_episode_title":"第3集","last_episode_title":"第12集","is_top":false,"is_update":false,
             "title":"","number":0,"group_listen":[],"listen":{"listen_id":6,"title":"雨夜来客","author_nickname":"白露","cover":"d.png"}}]}""")
        item.tap()
        val opened = startedPage(ListenGroupActivity::class.java)
        // The group entry's `id` 2 becomes `mGroupId`.
        assertEquals(2, opened.getIntExtra("mGroupId", 0))

        val group = Robolectric.buildActivity(ListenGroupActivity::class.java, opened).setup().get()
        // The group page uses an ASCII colon where the shelf uses a full-width one, and the count
        // reads "1本" for the one entry returned.
        group.window.decorView.waitForText("上次听至:第3集")
        group.window.decorView.waitForText("1本")
        group.window.decorView.waitForText("睡前听")
        // The group page sends its own id and sorts by `last_episode_time`, unlike the shelf's
        // default.
        assertEquals("sort_field=last_episode_time&page=1&group_id=2&pageSize=20", TestServer.query("api/listenShelf"))
    }

    @Test
    fun theYdSkinListsTheShelfInItsOwnRows() {
        // The style is stored and `Initializer.init()` runs before the host is built, so the route
        // resolves to the skin's own page.
        KvStore.put(Initializer.SKIN_STYLE_KEY, 1)
        Initializer.init()
        TestServer.respond("api/listenShelf", shelf)
        val root = Shelves.host("/novel/fragment/listener_shelf").window.decorView
        root.waitForText("上次听至：第9集")
        root.waitForText("雨夜来客, 山居")
        var item: View = root.withText("夜航船")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        assertEquals(YDListenShelfListAdapter::class.java, (item.parent as RecyclerView).adapter!!.javaClass)
    }

    @Test
    fun theLhSkinsShelfTabListsTheAudiobooksOnItsAudiobookPage() {
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        // `mmkv_first_key` is set to false before the LH tab is built.
        KvStore.put("mmkv_first_key", false)
        TestServer.respond("api/listenShelf", shelf)
        val root = Shelves.host("/novel/fragment/shelf_index_lh").window.decorView
        // On every poll, each `ViewPager2` found is moved to page 1 again, so pagers that appear
        // later are turned as well, until the audiobook page's first row shows.
        waitUntil("the audiobook page listed") {
            Shelves.viewsUnder(root).filterIsInstance<ViewPager2>().forEach { it.currentItem = 1 }
            root.withText("上次听至：第9集") != null
        }
        root.waitForText("更新至：第20集")
        var item: View = root.withText("夜航船")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        assertEquals(LHListenShelfListAdapter::class.java, (item.parent as RecyclerView).adapter!!.javaClass)
        // The audiobook page inside the LH tab sends the same default shelf request as the plain
        // shelf.
        assertEquals("sort_field=read_episode_time&page=1&group_id=0&pageSize=20", TestServer.query("api/listenShelf"))
    }

    @Test
    fun theLhShelfsBrowsingRecordsOpenTheHistoryWithTheAudiobooksListened() {
        Accounts.signIn()
        TestServer.respond("api/listenShelf", shelf)
        // `userBrowseRecordList` answers with an empty page, and the audiobook history answers
        // with record 401, "山中听雨".
        TestServer.respond("api/userBrowseRecordList", Shelves.page())
        TestServer.respond("api/listenReadLogList", Shelves.page(
            """{"id":401,"listen_id":71,"listen_title":"山中听雨","novel_cover":"","updated_at":"2024-05-03 08:00","is_shelf":true,"listen":{"cover":"l/71.png"}}"""))
        val root = Shelves.host("/novel/fragment/listener_shelf_lh").window.decorView
        root.waitForText("上次听至：第9集")
        // The more button opens a popup window, and its "浏览记录" item starts the history page, which
        // is then built from that intent.
        Shelves.shown<View>(root, R.id.more_ibtn).tap()
        Shelves.clickInPopupWindow("浏览记录")
        val history = Robolectric.buildActivity(HistoryIndexActivity::class.java, startedPage(HistoryIndexActivity::class.java)).setup().get()
        Shelves.textView(history.window.decorView, "有声").tap()
        // After the "有声" tab is chosen, finding "山中听雨" is the check that the audiobook history was
        // loaded.
        Shelves.textView(history.window.decorView, "山中听雨")
    }
}
