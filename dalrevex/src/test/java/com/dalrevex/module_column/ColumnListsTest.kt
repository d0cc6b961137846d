/*
 * Checks each column and article list against its own endpoint. A list is opened the ways the app
 * opens it: directly with extras, by an ARouter path, through a search tab, the message centre's
 * row or an author's home tab. The test then asserts the text shown, the query sent and, for
 * tappable rows, which page starts with which id. setUp only runs freshInstall, so each test
 * registers every answer it needs before the page that asks for it is built.
 */
package com.dalrevex.module_column

import com.dalrevex.testing.tap
import androidx.fragment.app.Fragment
import app.column.ArticleSearchParams
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.ui.activity.ColumnArticleActivity
import com.dalrevex.module_column.ui.activity.ColumnCategoryActivity
import com.dalrevex.module_column.ui.activity.ColumnDetailActivity
import com.dalrevex.module_column.ui.activity.ColumnListActivity
import com.dalrevex.module_column.ui.activity.ColumnRankActivity
import com.dalrevex.module_column.ui.activity.MyColumnCommentListActivity
import com.dalrevex.module_column.ui.activity.MyColumnPostListActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.modulemy.ui.activity.AuthorIndexActivity
import com.dalrevex.modulemy.ui.activity.CommonMessageViewpagerActivity
import app.config.AccountManager
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.testing.textsUnder
import com.dalrevex.modulehome.ui.SearchIndexActivity
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The column and article lists: each kind asks its own endpoint and shows what it serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ColumnListsTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun eachArticleListAsksItsOwnEndpoint() {
        // mType picks the endpoint: 1 asks followColumnArticleList, 2 columnArticleList, 3
        // columnRecommend and, in the fragment below, 5 collArticleList.
        TestServer.respond("api/followColumnArticleList", Served.page(Served.article(1, "关注的新篇")))
        shows(open(ColumnArticleActivity::class.java, "mType" to 1), "关注的新篇")

        TestServer.respond("api/columnArticleList", Served.page(Served.article(2, "热门长文")))
        // The search params' tagId 6 and userId 70 reach the query as section_id=6 and user_id=70,
        // ahead of the page arguments.
        ARouter.getInstance().build("/column/activity/column_article_list").withInt("mType", 2)
            .withObject("mColumnArticleRequestBean", ArticleSearchParams(tagId = 6, userId = 70)).navigation()
        shows(openStarted(ColumnArticleActivity::class.java), "热门长文")
        assertEquals("section_id=6&user_id=70&page=1&pageSize=20", TestServer.query("api/columnArticleList"))

        // Recommended rows wrap an article together with its column; the query carries
        // ad_sn=app_home_zblj.
        TestServer.respond("api/columnRecommend", Served.page("""{"article":${Served.article(3, "主编力荐篇")},"column":${Served.column(9, "栏")}}"""))
        shows(open(ColumnArticleActivity::class.java, "mType" to 3), "主编力荐篇")
        assertEquals("ad_sn=app_home_zblj", TestServer.query("api/columnRecommend"))

        TestServer.respond("api/collArticleList", Served.page(Served.article(5, "收藏之文")))
        val collected = ARouter.getInstance().build("/column/fragment/column_article_list").withInt("mType", 5).navigation() as Fragment
        val host = open(ColumnArticleActivity::class.java, "mType" to 1)
        // The fragment built by ARouter is put into a host page's container with commitNow, so it
        // is attached before shows starts polling.
        host.supportFragmentManager.beginTransaction().replace(host.binding.fragmentFl.id, collected).commitNow()
        shows(host, "收藏之文")
    }

    @Test
    fun theSearchsColumnTabTappedAfterASearchListsTheArticlesFound() {
        TestServer.respond("api/searchIndex", """{"hot_key":[],"search_key_recommend":[],"search_special":[]}""")
        // Each tab reads its own fields of what the search found; the novels tab those of a novel.
        TestServer.respond("api/searchAll", Served.page(Served.article(6, "雪夜探案").dropLast(1) + ""","novel_name":"雪夜","novel_info":"简介"}"""))
        ARouter.getInstance().build("/home/activity/search_index").navigation()
        val page = openStarted(SearchIndexActivity::class.java)
        // The editor action with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        page.findViewById<EditText>(R.id.search_edit)!!.apply { setText("雪夜") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the search shown") { "api/searchAll" in TestServer.paths }
        textView(page.findViewById(R.id.search_tab)!!, "专栏").tap()
        // single() requires exactly one column-article fragment to exist once the tab is picked.
        val columnTab = page.supportFragmentManager.fragments.filterIsInstance<ColumnArticleListFragment>().single()
        waitUntil("the articles found") { "雪夜探案" in textsUnder(columnTab.requireView()) }
        // Only the request with search_type=column_article is taken, and the query after '?' is
        // compared.
        assertEquals("search_value=雪夜&page=1&pageSize=20&search_type=column_article",
            TestServer.asked.single { "search_type=column_article" in it }.substringAfter('?'))
    }

    @Test
    fun columnListsOpenTheColumnTapped() {
        TestServer.respond("api/columnRecommend", Served.page("""{"column_id":9,"column":${Served.column(9, "重磅专栏")}}"""))
        val recommended = open(ColumnListActivity::class.java, "type" to 1)
        // The recommended row's column_id 9 must be the id the column page starts with.
        tapRow(listShowing(recommended.window.decorView, "重磅专栏"), "重磅专栏")
        assertEquals(9, startedPage(ColumnDetailActivity::class.java).getIntExtra("mColumnId", 0))

        TestServer.respond("api/columnList", Served.page(Served.column(10, "男频专栏")))
        shows(open(ColumnCategoryActivity::class.java), "男频专栏")
        // The category page must first ask for the channel with category_ids=1; only the start of
        // the query is fixed.
        waitUntil("the male channel asked") { TestServer.query("api/columnList")?.startsWith("category_ids=1&") == true }
    }

    @Test
    fun theRankingsShowTheServedColumnsOfTheCheckedKind() {
        TestServer.respond("api/columnRankList", Served.page(Served.column(9, "人气第一栏")))
        val page = open(ColumnRankActivity::class.java)
        shows(page, "人气第一栏")
        assertEquals("rank=hot_week&page=1&pageSize=20", TestServer.query("api/columnRankList"))

        TestServer.respond("api/columnRankList", Served.page(Served.column(10, "打赏第一栏")))
        // Checking the reward button must ask again with rank=reward_week.
        page.binding.rankGroup.check(R.id.rank_reward_rbtn)
        // A request of the first kind may still come in after the new one: look for the new one among all.
        waitUntil("the reward ranking asked") { "api/columnRankList?rank=reward_week&page=1&pageSize=20" in TestServer.asked }
        shows(page, "打赏第一栏")
    }

    @Test
    fun myColumnCommentsListTheColumnsCommentedInThenTheCommentsOfTheOneTapped() {
        TestServer.respond("api/userColumnPostDirectory", Served.page("""{"column_id":8,"cover":"c8.png","post_number":2,"title":"江湖夜谈"}"""))
        TestServer.respond("api/userReleaseColumnPost", Served.page(
            """{"content":"写得真好","article":{"id":31,"title":"雨夜客栈"},"article_id":31,"column_id":8,"create_time":1700000000,"img":[],
            "like_count":3,"post_id":90,"reply":{"content":"原帖","user_id":5,"user_nickname":"老周","user":{}},"reply_count":1}"""))
        ARouter.getInstance().build("/column/activity/my_column_post_list").navigation()
        val posts = openStarted(MyColumnPostListActivity::class.java)
        // post_number 2 in the directory row gives "2条评论".
        shows(posts, "2条评论")
        assertEquals("page=1&pageSize=20", TestServer.query("api/userColumnPostDirectory"))

        tapRow(listShowing(posts.window.decorView, "江湖夜谈"), "江湖夜谈")
        val comments = openStarted(MyColumnCommentListActivity::class.java)
        // The article title in the post row is shown inside 《》.
        shows(comments, "《雨夜客栈》")
        shows(comments, "写得真好")
        assertEquals("column_id=8&page=1&pageSize=20", TestServer.query("api/userReleaseColumnPost"))
    }

    @Test
    fun theColumnMessagesShowTheCommentsOnTheUsersColumnComments() {
        TestServer.respond("api/getColumnPostList", Served.page(
            """{"article":{"id":31,"title":"雨夜客栈"},"article_id":31,"content":"同感","img":"","reply_count":1,"updated_at":"12-01",
            "reply":{"content":"写得真好","user":{"user_id":7,"user_nickname":"青衫"}},"user":{"user_id":9,"user_nickname":"墨白"}}"""))
        // As the message centre's column row opens it.
        val page: CommonMessageViewpagerActivity = Accounts.open("/my/activity/common_message_viewpager") {
            withString("type", "column")
            withString("mTitle", "专栏")
        }
        shows(page, "《雨夜客栈》")
        shows(page, "墨白")
        shows(page, "评论了我")
        assertEquals("page=1&pageSize=20", TestServer.query("api/getColumnPostList"))
    }

    @Test
    fun anAuthorsColumnTabShowsTheirColumnAndOpensIt() {
        Accounts.signIn()
        // The user info carries an author entry with column 8, which the author home's column tab
        // lists.
        TestServer.respond("api/forum/userinfo",
            """{"user_id":9,"user_nickname":"远山","author":{"author_id":3,"user_id":9,"author_nickname":"远山客","column":${Served.column(8, "江湖夜谈")}}}""")
        AccountManager.openAuthorHome(9)
        val page: AuthorIndexActivity = Accounts.launch(Accounts.nextStarted())
        textView(page.findViewById<android.view.View>(com.dalrevex.modulecommon.R.id.tab_cmi)!!, "专栏").tap()
        shows(page, "12篇文章·3万字")
        (textView(page.window.decorView, "江湖夜谈 的介绍").parent as android.view.View).tap()
        assertEquals(8, startedPage(ColumnDetailActivity::class.java).getIntExtra("mColumnId", 0))
    }
}
