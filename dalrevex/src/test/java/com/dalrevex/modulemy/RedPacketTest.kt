/*
 * Walks the red packet square and the pages it leads to: the packet list, the preview and open
 * dialogs, the user's opened packets, one packet's open log, and sending a packet. Server answers
 * are stubbed with TestServer, most of them wrapped into a paged list by Shelves.page. The square
 * is built directly with Robolectric. Other pages are reached by turning started intents into
 * activities with startedPage and Accounts.launch, or by route with Accounts.open. Each step
 * checks the text shown through Shelves.textView and the query or body TestServer recorded.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import com.dalrevex.modulemy.ui.activity.RedPacketListActivity
import com.dalrevex.modulemy.ui.activity.RedPacketLogListActivity
import com.dalrevex.modulemy.ui.activity.RedPacketMineActivity
import com.dalrevex.modulemy.ui.activity.RedPacketNovelSearchActivity
import com.dalrevex.modulemy.ui.activity.RedPacketSendActivity
import com.dalrevex.modulemy.ui.dialog.OpenRedPacketDialog
import com.dalrevex.modulenovel.Shelves.page
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The red packet square the mine page's "红包广场" opens: the packets on offer, one snatched. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun aReadyPacketIsShownThenOpenedForItsCoins() {
        // The same packet JSON answers both the list and the open-info request. A countdown of 0
        // with is_finish false makes the list offer "立即抢".
        val packet = """{"red_packet_id":5,"type":"novel","novel_id":21,"wish":"新年快乐","countdown":0,"is_finish":false,"remind":"墨白的红包",
            "novel":{"novel_id":21,"novel_name":"旧城书影","novel_cover":"c/21.png","novel_author":"白露"},
            "user":{"user_id":9,"user_nickname":"墨白","user_head":"h/9.png","avatar_frame_image":""}}"""
        TestServer.respond("api/getRedPacketList", page(packet))
        TestServer.respond("api/getRedPacketOpenInfo", packet)
        TestServer.respond("api/openRedPacket", """{"gold":8}""")
        // The mine page starts the square by its class.
        val square = Robolectric.buildActivity(RedPacketListActivity::class.java).setup().get()
        val root = square.window.decorView
        textView(root, "旧城书影")
        // The square asks for its first page with a page size of 20.
        assertEquals("page=1&pageSize=20", TestServer.query("api/getRedPacketList"))
        textView(root, "立即抢").tap()

        // The preview dialog appears only after the open-info answer arrives, so this polls for
        // it.
        waitUntil("the packet's preview") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val preview = ShadowDialog.getLatestDialog()
        // The preview's title is the packet's remind text.
        assertEquals("墨白的红包", preview.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("red_packet_id=5", TestServer.query("api/getRedPacketOpenInfo"))
        preview.findViewById<View>(R.id.tv_open_red_packet)!!.tap()

        // The opened dialog shows the gold from the openRedPacket answer, 8, and the open request
        // carries the packet id.
        val opened = Accounts.popup(OpenRedPacketDialog::class.java)
        assertEquals("8", opened.binding.tvCount.text.toString())
        assertEquals("red_packet_id=5", TestServer.sent("api/openRedPacket"))
    }
    /**
     * Here the packet JSON has no countdown key at all, yet the list still reaches "立即抢".
     */
    @Test
    fun aPacketWithNoCountdownTurnsReadyOnTheNextTick() {
        TestServer.respond("api/getRedPacketList", page("""{"red_packet_id":6,"type":"novel","novel_id":21,"wish":"新年快乐","is_finish":false,
            "novel":{"novel_id":21,"novel_name":"旧城书影","novel_cover":"c/21.png","novel_author":"白露"},
            "user":{"user_id":9,"user_nickname":"墨白","user_head":"h/9.png","avatar_frame_image":""}}"""))
        val square = Robolectric.buildActivity(RedPacketListActivity::class.java).setup().get()
        textView(square.window.decorView, "旧城书影")
        textView(square.window.decorView, "立即抢")
    }

    @Test
    fun theSquaresMyPacketsShowThePacketsOpenedThisMonth() {
        TestServer.respond("api/getRedPacketList", page())
        // The opened entry's novel name is shown in book-title brackets and its gold as "+8书币".
        TestServer.respond("api/myOpenRedPacketList", page("""{"red_packet_id":5,"gold":8,"create_time":1700000000,
            "red_packet":{"red_packet_id":5,"type":"novel","novel_id":21,"wish":"","create_time":1700000000,
            "novel":{"novel_id":21,"novel_name":"旧城书影","novel_cover":"c/21.png","novel_author":"白露"},
            "user":{"user_id":9,"user_nickname":"墨白","user_head":"h/9.png","avatar_frame_image":""}}}"""))
        // The square's own list and the created-packets list are stubbed empty, so only the opened
        // entry can produce the texts checked.
        TestServer.respond("api/myCreateRedPacketList", page())
        val square = Robolectric.buildActivity(RedPacketListActivity::class.java).setup().get()
        textView(square.window.decorView, "我的红包").tap()

        val mine: RedPacketMineActivity = Accounts.launch(startedPage(RedPacketMineActivity::class.java))
        val root = mine.window.decorView
        textView(root, "《旧城书影》")
        textView(root, "+8书币")
        // The page asks for the current month, formatted as year-month in the default locale, so
        // the expected query is built the same way.
        val month = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.getDefault()).format(java.util.Date())
        assertEquals("month=$month&page=1&pageSize=20", TestServer.query("api/myOpenRedPacketList"))
    }

    @Test
    fun aPacketsDetailShowsWhoOpenedIt() {
        // The log answer carries the packet itself under red_pack and the openers under data, and
        // both appear on the page.
        TestServer.respond("api/getRedPacketOpenLogList", """{"current_page":1,"last_page":1,"per_page":20,"total":1,
            "red_pack":{"red_packet_id":5,"type":"novel","novel_id":21,"wish":"新年快乐","total_gold":100,
                "novel":{"novel_id":21,"novel_name":"旧城书影","novel_cover":"c/21.png","novel_author":"白露"},
                "user":{"user_id":9,"user_nickname":"墨白","user_head":"h/9.png","avatar_frame_image":""}},
            "data":[{"red_packet_id":5,"type":"novel","novel_id":21,"wish":"","gold":3,"create_time":1700000000,
                "user":{"user_id":11,"user_nickname":"远山","user_head":"h/11.png","avatar_frame_image":""}}]}""")
        // The packet's preview opens it by route with the packet's id.
        val detail: RedPacketLogListActivity = Accounts.open("/my/activity/red_packet_log_list") { withInt("mRedPacketId", 5) }
        val root = detail.window.decorView
        textView(root, "远山")
        textView(root, "3书币")
        textView(root, "旧城书影")
        // The id passed as mRedPacketId is what the log request carries, followed by the first
        // page of 20.
        assertEquals("red_packet_id=5&page=1&pageSize=20", TestServer.query("api/getRedPacketOpenLogList"))
    }

    @Test
    fun theSquaresSendButtonSendsAPacketForTheNovelPickedWhenTheBalanceCoversIt() {
        TestServer.respond("api/getRedPacketList", page())
        TestServer.respond("api/getWishList", page("""{"content":"新年快乐","wish_id":1}""", """{"content":"万事如意","wish_id":2}"""))
        // %d fills both the cover path and the id, so format(21, 21, ...) gives novel 21 with
        // cover c/21.png.
        val book = """{"novel_author":"白露","novel_cover":"c/%d.png","novel_id":%d,"novel_name":"%s","novel_newcname":"第一章",
            "novel_uptime":1700000000,"second_type_name":"都市","third_type_name":""}"""
        TestServer.respond("api/getBookshelfByRedPacket", page(book.format(21, 21, "旧城书影")))
        TestServer.respond("api/searchNovelByRedPacket", page(book.format(33, 33, "山海行")))
        // The first send fails with status 400 and the message "书币不足", which the page shows as its
        // toast while staying open.
        TestServer.fail("api/createRedPacket", 400, "书币不足")
        val square = Robolectric.buildActivity(RedPacketListActivity::class.java).setup().get()
        square.findViewById<View>(R.id.btn_send)!!.tap()

        val send: RedPacketSendActivity = Accounts.launch(startedPage(RedPacketSendActivity::class.java))
        val root = send.window.decorView
        textView(root, "新年快乐")
        // "换一个" steps to the next wish in the list, from "新年快乐" to "万事如意".
        textView(root, "换一个").tap()
        textView(root, "万事如意")
        send.binding.btnSend.tap()
        // Sending without a novel is refused by toast before any request.
        assertEquals("请选择小说", Accounts.toast())

        send.binding.layoutChooseNovel.tap()
        // The started intent is kept as pick so the search page's result can be delivered back
        // against it.
        val pick = startedPage(RedPacketNovelSearchActivity::class.java)
        val search: RedPacketNovelSearchActivity = Accounts.launch(pick)
        // The user's shelf comes first; a search shows what it finds.
        textView(search.window.decorView, "旧城书影")
        search.binding.editText.setText("山海")
        search.binding.ivSearch.tap()
        (textView(search.window.decorView, "山海行").parent as View).tap()
        // The query is URL-encoded, so it is decoded before being compared with the typed "山海".
        assertEquals("search_value=山海&page=1&pageSize=20", java.net.URLDecoder.decode(TestServer.query("api/searchNovelByRedPacket"), "UTF-8"))
        assertTrue(search.isFinishing)
        // Robolectric does not hand a finished activity's result to its caller here, so the search
        // result is delivered by hand.
        shadowOf(send).receiveResult(pick, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("山海行", send.binding.tvNovelName.text.toString())

        send.binding.inputEt.setText("3")
        send.binding.btnSend.tap()
        waitUntil("the refusal") { Accounts.toast() == "书币不足" }
        assertFalse(send.isFinishing)
        // The body holds the typed amount 3, novel 33 from the search, and the wish currently
        // shown.
        assertEquals("number=3&novel_id=33&wish=万事如意", TestServer.sent("api/createRedPacket"))

        // Stubbing success on the same endpoint makes the second tap go through and close the
        // page.
        TestServer.respond("api/createRedPacket", "{}")
        send.binding.btnSend.tap()
        waitUntil("the packet to be sent") { send.isFinishing }
        assertEquals("红包已发出", Accounts.toast())
    }
}
