/*
 * These Robolectric tests drive the book-list screens through their real activities against canned
 * TestServer replies, then check what each screen shows and the exact parameters each request
 * carried. setUp serves one list (id 5) and one of its books (novel 41), and every test builds on
 * those two replies, registering any other endpoint it needs before opening a page. A tap that
 * starts a page only records the intent, so each test builds the next activity itself from
 * startedPage's intent, which hands the new page its extras. Loading is asynchronous, so the shows
 * and firstRow helpers poll with waitUntil instead of reading the screen at once.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config2.NovelServiceRouter
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.booklist.activity.BookListDetailActivity
import com.dalrevex.modulenovel.booklist.activity.LHBookListDetailActivity
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.booklist.activity.CreatBookListActivity
import com.dalrevex.modulenovel.booklist.activity.BookListNovelListActivity
import com.dalrevex.modulenovel.booklist.activity.AddNovelRemarkActivity
import com.dalrevex.modulenovel.booklist.activity.BookListActivity
import com.dalrevex.modulecommon.ui.widget.CustomEditView
import android.widget.EditText
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The community tab's book-list square (by heat, by date) and a list's page opened from it: its
 * header and books, collecting the list and liking one of its books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookListsTest {
    /**
     * Runs before each test, so every test starts from freshInstall and these two replies; a test
     * that re-registers a path, as the remark test does for the detail, replaces this reply for
     * the rest of that test.
     */
    @Before
    fun setUp() {
        freshInstall()
        // The square's only list is id 5 with seven collections; tests that tap its row expect
        // list 5 to be opened from here.
        TestServer.respond("api/booklistIndex", """{"data":[{"id":5,"title":"雨夜读物","info":"适合下雨天","user_nickname":"远山","novel_num":2,"coll_num":7,"novelss":[]}],"total":1,"current_page":1}""")
        // The list page's reply holds one book (41, two likes, not liked) and a header with
        // coll_num 7 and is_coll 0, which is where the collect test's starting count of 7 and the
        // like test's 2 come from.
        TestServer.respond(
            "api/booklistDetail",
            """{"data":[{"novel_id":41,"novel_name":"听雨楼","novel_author":"青禾","remark":"一口气读完","like_num":2,"isding":0,"is_shelf":0}],"total":1,""" +
                """"detail":{"id":5,"title":"雨夜读物","info":"适合下雨天","user_id":8,"user_nickname":"远山","novel_num":1,"coll_num":7,"like_num":2,"comment_num":3,"is_coll":0,"novelss":[]}}"""
        )
    }

    /**
     * The failure message embeds the texts that are on screen at that moment, so a timeout shows
     * what the page held instead of the wanted text.
     */
    private fun shows(page: Activity, text: String) =
        waitUntil("\"$text\" among ${textsUnder(page.window.decorView)}") { text in textsUnder(page.window.decorView) }

    /** The first row of the list an adapter of type [adapter] fills on [page]. */
    private fun firstRow(page: Activity, adapter: Class<*>): View {
        // Pages can hold several lists, so the list is picked by the class of its adapter; first
        // throws if no list on the page has such an adapter.
        val rv = Accounts.viewsUnder(page.window.decorView).filterIsInstance<RecyclerView>().first { adapter.isInstance(it.adapter) }
        // BaseQuickAdapter puts header views before the data rows, so the first book sits at the
        // header count, for example position 1 when the list has one header.
        val first = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount
        // A view holder exists only once layout has bound that position, so the test waits for it
        // before reading the row.
        waitUntil("a row") { rv.findViewHolderForAdapterPosition(first) != null }
        return rv.findViewHolderForAdapterPosition(first)!!.itemView
    }

    /**
     * Switches the bottom bar to the community tab, moves its pager to the second page (the
     * square) and returns once list 5's title is shown, so callers can read rows and requests
     * straight away.
     */
    private fun openSquare(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId selects the item the way a tap would, including calling the bar's
        // selection listener.
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId = com.dalrevex.modulehome.R.id.navigation_forum_home
        val pager = main.findViewById<ViewPager2>(com.dalrevex.modulehome.R.id.community_viewpager2)!!
        // The pager's adapter arrives asynchronously; setting currentItem before both pages exist
        // would be clamped or ignored.
        waitUntil("the community pages") { pager.adapter?.itemCount == 2 }
        pager.currentItem = 1
        shows(main, "雨夜读物")
        return main
    }

    @Test
    fun theSquareListsBookListsByHeatOrDateAndOpensOne() {
        val main = openSquare()
        // The square's first load is ordered by heat (order=1); the date button below reloads with
        // order=2, and the wait is on the query changing to that value.
        assertEquals("order=1&page=1&pageSize=20", TestServer.query("api/booklistIndex"))
        main.findViewById<View>(R.id.new_rbtn)!!.tap()
        waitUntil("the lists by date") { TestServer.query("api/booklistIndex") == "order=2&page=1&pageSize=20" }

        firstRow(main, com.dalrevex.modulenovel.booklist.adapter.BookListAdapter::class.java).tap()
        // The row tap only records an intent; building the activity from it gives the detail page
        // the list id carried by the row.
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        assertEquals("书单详情", detail.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        shows(detail, "听雨楼")
        // The detail asks for list 5's books, with the id carried from the tapped square row.
        assertEquals("booklist_id=5&page=1&pageSize=20", TestServer.query("api/booklistDetail"))
        assert("雨夜读物" in textsUnder(detail.window.decorView) && "一口气读完" in textsUnder(detail.window.decorView))
    }

    @Test
    fun aReaderCollectsTheListAndLikesABook() {
        // Both replies are bare null, so what follows depends on the page updating its counts
        // after the request succeeds, not on data coming back.
        TestServer.respond("api/collBooklist", "null")
        TestServer.respond("api/booklistLike", "null")
        // Opens list 5's page straight through the router, without going through the square.
        NovelServiceRouter.openBookList(5)
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        val collect = detail.findViewById<TextView>(R.id.collection_tv)!!
        assertEquals("7", collect.text.toString())
        collect.tap()
        // Collecting both raises the count from the header's 7 to 8 and marks the view selected.
        waitUntil("the list collected") { collect.text.toString() == "8" && collect.isSelected }
        assertEquals("booklist_id=5", TestServer.sent("api/collBooklist"))

        // The rows on this page come from the activity package's BookListAdapter, a different
        // class from the square's adapter, which is why the class is spelled out in full.
        firstRow(detail, com.dalrevex.modulenovel.booklist.activity.BookListAdapter::class.java).findViewById<View>(R.id.tv_like)!!.tap()
        // The like count shown goes from the book's 2 to 3 after the tap.
        waitUntil("the book liked") { detail.findViewById<TextView>(R.id.like_tv)!!.text.toString() == "3" }
        // Besides fixed type fields, the like names both the list (5) and the book (41).
        assertEquals("type=3&like_type=1&booklist_id=5&novel_id=41", TestServer.sent("api/booklistLike"))
    }

    /**
     * Adding every book of the list to the shelf must not count as collecting it: the count stays
     * at 7 and the view stays unselected.
     */
    @Test
    fun addingTheListsBooksToTheShelfLeavesTheListUncollected() {
        TestServer.respond("api/booklistOneClickAddBookshelf", "null")
        NovelServiceRouter.openBookList(5)
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        detail.findViewById<View>(R.id.addshelf_btn)!!.tap()
        // Waits for both the request and the closing of any dialog the add shows; with no dialog
        // at all, getLatestDialog is null and `?.isShowing != true` counts that as closed.
        waitUntil("the books added") { TestServer.query("api/booklistOneClickAddBookshelf") != null && org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals("booklist_id=5", TestServer.query("api/booklistOneClickAddBookshelf"))
        val collect = detail.findViewById<TextView>(R.id.collection_tv)!!
        assertEquals("7", collect.text.toString())
        assertEquals(false, collect.isSelected)
    }

    /**
     * A signed-in reader starts a list from the square: an empty title is refused locally with a
     * toast and no request, then a titled list is created and its own page opens in edit mode with
     * the new id.
     */
    @Test
    fun aSignedInReaderMakesABookListFromTheSquare() {
        Accounts.signIn()
        TestServer.respond("api/checkUserCreateBooklistAuthority", "null")
        TestServer.respond("api/createBooklist", """{"id":9,"title":"夏日书单","info":"","novelss":[]}""")
        val main = openSquare()
        main.findViewById<View>(R.id.creat_book_list_tv)!!.tap()
        val create = Robolectric.buildActivity(CreatBookListActivity::class.java, startedPage(CreatBookListActivity::class.java)).setup().get()
        create.findViewById<View>(R.id.ensure_btn)!!.tap()
        assertEquals("请输入书单名称", Accounts.toast())
        // The empty-title check happens before any network call, so createBooklist was never
        // requested.
        assertEquals(null, TestServer.sent("api/createBooklist"))

        create.findViewById<EditText>(R.id.et_title)!!.setText("夏日书单")
        create.findViewById<View>(R.id.ensure_btn)!!.tap()
        // The newly started page's intent is read without building it; its extras carry the id
        // from createBooklist's reply (9), not an id from the square.
        val detail = startedPage(BookListDetailActivity::class.java)
        // info is sent empty because the description box was never typed into.
        assertEquals("title=夏日书单&info=", TestServer.sent("api/createBooklist"))
        assertEquals(9, detail.getIntExtra("mBookListId", 0))
        assert(detail.getBooleanExtra("mIsEdit", false) && create.isFinishing)
    }

    @Test
    fun theOwnerEditsTheListsIntroductionAndThePageReadsItAgain() {
        TestServer.respond("api/updateBooklist", "null")
        // Opened with true as the second argument, the page shows the owner's controls (tv_edit,
        // booklist_add, the row's more button) that this test and the others opened this way tap.
        NovelServiceRouter.getService().toBookListDetailsActivity(5, true)
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        detail.findViewById<View>(R.id.tv_edit)!!.tap()
        val edit = Robolectric.buildActivity(CreatBookListActivity::class.java, startedPage(CreatBookListActivity::class.java)).setup().get()
        // The edit page starts with the list's current title filled in from the detail reply.
        assertEquals("雨夜读物", edit.findViewById<EditText>(R.id.et_title)!!.text.toString())
        edit.findViewById<CustomEditView>(R.id.desc_cev)!!.getEditView().setText("下雨天读")
        // Counts the detail requests before saving, so the final wait can tell a reload from the
        // page's first load.
        val asked = TestServer.paths.count { it == "api/booklistDetail" }
        edit.findViewById<View>(R.id.ensure_btn)!!.tap()
        waitUntil("the list saved") { edit.isFinishing }
        // The update sends only the list id and the new introduction; the unchanged title is not
        // part of the request.
        assertEquals("booklist_id=5&info=下雨天读", TestServer.sent("api/updateBooklist"))
        waitUntil("the page read again") { TestServer.paths.count { it == "api/booklistDetail" } > asked }
    }

    @Test
    fun theOwnerAddsABookFromTheShelfWithARemark() {
        // The shelf holds one book (42) not yet in the list; its title is what the picking page
        // must show.
        TestServer.respond("api/booklistMyShelf", """{"data":[{"novel_id":42,"novel_name":"松间月","novel_author":"白露","is_add":0}],"total":1}""")
        TestServer.respond("api/addNovelToBooklist", "null")
        NovelServiceRouter.getService().toBookListDetailsActivity(5, true)
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        detail.findViewById<View>(R.id.booklist_add)!!.tap()
        // booklist_add opens a dialog of sources to pick from; getLatestDialog stays null until
        // one is shown.
        waitUntil("the sources") { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        // The tap goes to the label's parent, the item view that holds the label.
        Accounts.viewsUnder(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == "书架" }.let { it.parent as View }.tap()
        val pick = Robolectric.buildActivity(BookListNovelListActivity::class.java, startedPage(BookListNovelListActivity::class.java)).setup().get()
        shows(pick, "松间月")
        assertEquals("booklist_id=5&page=1&pageSize=20", TestServer.query("api/booklistMyShelf"))

        // Tapping the shelf book opens the remark page for that book.
        firstRow(pick, com.dalrevex.modulenovel.booklist.adapter.BookListNovelListAdapter::class.java).tap()
        val remark = Robolectric.buildActivity(AddNovelRemarkActivity::class.java, startedPage(AddNovelRemarkActivity::class.java)).setup().get()
        assertEquals("松间月", remark.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        remark.findViewById<CustomEditView>(R.id.desc_cev)!!.getEditView().setText("月色写得好")
        // Counts detail requests before saving so the last wait sees a reload triggered by the
        // add.
        val asked = TestServer.paths.count { it == "api/booklistDetail" }
        remark.findViewById<View>(R.id.ensure_btn)!!.tap()
        waitUntil("the book added") { remark.isFinishing }
        // The add carries the list id, the picked book (42) and the typed remark.
        assertEquals("booklist_id=5&novel_id=42&remark=月色写得好", TestServer.sent("api/addNovelToBooklist"))
        waitUntil("the list's page read again") { TestServer.paths.count { it == "api/booklistDetail" } > asked }
    }

    @Test
    fun theOwnersBookOptionsEditItsRemarkAndTakeItOutOfTheList() {
        TestServer.respond("api/updateNovelToBooklist", "null")
        TestServer.respond("api/deleteNovelToBooklist", "null")
        NovelServiceRouter.getService().toBookListDetailsActivity(5, true)
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        // Each call opens the first book's options sheet afresh from its more button and taps the
        // entry with the given label.
        fun option(label: String) {
            firstRow(detail, com.dalrevex.modulenovel.booklist.activity.BookListAdapter::class.java).findViewById<View>(R.id.booklist_more_iv)!!.tap()
            val sheet = Accounts.popup(com.dalrevex.modulenovel.booklist.dialog.BookListEditDialog::class.java)
            Accounts.viewsUnder(sheet).filterIsInstance<TextView>().first { it.text.toString() == label }.let { it.parent as View }.tap()
        }

        // Its remark opens for editing and is saved.
        option("编辑推荐语")
        val remark = Robolectric.buildActivity(AddNovelRemarkActivity::class.java, startedPage(AddNovelRemarkActivity::class.java)).setup().get()
        val text = remark.findViewById<CustomEditView>(R.id.desc_cev)!!.getEditView()
        // The remark page starts with the book's current remark from the detail reply.
        assertEquals("一口气读完", text.text.toString())
        text.setText("雨天必读")
        // The detail reply is swapped before saving, so the reload after the save returns the new
        // remark; without it the page would keep showing the old one and the wait for "雨天必读" would
        // time out.
        TestServer.respond("api/booklistDetail", """{"data":[{"novel_id":41,"novel_name":"听雨楼","novel_author":"青禾","remark":"雨天必读","like_num":2,"isding":0,"is_shelf":0}],"total":1}""")
        remark.findViewById<View>(R.id.ensure_btn)!!.tap()
        waitUntil("the remark saved") { remark.isFinishing }
        assertEquals("booklist_id=5&novel_id=41&remark=雨天必读", TestServer.sent("api/updateNovelToBooklist"))
        shows(detail, "雨天必读")

        // The book is taken out of the list, and its row goes.
        option("从书单中删除")
        // The adapter is held directly so the test can wait on its data rather than on views that
        // may still be on screen.
        val books = Accounts.viewsUnder(detail.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.adapter is com.dalrevex.modulenovel.booklist.activity.BookListAdapter }.adapter as com.dalrevex.modulenovel.booklist.activity.BookListAdapter
        // The row is gone once the adapter's data holds no books.
        waitUntil("the book's row gone") { books.data.isEmpty() }
        assertEquals("booklist_id=5&novel_id=41", TestServer.sent("api/deleteNovelToBooklist"))
    }

    @Test
    fun aUsersHomePageListsTheirBookLists() {
        // User 8 is the same user who owns list 5 in setUp's reply.
        TestServer.respond("api/forum/userinfo", """{"user_id":8,"user_nickname":"远山"}""")
        app.config.AccountManager.openUserCenter(8)
        // The user page is started through the account manager; nextStarted takes its intent and
        // launch builds that activity.
        val home = Accounts.launch<Activity>(Accounts.nextStarted())
        val pager = home.findViewById<ViewPager2>(R.id.viewpager2)!!
        // The last page of the user's pager is the one that lists their book lists.
        pager.currentItem = pager.adapter!!.itemCount - 1
        shows(home, "雨夜读物")
        // On a user's page the same index endpoint is filtered by user_id instead of ordered.
        assertEquals("user_id=8&page=1&pageSize=20", TestServer.query("api/booklistIndex"))
        firstRow(home, com.dalrevex.modulenovel.booklist.adapter.BookListAdapter::class.java).tap()
        // The row tap starts the detail page with the list id from the index reply (5).
        assertEquals(5, startedPage(BookListDetailActivity::class.java).getIntExtra("mBookListId", 0))
    }

    @Test
    fun theOwnerPicksABookFromACollectedList() {
        // The reader's collected lists hold list 6, whose books (novel 43) are served by the
        // second reply.
        TestServer.respond("api/userCollBooklist", """{"data":[{"id":6,"title":"冬夜长读","info":"","user_nickname":"白露","novel_num":3,"coll_num":9,"novelss":[]}],"total":1,"current_page":1}""")
        TestServer.respond("api/userCollBooklistDetail", """{"data":[{"novel_id":43,"novel_name":"雪夜行","novel_author":"青禾","is_add":0}],"total":1}""")
        NovelServiceRouter.getService().toBookListDetailsActivity(5, true)
        val detail = Robolectric.buildActivity(BookListDetailActivity::class.java, startedPage(BookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        detail.findViewById<View>(R.id.booklist_add)!!.tap()
        waitUntil("the sources") { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        Accounts.viewsUnder(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == "书单" }.let { it.parent as View }.tap()
        val lists = Robolectric.buildActivity(BookListActivity::class.java, startedPage(BookListActivity::class.java)).setup().get()
        shows(lists, "冬夜长读")
        // Collected lists are requested with paging only, no list or user id.
        assertEquals("page=1&pageSize=20", TestServer.query("api/userCollBooklist"))
        firstRow(lists, com.dalrevex.modulenovel.booklist.adapter.BookListAdapter::class.java).tap()
        val pick = Robolectric.buildActivity(BookListNovelListActivity::class.java, startedPage(BookListNovelListActivity::class.java)).setup().get()
        shows(pick, "雪夜行")
        // Opening the collected list reads its books by its own id (6), not by the id of the list
        // being edited (5).
        assertEquals("booklist_id=6&page=1&pageSize=20", TestServer.query("api/userCollBooklistDetail"))
    }

    /**
     * With the LH skin set, openBookList starts LHBookListDetailActivity, which shows the list
     * with its comments and takes a new comment from a box it opens.
     */
    @Test
    fun theLhSkinShowsAListWithItsCommentsAndTakesANewOne() {
        Accounts.signIn()
        TestServer.respond("api/booklistCommentList", """{"data":[{"id":31,"comment_content":"雨声配书正好","user_nickname":"青禾","reply_rid":0}],"total":1}""")
        TestServer.respond("api/addBooklistComment", """{"id":32,"comment_content":"我也收藏了"}""")
        // The skins are set before the router is called, so opening the list starts the LH page.
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        NovelServiceRouter.openBookList(5)
        val detail = Robolectric.buildActivity(LHBookListDetailActivity::class.java, startedPage(LHBookListDetailActivity::class.java)).setup().get()
        shows(detail, "听雨楼")
        shows(detail, "雨声配书正好")
        assertEquals("booklist_id=5&page=1&pageSize=20", TestServer.query("api/booklistCommentList"))
        // The comment header counts the total from the comments reply: one comment gives "全部(1条)".
        assert("雨夜读物" in textsUnder(detail.window.decorView) && "全部(1条)" in textsUnder(detail.window.decorView))

        // On this page booklist_add opens the comment box rather than the owner's sources dialog.
        detail.findViewById<View>(R.id.booklist_add)!!.tap()
        // Re-reads the latest dialog on every call and gives an empty list while there is none, so
        // the waits below can keep polling.
        fun box() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { Accounts.viewsUnder(it) }.orEmpty()
        waitUntil("the comment box") { box().any { it.id == R.id.input_et } }
        box().filterIsInstance<EditText>().first { it.id == R.id.input_et }.setText("我也收藏了")
        box().first { it.id == R.id.send_btn }.tap()
        waitUntil("the comment sent") { TestServer.sent("api/addBooklistComment") != null }
        assertEquals("booklist_id=5&comment_content=我也收藏了", TestServer.sent("api/addBooklistComment"))
        // More than one comments request means the first load and a reload after the comment was
        // sent.
        waitUntil("the comments read again") { TestServer.paths.count { it == "api/booklistCommentList" } > 1 }
    }
}
