/*
 * Covers the recommend tab's audiobook feed in its default skin and in skin style 3, and the pages
 * that its shortcuts and "more" links start. `openFeed` loads the fed index and waits for the
 * week's pick. Each test then taps an entry and checks the intent extras it produces. It then
 * builds the started activity from that intent and checks the request that activity sends. Replies
 * are registered with `TestServer` before the page that asks for them is built.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulenovel.ui.activity.ListenCommonListActivity
import com.dalrevex.modulenovel.ui.activity.ListenSortActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import startup.Initializer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recommend tab's audiobook feed in both skins, and the list and sort pages its entries open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenFeedTest {
    /**
     * Shared audiobook JSON in which only the id and title vary, so every section of the feed and
     * every list page can be told apart by title.
     */
    private fun listen(id: Int, title: String) = """{"listen_id":$id,"title":"$title","author_nickname":"青衫","first_type_name":"悬疑",
        "second_type_name":"推理","third_type_name":"本格","episode_num":30,"process_name":"连载","description":"一夜一船","cover":"c.png"}"""

    /**
     * Each index section holds one audiobook with its own title; "本周之声" in `bzqt` is the text
     * `openFeed` waits on.
     */
    private val index = """{"ft":[${listen(1, "封面书")}],"gonggao":[{"article_id":3,"article_name":"听书公告"}],
        "zbtj":[${listen(2, "重磅之声")}],"bzqt":[${listen(4, "本周之声")}],"dtlj":[${listen(5, "电台之声")}]}"""

    /**
     * A single page holding audiobook 7, with `total` and `current_page` both 1.
     */
    private fun page(title: String) = """{"data":[${listen(7, title)}],"total":1,"current_page":1}"""

    @Before
    fun setUp() = freshInstall()

    private fun openFeed(): View {
        TestServer.respond("api/listenIndex", index)
        val root = Shelves.host("/novel/fragment/recommend_listen").window.decorView
        root.waitForText("本周之声")
        return root
    }

    /**
     * Taps the row that contains the text by climbing to the `RecyclerView`'s direct child; the
     * `!!` fails the test if the text is absent.
     */
    private fun View.clickRow(text: String) {
        var item: View = withText(text)!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.tap()
    }

    @Test
    fun theFeedsHotShortcutOpensTheHotAudiobooksAPageAtATime() {
        val root = openFeed()
        Shelves.textView(root, "热门").tap()
        val opened = startedPage(ListenCommonListActivity::class.java)
        // The hot shortcut chooses its list through the `mType` extra alone.
        assertEquals("listen_list_hot", opened.getStringExtra("mType"))

        TestServer.respond("api/hotListenList", page("热门之声"))
        // The list activity is built from the captured intent, so it receives exactly the extras
        // the feed set.
        val list = Robolectric.buildActivity(ListenCommonListActivity::class.java, opened).setup().get().window.decorView
        list.waitForText("热门之声")
        list.waitForText("热门")
        // The first page is requested as page 1 with 20 per page.
        assertEquals("page=1&pageSize=20", TestServer.query("api/hotListenList"))
    }

    @Test
    fun theSortPageOpensACategorysAudiobooks() {
        val root = openFeed()
        Shelves.shown<View>(root, R.id.rec_sort_tv).tap()
        startedPage(ListenSortActivity::class.java)
        TestServer.respond("api/listenTypeList", """[{"type_id":12,"type_name":"有声悬疑","type_ico":"i.png"}]""")
        // After the sort page's start is confirmed, it is opened again through its route so that
        // `opened` can return a running instance, with the type list response already registered.
        ARouter.getInstance().build("/novel/activity/activity_listen_sort").navigation()
        val sort = opened(ListenSortActivity::class.java).window.decorView
        sort.waitForText("有声悬疑")
        sort.clickRow("有声悬疑")
        val list = startedPage(ListenCommonListActivity::class.java)
        // The picked category's `type_id` 12 becomes the list's `mTypeId`, and it is sent on as
        // `first_type_id=12`.
        assertEquals(12, list.getIntExtra("mTypeId", 0))

        TestServer.respond("api/categoryListenList", page("悬疑之声"))
        Robolectric.buildActivity(ListenCommonListActivity::class.java, list).setup().get().window.decorView.waitForText("悬疑之声")
        assertEquals("first_type_id=12&page=1&pageSize=20", TestServer.query("api/categoryListenList"))
    }

    @Test
    fun theLhFeedsWeekPicksOpenTheirAdSlotsList() {
        // The skin style is stored and `Initializer.init()` runs before the feed is built, so the
        // feed takes the style 3 layout and its request parameters.
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        val root = openFeed()
        // In this skin the index request carries the counts 5 and 8.
        assertEquals("heavy_recommend_number=5&week_push_number=8", TestServer.query("api/listenIndex"))
        // The header is the parent of the section's title, so the `more_tv` found under it belongs
        // to this section and not to another.
        val header = Shelves.textView(root, "本周强推").parent as View
        Shelves.viewsUnder(header).first { it.id == R.id.more_tv }.tap()
        val opened = startedPage(ListenCommonListActivity::class.java)
        // The section's "more" link selects its list by ad slot, which is sent on as `ad_sn`.
        assertEquals("app_home_bzqt", opened.getStringExtra("mAdSn"))

        TestServer.respond("api/moreRecommendList", "[${listen(8, "强推之声")}]")
        Robolectric.buildActivity(ListenCommonListActivity::class.java, opened).setup().get().window.decorView.waitForText("强推之声")
        assertEquals("ad_sn=app_home_bzqt", TestServer.query("api/moreRecommendList"))
    }
}
