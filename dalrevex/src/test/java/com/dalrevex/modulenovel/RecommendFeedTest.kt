/*
 * Robolectric tests of the recommend tab on MainActivity. setUp stubs the boys' and girls' index
 * endpoints and the hot-sale list. feed() waits until two feeds using LHRecommendNovelAdapter are
 * present, picks one by its adapter's sex, and shows its page. showsRow then scrolls to the first
 * item of a view type until some text under the feed contains the expected words. Later tests tap
 * the rank tabs, the change button and a section's more link, and check the queries those taps
 * send.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import com.dalrevex.testing.swipeUntilShown
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulenovel.ui.adapter.LHRecommendNovelAdapter
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recommend tab's novel feeds, one for each channel, as the main screen opens them: the served
 * index's sections, the rank board and "guess you like", the board and the guesses changed on tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecommendFeedTest {
    /**
     * Only the id and name vary between books, so each row's text can be traced to one call.
     */
    private fun book(id: Int, name: String) =
        """{"novel_id":$id,"novel_name":"$name","novel_author":"作者$id","novel_cover":"c.png","novel_info":"简介","second_type_name":"玄幻","third_type_name":"东方","novel_process":1}"""

    /**
     * The prefix (男 or 女) shows which channel a text came from. Ids run from first to first+4, so
     * the boys get 10–14 and the girls 20–24. Note that "like" carries a single book rather than
     * an array, and its type is a string.
     */
    private fun index(prefix: String, first: Int) = """{
        "lunbo":[${book(first, "${prefix}轮播")}],
        "gonggao":[{"article_id":7,"article_name":"${prefix}公告"}],
        "zbtj":{"name":"主编推荐","type":1,"data":[${book(first + 1, "${prefix}主编之选")}]},
        "bzqt":{"name":"本周强推","type":2,"data":[${book(first + 2, "${prefix}本周强推书")}]},
        "fltj":[{"name":"分类推荐","type":3,"data":[${book(first + 3, "${prefix}分类好书")}]}],
        "like":[{"name":"猜你喜欢","type":"1","data":${book(first + 4, "${prefix}猜中之书")}}]}"""

    @Before
    fun setUp() {
        freshInstall()
        KvStore.put("mmkv_first_key", false)
        TestServer.respond("api/v1/appBoyIndex", index("男", 10))
        TestServer.respond("api/v1/appGirlIndex", index("女", 20))
        // The rank row's first list comes from this endpoint, not from the index.
        TestServer.respond("api/hotSaleListNew", """{"data":[${book(30, "畅销第一")}],"total":1,"current_page":1}""")
    }

    /** The feed of the recommend tab's page [page] (0 the boys', 1 the girls'), that page shown. */
    private fun MainActivity.feed(page: Int): RecyclerView {
        val feeds = mutableListOf<RecyclerView>()
        // Walks the view tree depth-first and collects every recommend feed.
        fun collect(view: View) {
            if (view is RecyclerView && view.adapter is LHRecommendNovelAdapter) feeds += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        // Recollects on every try, because the feeds may not be attached yet. Exactly two must be
        // found.
        waitUntil("both feeds") { feeds.clear(); collect(window.decorView); feeds.size == 2 }
        // The adapter's sex is the page plus 1, so page 0 maps to sex 1. If no feed matches, first
        // throws.
        val feed = feeds.first { (it.adapter as LHRecommendNovelAdapter).sex == page + 1 }
        var pager = feed.parent
        // Climbs to the nearest ViewPager2 ancestor. Passing false to setCurrentItem switches
        // pages without animation.
        while (pager !is ViewPager2) pager = pager.parent
        pager.setCurrentItem(page, false)
        return feed
    }

    private fun RecyclerView.showsRow(type: Int, text: String) {
        val adapter = adapter as LHRecommendNovelAdapter
        waitUntil("\"$text\" in the feed") {
            // Scrolling to the row makes it bind. Retrying inside waitUntil reaches rows whose
            // data arrives late. The match is by substring.
            val row = adapter.data.indexOfFirst { it.itemType == type }
            if (row >= 0) scrollToPosition(row)
            textsUnder(this).any { text in it }
        }
    }

    @Test
    fun eachChannelShowsItsServedSections() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val boys = main.feed(0)
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_TITLE_GRIDE, "男公告")
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_CAROUSEL, "男主编之选")
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_RANK, "畅销第一")
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_WEEK, "男本周强推书")
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_LIST, "男分类好书")
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_LIKE, "男猜中之书")
        main.feed(1).showsRow(app.novel.bean.ViewTypes.TYPE_REC_WEEK, "女本周强推书")
        // Both channel indexes must have been requested once the main screen opened.
        assertTrue(TestServer.paths.containsAll(listOf("api/v1/appBoyIndex", "api/v1/appGirlIndex")))
    }

    @Test
    fun theRankBoardAndTheGuessesChangeOnTap() {
        TestServer.respond("api/monthTicketListNew", """{"data":[${book(40, "月票第一")}],"total":1,"current_page":1}""")
        TestServer.respond("api/homeLikeChange", """[{"name":"猜你喜欢","type":"1","data":${book(41, "换来之书")}}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val boys = main.feed(0)
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_RANK, "畅销第一")
        boys.findViewById<View>(R.id.junshi_rbtn)!!.tap()
        // Choosing junshi and then month must send second_types=4,7, with year and month empty.
        boys.findViewById<View>(R.id.month_rbtn)!!.tap()
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_RANK, "月票第一")
        assertEquals("novel_sex=1&second_types=4,7&year=&month=&page=1&pageSize=20", TestServer.query("api/monthTicketListNew"))

        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_LIKE, "男猜中之书")
        boys.findViewById<View>(R.id.change_tv)!!.tap()
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_LIKE, "换来之书")
        // The change tap must request homeLikeChange exactly once.
        assertEquals(listOf("api/homeLikeChange"), TestServer.paths.filter { it == "api/homeLikeChange" })
    }

    @Test
    fun aSectionsMoreListsAllItsNovels() {
        TestServer.respond("api/moreRec", "[${book(50, "强推全书")}]")
        val boys = Robolectric.buildActivity(MainActivity::class.java).setup().get().feed(0)
        boys.showsRow(app.novel.bean.ViewTypes.TYPE_REC_WEEK, "男本周强推书")
        val row = (boys.adapter as LHRecommendNovelAdapter).data.indexOfFirst { it.itemType == app.novel.bean.ViewTypes.TYPE_REC_WEEK }
        // The view holder is looked up again on each call while swiping, because rows are rebound
        // as the list scrolls.
        val more = { boys.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.more_tv)!! }
        swipeUntilShown(boys, more)
        more().tap()
        val list = opened(com.dalrevex.modulenovel.ui.activity.NovelListActivity::class.java).window.decorView
        list.waitForText("强推全书")
        list.waitForText("本周强推")
        // The rec_type comes from the bzqt section's type 2 in the served index.
        assertEquals("rec_type=2", TestServer.query("api/moreRec"))
    }
}
