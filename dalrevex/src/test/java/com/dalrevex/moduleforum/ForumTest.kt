/*
 * Exercises the forum screens in Robolectric at a fixed 411x891 dp screen. By default, the test
 * server's thread search, detail and comment list all serve thread 31 and comment 501, built by
 * thread() and comment(). Tests reach pages either as a user would, tapping from MainActivity's
 * community tab and rebuilding each page from the intent the app started, or by route through
 * Accounts.open. They then tap controls and assert both the UI and the form body or query the
 * server received. Covered are liking, following and collecting, the more menu on one's own thread
 * and on another's, search, publishing with a tag, a mention, an emoji and pictures uploaded to a
 * redirected OSS endpoint, replies, a user's home page, the user's own threads, and the investor
 * ranking.
 */
package com.dalrevex.moduleforum

import com.dalrevex.testing.tap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AccountManager
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulehome.ui.SearchIndexActivity
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ui.adapter.EmojiItemAdapter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.ReplyListView
import com.dalrevex.moduleforum.ui.activity.ForumCommentListActivity
import com.dalrevex.moduleforum.ui.activity.MyForumPostIndexActivity
import com.dalrevex.moduleforum.ui.activity.ForumTagListActivity
import com.dalrevex.moduleforum.ui.activity.InvestorListActivity
import com.dalrevex.moduleforum.ui.activity.ForumDetailActivity
import com.dalrevex.moduleforum.ui.activity.ForumSelectedTagListActivity
import com.dalrevex.moduleforum.ui.activity.PushThreadActivity
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.ui.activity.MentionOtherActivity
import com.dalrevex.modulemy.ui.activity.MyReportActivity
import com.dalrevex.modulemy.ui.activity.UserIndexActivity
import com.dalrevex.modulenovel.Shelves
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.impl.AttachListPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The forum as the community tab shows it: the served threads, a thread's page with its comments,
 * liking the thread and commenting on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ForumTest {
    /**
     * Thread JSON whose post id is id*10, so thread 31 has post 310, the post_id the like sends.
     * The author is user 9 and the category is 3, named in the category object.
     */
    private fun thread(id: Int, title: String) =
        """{"id":$id,"title":"$title","created_at":"2026-12-01","post":{"id":${id * 10},"content":"<p>正文$id</p>"},"images":[],
        "like_count":3,"post_count":1,"coll_count":0,"user_id":9,"category_id":3,"category":{"id":3,"name":"书荒互助"},"user":{"user_id":9,"user_nickname":"远山","user_head":"h.png"}}"""

    /**
     * Comment JSON on thread 31 by user 7, the id the signed-in user has in these tests, with
     * optional child replies and a reply count.
     */
    private fun comment(id: Int, text: String, replies: String = "[]", count: Int = 0) =
        """{"id":$id,"thread_id":31,"content":"$text","html_content":"$text","user_id":7,"user_nickname":"青衫","like_num":2,"child_reply":$replies,"reply_count":$count}"""

    @Before
    fun setUp() {
        freshInstall()
        // Clears the first-launch flag before every test, as the splash test in WebPageTest does.
        KvStore.put("mmkv_first_key", false)
        TestServer.respond("api/forum/thread/search", """{"data":[${thread(31, "新人报到")}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/thread/detail", """{"thread":${thread(31, "新人报到")}}""")
        // These three replies serve every test; a test that needs a different detail or comment
        // list registers it again on the same path.
        TestServer.respond("api/forum/thread/comment/list", """{"data":[${comment(501, "欢迎欢迎")}],"total":1,"current_page":1}""")
    }

    /** Opens the community tab, taps its first thread and opens the page the app started. */
    private fun openThreadFromCommunityTab(): ForumDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId =
            com.dalrevex.modulehome.R.id.navigation_forum_home
        var list: RecyclerView? = null
        // Polls for a shown RecyclerView backed by ForumListAdapter with at least one row, since
        // the tab's list fills only after the served search returns.
        waitUntil("the forum's threads") {
            list = Accounts.viewsUnder(main.window.decorView).filterIsInstance<RecyclerView>()
                .firstOrNull { it.isShown && it.adapter is ForumListAdapter && it.childCount > 0 }
            list != null
        }
        assertTrue("新人报到" in textsUnder(list!!))
        // The first row is the served thread 31. Tapping it only records a started intent, which
        // the next lines turn into the page.
        list!!.getChildAt(0).tap()
        val intent = startedPage(ForumDetailActivity::class.java)
        return Robolectric.buildActivity(ForumDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Matches the whole text of some view on the page, not a substring of it.
     */
    private fun ForumDetailActivity.shows(text: String) =
        waitUntil("\"$text\" on the thread's page") { text in textsUnder(window.decorView) }

    @Test
    fun aThreadOpensWithItsCommentsAndIsLiked() {
        val page = openThreadFromCommunityTab()
        page.shows("新人报到")
        val comments = page.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)!!
        // More than one item is needed so that position 1, scrolled to next, exists and binds the
        // comment row.
        waitUntil("the served comments") { comments.adapter!!.itemCount > 1 }
        comments.scrollToPosition(1)
        page.shows("欢迎欢迎")
        // The detail was asked for the tapped thread's id, 31.
        assertEquals("thread_id=31", TestServer.query("api/forum/thread/detail"))

        TestServer.respond("api/forum/thread/like", "null")
        val like = page.findViewById<TextView>(R.id.like_tv)!!
        like.tap()
        // The served like_count of 3 becomes 4 on success, and the button turns selected.
        waitUntil("the like to be counted") { like.text.toString() == "4" }
        assertTrue(like.isSelected)
        // Likes go by the thread's post id, 310, with status=1.
        assertEquals("post_id=310&status=1", TestServer.sent("api/forum/thread/like"))

        TestServer.respond("api/forum/tag/list", """[{"id":2,"name":"闲聊"},{"id":3,"name":"书荒互助"}]""")
        page.findViewById<View>(R.id.category_ll)!!.tap()
        // Tapping the category starts the tag list page, which is rebuilt here from its intent.
        val tags = Robolectric.buildActivity(ForumTagListActivity::class.java, startedPage(ForumTagListActivity::class.java)).setup().get()
        assertEquals("标签", tags.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        waitUntil("the tag's threads") { "新人报到" in textsUnder(tags.window.decorView) }
        // The tag page's pager opens on index 1, and its search query begins with the thread's
        // category_id=3.
        assertEquals(1, tags.findViewById<ViewPager2>(R.id.viewpager)!!.currentItem)
        assertTrue(TestServer.query("api/forum/thread/search")!!.startsWith("category_id=3&"))
    }

    /** Opens thread 31 as its list rows do, with the thread shown. */
    private fun openThread(): ForumDetailActivity {
        val page: ForumDetailActivity = Accounts.open("/forum/activity/forum_detail") { withInt("mThreadId", 31) }
        page.shows("新人报到")
        return page
    }

    /** Taps the entry at [position] of the thread's more menu (its labels are blank). */
    private fun ForumDetailActivity.pickFromMenu(position: Int) {
        // The menu rows carry no text, so they are found as the popup's clickable views. Exactly
        // three are expected, and callers pick by index: 1 and 2 are edit and delete on the user's
        // own thread, and report and block on another's.
        findViewById<CommonTitleBarView>(R.id.barView)!!.mRightIbtn.tap()
        val rows = Accounts.viewsUnder(Accounts.popup(AttachListPopupView::class.java)).filter { it.hasOnClickListeners() }
        assertEquals(3, rows.size)
        rows[position].tap()
    }

    @Test
    fun theAuthorIsFollowedAndTheThreadCollectedFromItsPage() {
        Accounts.signIn()
        TestServer.respond("api/forum/follow/user", "null")
        TestServer.respond("api/forum/thread/collect", "null")
        val page = openThread()
        val follow = page.findViewById<View>(R.id.attention_tv)!!
        // Selected means not followed: the button stands out until the author is followed and goes
        // back after an unfollow. Status 1 follows and status 2 unfollows.
        assertTrue("not followed yet: the button stands out", follow.isSelected)
        follow.tap()
        waitUntil("the author followed") { !follow.isSelected }
        assertEquals("to_user_id=9&status=1", TestServer.sent("api/forum/follow/user"))
        follow.tap()
        waitUntil("the author unfollowed") { follow.isSelected }
        assertEquals("to_user_id=9&status=2", TestServer.sent("api/forum/follow/user"))

        val collect = page.findViewById<TextView>(R.id.collection_tv)!!
        collect.tap()
        // The served coll_count of 0 becomes 1, and the button turns selected.
        waitUntil("the thread collected") { collect.text.toString() == "1" && collect.isSelected }
        assertEquals("thread_id=31&status=1", TestServer.sent("api/forum/thread/collect"))
    }

    @Test
    fun theThreadsMenuEditsAndDeletesTheUsersOwnThread() {
        Accounts.signIn()
        // Thread 31 served as user 7's own, which is the signed-in user, with a content text the
        // edit body must keep.
        TestServer.respond("api/forum/thread/detail", """{"thread":${thread(31, "新人报到").replace("\"user_id\":9", "\"user_id\":7").replace("正文31", "新人报到，请多关照")}}""")
        TestServer.respond("api/forum/thread/publish", "null")
        TestServer.respond("api/forum/thread/delete", "null")
        val page = openThread()
        page.pickFromMenu(1)
        val edit = Robolectric.buildActivity(PushThreadActivity::class.java, startedPage(PushThreadActivity::class.java)).setup().get()
        // The edit page opens filled with the thread's title and its category's name.
        assertEquals("新人报到", edit.findViewById<EditText>(R.id.push_title_et)!!.text.toString())
        assertEquals("书荒互助", edit.findViewById<TextView>(R.id.tag_title_tv)!!.text.toString())
        edit.findViewById<EditText>(R.id.push_title_et)!!.setText("新人报到（改）")
        // The title bar's right text publishes the edit; the page finishes once the request
        // succeeds.
        edit.findViewById<CommonTitleBarView>(R.id.baseToolBar)!!.mRightTextView.tap()
        waitUntil("the edit to be sent") { edit.isFinishing }
        val sent = TestServer.sent("api/forum/thread/publish")!!
        // An edit ends with the thread id and type=1. Only part of the content is matched, not its
        // whole form.
        assertTrue(sent, sent.startsWith("category_id=3&title=新人报到（改）&content=") && "请多关照" in sent && sent.endsWith("&id=31&type=1"))

        page.pickFromMenu(2)
        // Deleting from the menu closes the thread's page.
        waitUntil("the thread deleted and its page closed") { page.isFinishing }
        assertEquals("thread_id=31", TestServer.sent("api/forum/thread/delete"))
    }

    @Test
    fun anotherUsersThreadIsReportedOrItsAuthorBlockedFromTheMenu() {
        Accounts.signIn()
        TestServer.respond("api/forum/my/blacklist/add", "null")
        val page = openThread()
        page.pickFromMenu(1)
        val report = startedPage(MyReportActivity::class.java)
        // Reporting another user's thread passes the thread type and its title as the reported
        // content.
        assertEquals("thread", report.getStringExtra("mObjType"))
        assertEquals("新人报到", report.getStringExtra("mObjContent"))

        page.pickFromMenu(2)
        waitUntil("the author blocked") { TestServer.sent("api/forum/my/blacklist/add") != null }
        assertEquals("to_user_id=9", TestServer.sent("api/forum/my/blacklist/add"))
        // Blocking from another user's thread leaves the page open, unlike deleting one's own.
        assertFalse(page.isFinishing)
    }

    @Test
    fun theSearchsThreadTabListsTheThreadsFound() {
        // An empty search index keeps the search page's opening lists empty.
        TestServer.respond("api/searchIndex", """{"hot_key":[],"search_key_recommend":[],"search_special":[]}""")
        TestServer.respond("api/searchAll", """{"data":[${thread(31, "新人报到")}],"total":1,"current_page":1,"last_page":1}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId =
            com.dalrevex.modulehome.R.id.navigation_forum_home
        Shelves.shown<View>(main.window.decorView, com.dalrevex.modulehome.R.id.search_ibtn, "the search button").tap()
        val search = Robolectric.buildActivity(SearchIndexActivity::class.java, startedPage(SearchIndexActivity::class.java)).setup().get()
        search.findViewById<EditText>(com.dalrevex.modulehome.R.id.search_edit)!!.apply {
            setText("报到")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Switches to the pager item whose list asks searchAll with search_type=thread, as the
        // last assertion checks.
        search.findViewById<ViewPager2>(com.dalrevex.modulehome.R.id.search_viewpager2)!!.currentItem = 4
        waitUntil("the threads found") {
            Accounts.viewsUnder(search.window.decorView).filterIsInstance<RecyclerView>()
                .any { it.isShown && it.adapter is ForumListAdapter && "新人报到" in textsUnder(it) }
        }
        // Requests are URL-decoded before matching, so the search word compares in its typed form.
        assertTrue(TestServer.asked.toString(), TestServer.asked.map { java.net.URLDecoder.decode(it, "UTF-8") }
            .any { it.startsWith("api/searchAll?search_value=报到&page=1&search_type=thread") })
    }

    @Test
    fun aSignedInUserPublishesAThreadUnderAPickedTag() {
        Accounts.signIn()
        TestServer.respond("api/forum/tag/list", """[{"id":3,"name":"书荒互助"}]""")
        TestServer.respond("api/forum/thread/publish", "null")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId =
            com.dalrevex.modulehome.R.id.navigation_forum_home
        waitUntil("the add button") { Accounts.viewsUnder(main.window.decorView).any { it.id == R.id.forum_add && it.isShown } }
        Accounts.viewsUnder(main.window.decorView).first { it.id == R.id.forum_add && it.isShown }.tap()
        val push = Robolectric.buildActivity(PushThreadActivity::class.java, startedPage(PushThreadActivity::class.java)).setup().get()
        val send = push.findViewById<CommonTitleBarView>(R.id.baseToolBar)!!.mRightTextView
        push.findViewById<EditText>(R.id.push_title_et)!!.setText("求推荐仙侠")
        val content = push.findViewById<EditText>(R.id.contentCEdit)!!
        content.setText("最近书荒了，求大家推荐几本好看的仙侠小说")
        // An "@" typed in the content opens the user picker; the picked user comes back as a mention.
        TestServer.respond("api/atSearchUser", """{"data":[{"user_id":9,"user_nickname":"墨白","user_head":"h/9.png"}],"total":1,"current_page":1}""")
        // Puts the caret at the end before appending "@", so the mention goes in after the typed
        // text.
        content.setSelection(content.length())
        content.append("@")
        val mention = Robolectric.buildActivity(MentionOtherActivity::class.java, startedPage(MentionOtherActivity::class.java)).setup().get()
        val who = Shelves.textView(mention.window.decorView, "墨白")
        // Climbs from the name's text view to the ancestor that is a direct child of the list, and
        // taps that row.
        generateSequence(who as View) { it.parent as? View }.first { it.parent is RecyclerView }.tap()
        mention.findViewById<View>(R.id.ensure_ibtn)!!.tap()
        waitUntil("the mention in the content") { "@墨白" in content.text.toString() }
        send.tap()
        // Sending without a tag is refused with this toast, so nothing is published yet.
        assertEquals("请选择标签", Accounts.toast())

        push.findViewById<TextView>(R.id.tag_title_tv)!!.tap()
        val picker = Robolectric.buildActivity(ForumSelectedTagListActivity::class.java, startedPage(ForumSelectedTagListActivity::class.java)).setup().get()
        val tags = picker.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)!!
        waitUntil("the served tags") { tags.childCount > 0 }
        // Picking a tag finishes the picker at once, and the tag's name then shows on the publish
        // page.
        tags.getChildAt(0).tap()
        assertTrue(picker.isFinishing)
        waitUntil("the picked tag") { push.findViewById<TextView>(R.id.tag_title_tv)!!.text.toString() == "书荒互助" }

        send.tap()
        waitUntil("the thread to be published") { push.isFinishing }
        val sent = TestServer.sent("api/forum/thread/publish")!!
        // The body starts with the picked category 3 and the title, holds the text and the "@"
        // mention, and ends with type=1.
        assertTrue(sent, sent.startsWith("category_id=3&title=求推荐仙侠&content=") && "最近书荒了" in sent && "@墨白" in sent && sent.endsWith("&type=1"))
    }

    @Test
    fun anEmojiAndAPictureGoIntoTheThreadsContent() {
        Accounts.signIn()
        // Same redirect as in CommentInputTest: an empty item list, and OSS pointed at the test
        // server.
        AppConfig.itemList = mutableListOf()
        System.setProperty("dalrevex.ossEndpoint", TestServer.url("/").replace("localhost", "127.0.0.1").removeSuffix("/"))
        TestServer.respond("api/emoticonList", """[{"icon":"e/pack.png","list":[{"code":"[em_smile]","path":"e/smile.png"}],"type":"1","type_name":"默认"}]""")
        TestServer.respondPicture("e/smile.png")
        TestServer.respondRaw("api/getOssToken", """{"StatusCode":200,"AccessKeyId":"id","AccessKeySecret":"secret","SecurityToken":"token","Expiration":"2099-01-01T00:00:00Z"}""")
        TestServer.respondRaw("dalrevex/forum/*", "")
        // Pictures uploaded under /forum/ are served back as images so the content can show them.
        TestServer.respondPicture("/forum/*")
        TestServer.respond("api/forum/thread/publish", "null")
        val push: PushThreadActivity = Accounts.open("/forum/activity/forum_push") {
            withString("mTitle", "新人报到"); withString("mContent", "大家好，我是新来的书友，请多关照"); withInt("mThreadId", 31); withInt("mCategoryId", 3)
        }
        val content = push.findViewById<EditText>(R.id.contentCEdit)!!
        push.findViewById<View>(R.id.emoji_ibtn)!!.tap()
        var emojis: RecyclerView? = null
        waitUntil("the emoji panel") {
            emojis = Accounts.viewsUnder(push.findViewById<View>(R.id.viewpager2)!!).filterIsInstance<RecyclerView>()
                .firstOrNull { it.adapter is EmojiItemAdapter && it.childCount > 0 }
            emojis != null
        }
        // The first emoji row appends the emoji's code to the content.
        emojis!!.getChildAt(0).tap()
        waitUntil("the emoji in the content") { content.text.toString().endsWith("[em_smile]") }

        // The picker answers with the picked file; it is uploaded to OSS and shown in the content.
        val picture = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's 600 ms is counted from boot: move the clock past it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Once uploaded, the picture's address appears in the content under /forum/android_7_,
        // with 7 being the signed-in id.
        push.pickPicture(picture)
        waitUntil("the picture in the content") { "/forum/android_7_" in content.text.toString() }
        push.findViewById<CommonTitleBarView>(R.id.baseToolBar)!!.mRightTextView.tap()
        waitUntil("the thread to be sent") { push.isFinishing }
        val upload = TestServer.paths.single { it.startsWith("dalrevex/forum/") }
        val sent = TestServer.sent("api/forum/thread/publish")!!
        // In the body, the emoji stays as its code and the picture becomes an img tag on
        // ImageUrls.baseUrl plus the upload path without its dalrevex segment.
        assertTrue(sent, "请多关照[em_smile]<img src=\"${ImageUrls.baseUrl}/${upload.removePrefix("dalrevex/")}\"/>" in sent)
        // This class has no teardown, so each test that sets the OSS redirect removes it itself.
        System.clearProperty("dalrevex.ossEndpoint")
    }

    /** Opens thread 31 for editing with [content] as its text; pictures upload to the test server. */
    private fun editThread(content: String): PushThreadActivity {
        Accounts.signIn()
        System.setProperty("dalrevex.ossEndpoint", TestServer.url("/").replace("localhost", "127.0.0.1").removeSuffix("/"))
        TestServer.respondRaw("api/getOssToken", """{"StatusCode":200,"AccessKeyId":"id","AccessKeySecret":"secret","SecurityToken":"token","Expiration":"2099-01-01T00:00:00Z"}""")
        TestServer.respondRaw("dalrevex/forum/*", "")
        TestServer.respond("api/forum/thread/publish", "null")
        // Moves the clock past the picker's 600 ms window, which is counted from boot.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        return Accounts.open("/forum/activity/forum_push") {
            withString("mTitle", "新人报到"); withString("mContent", content); withInt("mThreadId", 31); withInt("mCategoryId", 3)
        }
    }

    /** Picks [picture] with the image button, handed back by the picker as compressed. The picker takes no tap within
     * 600 ms of its last one, kept in a static across tests: forget it. */
    private fun PushThreadActivity.pickPicture(picture: File) {
        // Resets the picker's static last-tap time through reflection, so this tap is not dropped
        // as a double tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        findViewById<View>(R.id.push_image_ibtn)!!.tap()
        // Only checks that the picker page was started. The picked file is then handed straight to
        // the selector's result listener as compressed.
        startedPage(PictureSelectorSupporterActivity::class.java)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { isCompressed = true; compressPath = picture.absolutePath }))
    }

    @Test
    fun aUserMentionedTwiceIsSentAsTwoMentionsBeforeAnAddedPicture() {
        TestServer.respondPicture("/forum/*")
        val mention = "<a href=\"${AppConfig.authorPageUrlPrefix}9\">@墨白</a>"
        // The content is the same mention twice; the picked picture must go after both.
        val push = editThread("$mention 和 $mention 好")
        val content = push.findViewById<EditText>(R.id.contentCEdit)!!
        push.pickPicture(File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitUntil("the picture in the content") { "/forum/android_7_" in content.text.toString() }
        push.findViewById<CommonTitleBarView>(R.id.baseToolBar)!!.mRightTextView.tap()
        waitUntil("the thread to be sent") { push.isFinishing }
        val img = "<img src=\"${ImageUrls.baseUrl}/${TestServer.paths.single { it.startsWith("dalrevex/forum/") }.removePrefix("dalrevex/")}\"/>"
        // The exact body: both anchors unchanged, the img tag appended after the text, then the
        // thread id and type=1.
        assertEquals("category_id=3&title=新人报到&content=$mention 和 $mention 好$img&id=31&type=1", TestServer.sent("api/forum/thread/publish"))
        System.clearProperty("dalrevex.ossEndpoint")
    }

    @Test
    fun aWidePictureKeepsItsShapeInTheThreadsContent() {
        // Both the picture already in the thread and the uploaded one are served at 1500x1000.
        TestServer.respondPicture("wide.png", 1500, 1000)
        TestServer.respondPicture("/forum/*", 1500, 1000)
        val push = editThread("<img src=\"${TestServer.url("/wide.png")}\"/>")
        val content = push.findViewById<EditText>(R.id.contentCEdit)!!
        // Each picture in the content is an EmojiImageSpan, so counting the spans counts the
        // pictures.
        val pictures = { content.text.getSpans(0, content.length(), EmojiImageSpan::class.java) }
        waitUntil("the thread's picture") { pictures().size == 1 }
        push.pickPicture(File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitUntil("the added picture") { pictures().size == 2 }
        // Every span must keep the 3:2 shape: bounds 900 wide must be 600 high, as 900*1000/1500 =
        // 600 in integer division.
        for (bounds in pictures().map { it.drawable.bounds }) assertEquals(bounds.width() * 1000 / 1500, bounds.height())
        System.clearProperty("dalrevex.ossEndpoint")
    }

    @Test
    fun aCommentsRepliesOpenFromItsRowAndAReplyIsSent() {
        Accounts.signIn()
        // Comment 501 carries one child reply, 601, and a reply count of 2, so its row shows a
        // reply list.
        TestServer.respond("api/forum/thread/comment/list", """{"data":[${comment(501, "欢迎欢迎", "[${comment(601, "同欢迎")}]", 2)}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/thread/reply/list", """{"data":[${comment(601, "同欢迎")}],"total":1,"comment":${comment(501, "欢迎欢迎")}}""")
        TestServer.respond("api/forum/thread/reply", "null")
        val thread: ForumDetailActivity = Accounts.open("/forum/activity/forum_detail") { withInt("mThreadId", 31) }
        val comments = thread.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)!!
        waitUntil("the served comments") { comments.adapter!!.itemCount > 1 }
        comments.scrollToPosition(1)
        waitUntil("the comment's replies") { Accounts.viewsUnder(comments).any { it is ReplyListView && it.isShown } }
        // Tapping the reply list starts the page of that comment's replies.
        Accounts.viewsUnder(comments).first { it is ReplyListView && it.isShown }.tap()

        val replies = Robolectric.buildActivity(ForumCommentListActivity::class.java, startedPage(ForumCommentListActivity::class.java)).setup().get()
        waitUntil("the replies") { "1条评论" in textsUnder(replies.window.decorView) }
        replies.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)!!.scrollToPosition(1)
        waitUntil("the reply") { "同欢迎" in textsUnder(replies.window.decorView) }
        // The replies page asks by thread 31 and comment 501, 20 to a page.
        assertEquals("thread_id=31&post_id=501&page=1&size=20", TestServer.query("api/forum/thread/reply/list"))

        replies.findViewById<View>(R.id.bottom_cl)!!.tap()
        val box = Accounts.popup(CommentInputDialog::class.java)
        box.findViewById<EditText>(com.dalrevex.modulecommon.R.id.input_et)!!.setText("我也来欢迎")
        box.findViewById<View>(com.dalrevex.modulecommon.R.id.send_btn)!!.tap()
        waitUntil("the reply to be sent") { TestServer.sent("api/forum/thread/reply") != null }
        // A reply without pictures sends an empty images field and answers comment 501 through
        // reply_post_id.
        assertEquals("thread_id=31&content=我也来欢迎&images=&reply_post_id=501", TestServer.sent("api/forum/thread/reply"))
        // After the reply is sent, the list is asked for again, which makes two reply/list
        // requests in total.
        waitUntil("the replies reloaded") { TestServer.paths.count { it == "api/forum/thread/reply/list" } == 2 }

        // The comment itself, deleted from the header's more menu, takes its replies' page with it.
        TestServer.respond("api/forum/thread/reply/delete", "null")
        // The more button inside the header's comment view, not the one in a reply row.
        replies.findViewById<View>(R.id.header_civ)!!.findViewById<View>(R.id.more_ibtn)!!.tap()
        val delete = Accounts.popup(CommentMoreDialog::class.java).binding.deleteTv
        waitUntil("the more menu") { delete.isShown }
        delete.tap()
        waitUntil("the comment deleted and its page closed") { replies.isFinishing }
        assertEquals("post_id=501", TestServer.sent("api/forum/thread/reply/delete"))
    }

    @Test
    fun aUsersHomePageListsTheirThreads() {
        Accounts.signIn()
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","user_head":"head/9.png"}""")
        AccountManager.openUserCenter(9)
        // openUserCenter starts the user's page; the page is rebuilt from the next started intent,
        // whatever its class.
        val home = Accounts.launch<android.app.Activity>(Accounts.nextStarted())
        val pager = Accounts.viewsUnder(home.window.decorView).filterIsInstance<ViewPager2>().first()
        var page = 0
        waitUntil("the user's threads on one of the home page's tabs") {
            // Visits one tab per poll, wrapping with the modulo: with three tabs it goes 0, 1, 2,
            // 0 and so on, until some tab shows the served thread.
            pager.currentItem = page++ % pager.adapter!!.itemCount
            "新人报到" in textsUnder(home.window.decorView)
        }
        // The threads were searched by the home page's user, 9.
        assertTrue(TestServer.query("api/forum/thread/search")!!.contains("user_id=9"))
    }

    @Test
    fun myThreadsAndCommentsListAndAThreadIsDeleted() {
        Accounts.signIn()
        TestServer.respond("api/userReleaseForumThread", """{"data":[{"thread_id":31,"title":"新人报到","summary":"大家好","images":[],"post_count":1,"like_count":3,"create_time":1700000000}],"total":1,"current_page":1}""")
        TestServer.respond("api/userReleaseForumThreadPost", """{"data":[{"post_id":501,"thread_id":31,"content":"欢迎欢迎","img":[],"thread":{"thread_id":31,"title":"新人报到"},"create_time":1700000000}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/thread/delete", "null")
        val page: MyForumPostIndexActivity = Accounts.open("/forum/activity/my_forum_post_index")
        assertEquals("我的帖子", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        waitUntil("my threads") { "大家好" in textsUnder(page.window.decorView) }
        // Tapping the first shown more button deletes the thread without any menu in between, and
        // the row disappears.
        Accounts.viewsUnder(page.window.decorView).first { it.id == R.id.more_ibtn && it.isShown }.tap()
        waitUntil("the thread deleted") { "大家好" !in textsUnder(page.window.decorView) }
        assertEquals("thread_id=31", TestServer.sent("api/forum/thread/delete"))

        // The second tab lists the user's comments.
        page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        waitUntil("my comments") { "欢迎欢迎" in textsUnder(page.window.decorView) }
    }

    @Test
    fun theForumHomeShowsTheTopInvestorsAndAllOpensTheirList() {
        // Four investors with user ids 1 to 4, in ranking order.
        val investors = listOf("金主甲", "金主乙", "金主丙", "金主丁").mapIndexed { i, name ->
            """{"user_id":${i + 1},"user_nickname":"$name","user_head":"head/${i + 1}.png","user_finance_level_name":"书童"}"""
        }
        TestServer.respond("api/userFinanceList", """{"data":[${investors.joinToString(",")}],"total":4,"current_page":1}""")
        val home = Shelves.host("/forum/fragment/forum_home")
        waitUntil("the home's threads") { "新人报到" in textsUnder(home.window.decorView) }
        val first = home.findViewById<View>(R.id.first_cav)!!
        // The first slot becomes tappable once the ranking is loaded. The forum home asks for only
        // the day's top 3.
        waitUntil("the top investors") { first.hasOnClickListeners() }
        assertEquals("type=day&page=1&pageSize=3", TestServer.query("api/userFinanceList"))
        first.tap()
        // The first slot opens the page of user 1, the first in the ranking.
        assertEquals(1, startedPage(UserIndexActivity::class.java).getIntExtra("mUserId", 0))

        home.findViewById<View>(R.id.all_tv)!!.tap()
        val list = Robolectric.buildActivity(InvestorListActivity::class.java, startedPage(InvestorListActivity::class.java)).setup().get()
        waitUntil("the day's investors, the fourth as the list's last") {
            val ranked = list.findViewById<View>(R.id.srv)!!.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)!!
            // The full list asks for 20 per page. Scrolling to position 3 brings the fourth and
            // last investor into view.
            ranked.scrollToPosition(3)
            "金主丁" in textsUnder(ranked)
        }
        assertTrue(TestServer.asked.toString(), "api/userFinanceList?type=day&page=1&pageSize=20" in TestServer.asked)
    }
}
