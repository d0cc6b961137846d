package com.dalrevex.modulenovel

import app.config2.NovelServiceRouter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.ui.activity.LHRankIndexActivity
import com.dalrevex.modulenovel.ui.activity.MonthTicketActivity
import com.dalrevex.modulenovel.ui.activity.RankActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The rank pages as the feed's rank shortcut opens them: the boards, a board chosen, the past month-ticket boards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RankTest {
    private fun board(name: String) = """{"data":[{"novel_id":5,"novel_name":"$name","novel_author":"甲","type_name":"玄幻","novel_wordnumber":12000,"month_number":3}],"total":1,"current_page":1}"""

    @Before
    fun setUp() = freshInstall()

    @After
    fun tearDown() = SkinUtils.setSkins(SkinUtils.SKIN_ZHISHU, SkinUtils.SKIN_NIGHT)

    @Test
    fun theDefaultSkinsRankPageShowsABoardAndSwitchesBoards() {
        TestServer.respond("api/hotSaleListNew", board("畅销之王"))
        TestServer.respond("api/rewardListNew", board("打赏之王"))
        NovelServiceRouter.refreshNovel(1)
        val page = opened(RankActivity::class.java).window.decorView
        assertEquals("排行榜", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        page.waitForText("畅销之王")
        assertEquals("novel_sex=1&page=1&pageSize=20", TestServer.query("api/hotSaleListNew"))

        page.withText("打赏榜")!!.performClick()
        page.waitForText("打赏之王")
        assertEquals("novel_sex=1&type=1&page=1&pageSize=20", TestServer.query("api/rewardListNew"))
        assertEquals("打赏金额排行", page.findViewById<android.widget.TextView>(R.id.rank_title_tv)!!.text.toString())
    }

    @Test
    fun thePastMonthTicketBoardsAskForLastMonth() {
        TestServer.respond("api/hotSaleListNew", board("畅销之王"))
        TestServer.respond("api/monthTicketListNew", board("上月月票王"))
        NovelServiceRouter.refreshNovel(2)
        val rank = opened(RankActivity::class.java).window.decorView
        rank.withText("月票榜")!!.performClick()
        rank.withText("往期 >")!!.performClick()
        val months = opened(MonthTicketActivity::class.java).window.decorView
        assertEquals("月票榜", months.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        months.waitForText("上月月票王")
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        assertEquals(
            "novel_sex=2&year=${last.get(Calendar.YEAR)}&month=%02d&page=1&pageSize=20".format(last.get(Calendar.MONTH) + 1),
            TestServer.query("api/monthTicketListNew")
        )
    }

    @Test
    fun theLhSkinOpensItsRankPageOnTheAskedChannel() {
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        TestServer.respond("api/hotSaleListNew", board("女频畅销"))
        NovelServiceRouter.refreshNovel(2)
        val page = opened(LHRankIndexActivity::class.java).window.decorView
        page.waitForText("女频畅销")
        waitUntil("the female board asked") { TestServer.query("api/hotSaleListNew") == "novel_sex=2&page=1&pageSize=20" }
    }
}
