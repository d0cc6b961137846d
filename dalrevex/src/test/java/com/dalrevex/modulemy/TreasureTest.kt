/*
 * Tests for the treasure-box square, a box's detail page and a box reached by route. Each test
 * answers the box endpoints on TestServer and opens the page. It then checks the query or body of
 * each request and drives the page to a prize dialog. The first test goes from the square list to
 * TreasureDetailActivity and opens box 3. The second opens MyBoxActivity for box 9 and follows its
 * prize to a novel.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import com.dalrevex.testing.swipeUntilShown
import com.dalrevex.testing.touch
import android.view.View
import android.widget.TextView
import com.dalrevex.modulemy.ui.activity.MyBoxActivity
import com.dalrevex.modulemy.ui.activity.TreasureDetailActivity
import com.dalrevex.modulemy.ui.activity.TreasureMainActivity
import com.dalrevex.modulemy.ui.dialog.BoxPrizeDialog
import com.dalrevex.modulemy.ui.dialog.OpenTreasureDialog
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The treasure-box square the mine page's "宝箱广场" opens: a box's detail, then opening it for a
 * prize; and a box a broadcast announced, opened from its tap.
 */
@RunWith(RobolectricTestRunner::class)
class TreasureTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun aBoxOnTheSquareOpensOnItsDetailForAPrize() {
        // This is a bare JSON fragment without braces. It is spliced into both boxes' user objects
        // and into the detail answer.
        val user = """"user_head":"h/9.png","user_id":9,"user_nickname":"墨白""""
        // The list holds box 3, unopened, and box 4, with is_open true. View order puts box 4's
        // collect button second.
        TestServer.respond("api/getBoxList", """{"ad_list":[],"current_page":1,"last_page":1,"per_page":20,"total":2,
            "data":[{"box_id":3,"end_time":1800000000,"image":"b/3.png","is_open":false,"start_time":1700000000,"title":"新春宝箱",
            "type":1,"type_name":"书币宝箱","user":{"avatar_frame_image":"",$user}},
            {"box_id":4,"end_time":1800000000,"image":"b/4.png","is_open":true,"start_time":1700000000,"title":"元宵宝箱",
            "type":1,"type_name":"书币宝箱","user":{"avatar_frame_image":"",$user}}]}""")
        // The prizes arrive with sort 2 before sort 1. The assertion below expects them shown as
        // 50书币 then 月票, that is by ascending sort.
        TestServer.respond("api/getBoxDetail", """{"box_icon":"b/3.png","box_id":3,"box_type":1,"box_type_name":"书币宝箱",
            "end_time":1800000000,"is_follow":false,"is_open":false,"gold2":100,"novel_author":"白露","novel_cover":"c/21.png",
            "novel_id":21,"novel_name":"旧城书影","prize_list":[{"image":"p/2.png","prize_id":2,"prize_name":"月票","sort":2},
            {"image":"p/1.png","prize_id":1,"prize_name":"50书币","sort":1}],$user}""")
        TestServer.respond("api/openBox", """{"image":"p/1.png","novel_id":21,"prize_id":1,"prize_name":"50书币"}""")
        // The mine page starts the square by its class.
        val square = Robolectric.buildActivity(TreasureMainActivity::class.java).setup().get()
        textView(square.window.decorView, "新春宝箱")
        // The square's first request asks for type 0, page 1 and 20 per page.
        assertEquals("type=0&page=1&pageSize=20", TestServer.query("api/getBoxList"))
        // An opened box's button takes no touch.
        val openedBox = Accounts.viewsUnder(square.window.decorView).filter { it.id == R.id.btn_collect }[1]
        // The list is swiped until the button is on screen, so the touch reaches it rather than
        // missing an off-screen view.
        swipeUntilShown(square.findViewById(R.id.srv)!!) { openedBox }
        openedBox.touch()
        // No activity was started, which shows the opened box ignored the touch.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // findViewById returns the first collect button, box 3's, and that one starts the detail
        // page.
        square.findViewById<View>(R.id.btn_collect)!!.tap()

        // The intent that started TreasureDetailActivity is taken and launched into a live
        // activity.
        val detail: TreasureDetailActivity = Accounts.launch(startedPage(TreasureDetailActivity::class.java))
        val root = detail.window.decorView
        textView(root, "旧城书影")
        assertEquals("box_id=3", TestServer.query("api/getBoxDetail"))
        // The prizes stand around the box in their order.
        assertEquals(listOf("50书币", "月票"), textsUnder(detail.binding.clPrize))
        // The open button posts openBox for this box, and the dialog below shows the answered
        // prize.
        detail.binding.btnOk.tap()

        val opened = Accounts.popup(OpenTreasureDialog::class.java)
        assertEquals("50书币", opened.binding.tvPrize.text.toString())
        assertEquals("box_id=3", TestServer.sent("api/openBox"))
        assertEquals("已开启", detail.binding.btnOk.text.toString())
        // After opening, the button reads 已开启 and stays disabled, so the same box can't be opened
        // twice from this page.
        assertFalse(detail.binding.btnOk.isEnabled)
    }

    @Test
    fun anAnnouncedBoxIsOpenedForAPrizeThatLeadsToItsNovel() {
        TestServer.respond("api/getBoxDetail", """{"end_time":1800000000,"is_follow":false,"is_open":false,"novel_author":"白露",
            "novel_cover":"c/21.png","gold2":"100","novel_id":21,"novel_name":"旧城书影","user_head":"h/9.png","user_id":9,"user_nickname":"远山",
            "prize_list":[{"image":"p/1.png","prize_id":1,"novel_id":21,"prize_name":"50书币","sort":1}]}""")
        TestServer.respond("api/openBox", """{"image":"p/1.png","prize_id":1,"novel_id":21,"prize_name":"50书币","sort":1}""")
        // A signed-in user's tap on the announced box opens it by route with the box's id.
        val box: MyBoxActivity = Accounts.open("/my/activity/my_box") { withInt("boxId", 9) }
        // The title is the owner's user_nickname followed by 的宝箱.
        textView(box.window.decorView, "远山的宝箱")
        textView(box.window.decorView, "50书币")
        // The boxId extra of 9 becomes box_id for both the detail request and, below, the open
        // request.
        assertEquals("box_id=9", TestServer.query("api/getBoxDetail"))
        box.binding.getPrizeBtn.tap()

        val prize = Accounts.popup(BoxPrizeDialog::class.java)
        assertEquals("50书币", prize.binding.prizeNameTv.text.toString())
        assertEquals("box_id=9", TestServer.sent("api/openBox"))
        // The read button uses the prize's novel_id, 21, as the mNid extra of the next page.
        prize.binding.readBtn.tap()
        assertEquals(21, Accounts.nextStarted().getIntExtra("mNid", 0))
        // After handing off to the novel, the box page finishes.
        assertTrue(box.isFinishing)
    }
}
