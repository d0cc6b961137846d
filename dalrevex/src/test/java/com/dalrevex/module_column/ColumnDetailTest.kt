/*
 * Opens column 8's page under Robolectric, with a detail answer and one page of articles
 * registered in setUp, then checks what is shown, what was asked and which page a tap starts. A
 * follow is checked by registering the detail as followed before the tap, so the page's state
 * after the tap reflects that answer.
 */
package com.dalrevex.module_column

import com.dalrevex.testing.tap
import com.dalrevex.module_column.ui.activity.ColumnDetailActivity
import com.dalrevex.module_column.ui.activity.ColumnFansIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A column's page as a column tile opens it: its header, its articles by group, follow, its fans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ColumnDetailTest {
    /**
     * followed fills is_follow and adds to follow_count: detail(0) gives 30 followers, detail(1)
     * gives 31. Tags are comma-separated, and the test checks one of them.
     */
    private fun detail(followed: Int) =
        """{"id":8,"title":"江湖夜谈","author_id":70,"author_nickname":"说书人","description":"夜里的故事","cover":"c.png",
            "tags":"武侠,悬疑","article_count":12,"follow_count":${30 + followed},"word_number":50000,"is_follow":$followed,
            "group":[{"id":2,"group_name":"第一卷"}]}"""

    @Before
    fun setUp() {
        freshInstall()
        TestServer.respond("api/columnDetail", detail(0))
        TestServer.respond("api/columnArticleList", Served.page(Served.article(21, "夜雨")))
    }

    @Test
    fun showsTheColumnAndItsArticles() {
        val page = open(ColumnDetailActivity::class.java, "mColumnId" to 8)
        shows(page, "说书人")
        shows(page, "武侠")
        shows(page, "第一卷")
        shows(page, "夜雨")
        assertEquals("column_id=8", TestServer.query("api/columnDetail"))
        // The article list can be asked more than once, so this waits for a first-page request of
        // column 8; only the start of the query is fixed.
        waitUntil("the articles of the whole column") { TestServer.query("api/columnArticleList")?.startsWith("column_id=8&page=1") == true }
    }

    @Test
    fun followingSendsTheColumnAndShowsTheNewState() {
        val page = open(ColumnDetailActivity::class.java, "mColumnId" to 8)
        shows(page, "+关注")
        TestServer.respond("api/collColumn", "null")
        // Registered before the tap, so the detail read after following comes back followed.
        TestServer.respond("api/columnDetail", detail(1))
        page.binding.attentionText.tap()
        shows(page, "已关注")
        // The follow body names the column under article_id, with status 1.
        assertEquals("article_id=8&status=1", TestServer.sent("api/collColumn"))
    }

    @Test
    fun theRankIconOpensTheFansAndUrgeRankings() {
        val page = open(ColumnDetailActivity::class.java, "mColumnId" to 8)
        shows(page, "说书人")
        page.binding.rankImage.tap()
        assertEquals(8, startedPage(ColumnFansIndexActivity::class.java).getIntExtra("mColumnId", 0))
    }
}
