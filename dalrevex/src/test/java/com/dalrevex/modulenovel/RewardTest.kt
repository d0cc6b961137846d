/*
 * Drives the reward panel that a shelf book's options open, under Robolectric and the test server.
 * Each test uses the same path: setUp serves one shelf book and its interaction offers,
 * openOptions taps that book's options button, and a tab of the options dialog opens a panel whose
 * list panelOffers waits for. The tests then tap an offer and the send button, and check three
 * things: the toast, whether the dialog closed, and the body TestServer recorded. The fans test
 * follows the options to the ranking page instead, and checks how the served fans are split
 * between the top three and the list.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.modulenovel.ui.activity.FansListActivity
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Backing a shelf book from its options: the reward panel's pages (tickets, rewards, gifts) with the
 * served offers priced against the user's balance, the chosen one sent; and the book's fans ranking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RewardTest {
    @Before
    fun setUp() {
        freshInstall()
        // freshInstall has just emptied the store, so this key is set after it; it holds for every
        // screen the test builds afterwards.
        KvStore.put("mmkv_first_key", false)
        // The one shelf book has novel_id 21, which is why every request body asserted below names
        // novel_id=21.
        TestServer.respond("api/getBookshelfListNew", """{"data":[{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","coll_type":"novel"}],"total":1,"current_page":1}""")
        // The month tickets are offered as 1, 5 and 0, recommendation tickets as 2, and the reward
        // as 100. The monthly test relies on these numbers against the signed-in user's balance.
        TestServer.respond(
            "api/novelInteractionList",
            """{"month_ticket":[{"is_display":1,"number":1},{"is_display":1,"number":5},{"is_display":1,"number":0}],
               "rec_ticket":[{"is_display":1,"number":2}],"reward":[{"gold2":100,"is_display":1,"reward_type":1}],"urge":[],"props":[]}"""
        )
    }

    /**
     * Without this the user is signed out, as in the login test. ticket_month 3 is the ceiling the
     * month-ticket offers are priced against, and user_gold2 50 is the ceiling for gifts and
     * rewards.
     */
    private fun signIn() {
        KvStore.put("user_token_key", "t-7")
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫","ticket_month":3,"ticket_rec":0,"user_gold2":"50"}""")
    }

    /** Opens the shelf tab and the options of its book; hands back the options' view. */
    private fun openOptions(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId =
            com.dalrevex.modulehome.R.id.navigation_shelf_home
        // This is assigned inside the lambda, so each waitUntil pass searches the window again
        // until the shelf has served and bound its book.
        var more: View? = null
        waitUntil("the shelf's book") {
            more = Accounts.viewsUnder(main.window.decorView).firstOrNull { it.id == R.id.more_ibtn && it.isShown }
            more != null
        }
        more!!.tap()
        // The options open as a dialog, so the newest dialog's window is the options' view.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** The offers the panel's page shows, once served. */
    private fun panelOffers(count: Int): RecyclerView {
        var list: RecyclerView? = null
        waitUntil("the panel's offers") {
            // Several lists share the id rv, so matching itemCount to the expected count also
            // waits until the served offers are bound, not just laid out.
            list = ShadowDialog.getLatestDialog()?.window?.decorView?.let { root ->
                Accounts.viewsUnder(root).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv && it.isShown && it.adapter?.itemCount == count }
            }
            list != null
        }
        return list!!
    }

    /** Waits for a toast saying [text] (the app's toasts carry it in their own view). */
    private fun toastShown(text: String) = waitUntil("a toast \"$text\"") {
        // Any toast shown so far counts. Its own view's texts are joined and compared whole; a
        // toast with no view is compared by the text of the latest toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast ->
            (toast.view?.let { textsUnder(it).joinToString("") } ?: ShadowToast.getTextOfLatestToast()) == text
        }
    }

    /**
     * The match is exact and includes the newline between amount and unit, so "5\n月票" will not
     * match "15\n月票".
     */
    private fun RecyclerView.offer(text: String): View {
        waitUntil("the offer $text") { Accounts.viewsUnder(this).any { it is TextView && it.text.toString() == text } }
        return Accounts.viewsUnder(this).first { it is TextView && it.text.toString() == text }
    }

    /** The button [id] of the page that shows these offers. */
    private fun RecyclerView.panelButton(id: Int): View = (parent as View).findViewById(id)!!

    @Test
    fun monthTicketsAreSentForTheBookOnlyAsFarAsTheUserHasThem() {
        signIn()
        // The server only needs to answer; the assertions check what was sent, not what came back.
        TestServer.respond("api/monthTicket", "null")
        openOptions().findViewById<View>(R.id.month_tv)!!.tap()
        val offers = panelOffers(3)
        // 5 is more than the signed-in user's 3 tickets, so the offer is refused with a toast and
        // nothing is selected.
        offers.offer("5\n月票").tap()
        toastShown("余额不足")
        // Since the refused offer left nothing chosen, the send button only asks for a choice.
        offers.panelButton(R.id.reward_btn).tap()
        toastShown("请选择")
        // The dialog is captured now so that its closing can be checked even if another dialog
        // becomes the latest.
        val panel = ShadowDialog.getLatestDialog()
        // The offer served as number 0 reads as the "all" option.
        offers.offer("全部\n月票").tap()
        offers.panelButton(R.id.reward_btn).tap()
        waitUntil("the panel to close") { !panel.isShowing }
        // "All" is sent as the user's whole balance: number=3, not the served 0.
        assertEquals("novel_id=21&number=3", TestServer.sent("api/monthTicket"))
        toastShown("感谢支持")
    }

    @Test
    fun aGiftIsSentAndARefusedOneKeepsThePanelOpen() {
        signIn()
        // The gifts cost 10 and 500 against a balance of 50, so only the first is within reach.
        TestServer.respond("api/listenPropsList", """[{"props_id":9,"props_name":"鲜花","props_gold2":"10","props_cost":10},{"props_id":8,"props_name":"城堡","props_gold2":"500","props_cost":500}]""")
        // The refusal's message is what the toast shows at 126.
        TestServer.fail("api/novelProps", 500, "礼物已下架")
        openOptions().findViewById<View>(R.id.gift_tv)!!.tap()
        val offers = panelOffers(2)
        val panel = ShadowDialog.getLatestDialog()
        offers.offer("鲜花\n10书币").tap()
        offers.panelButton(R.id.reward_btn).tap()
        toastShown("礼物已下架")
        assertTrue(panel.isShowing)
        // The refused request still recorded the chosen gift's props_id 9 together with the book.
        assertEquals("props_id=9&novel_id=21", TestServer.sent("api/novelProps"))

        // The same path now answers normally. Sending again without choosing again shows that the
        // choice survived the refusal.
        TestServer.respond("api/novelProps", "null")
        offers.panelButton(R.id.reward_btn).tap()
        waitUntil("the panel to close") { !panel.isShowing }
    }

    @Test
    fun aSignedOutUserIsSentToLoginInsteadOfRewarding() {
        TestServer.respond("api/reward", "null")
        openOptions().findViewById<View>(R.id.reward_tv)!!.tap()
        val offers = panelOffers(1)
        // With no user info cached, 100 is beyond the balance, so it is refused as in the monthly
        // test.
        offers.offer("100\n书币").tap()
        toastShown("余额不足")
        // Signed out, the send button starts the login page rather than sending anything or asking
        // for a choice.
        offers.panelButton(R.id.reward_btn).tap()
        assertEquals("com.dalrevex.modulemy.ui.activity.LoginActivity", Accounts.nextStarted().component!!.className)
        assertNull(TestServer.sent("api/reward"))
    }

    @Test
    fun theFansRankingShowsTheFirstThreeAboveTheRest() {
        // This serves five fans with fans_exp 1000 minus their id, giving 999, 998, 997, 996 and
        // 995 in order.
        TestServer.respond(
            "api/novelfans",
            """{"data":[${(1..5).joinToString(",") { """{"user_id":$it,"user_nickname":"书友$it","fans_exp":${1000 - it},"fans_level":2,"fans_level_name":"学徒"}""" }}],"total":5,"current_page":1}"""
        )
        openOptions().findViewById<View>(R.id.fans_title_tv)!!.tap()
        // The ranking page is built from the intent that the options' tap started.
        val fans = Robolectric.buildActivity(FansListActivity::class.java, Accounts.nextStarted()).setup().get()
        val second = fans.findViewById<TextView>(R.id.second_name_exp_tv)!!
        // The second place is filled together with the others, so its text signals that the
        // ranking has been served.
        waitUntil("the ranking") { second.text.isNotEmpty() }
        // The podium view shows the name and the experience on two lines: fan 2 has 1000 − 2 =
        // 998.
        assertEquals("书友2\n998", second.text.toString())
        assertEquals("书友1\n999", fans.findViewById<TextView>(R.id.first_name_exp_tv)!!.text.toString())
        val list = fans.findViewById<RecyclerView>(R.id.rv)!!
        // Of five fans the first three go to the podium, so the list holds only fans 4 and 5.
        waitUntil("the rest of the ranking") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("书友4", "书友5"), (list.adapter as FansListAdapter).data.map { it.userName })
        // A row reads rank, name, level name and experience, in that depth-first order; fan 4
        // shows 996.
        assertEquals(listOf("4", "书友4", "学徒", "996"), textsUnder(list.getChildAt(0)))
        // Only one request mentions fans, so the podium and the list share a single load.
        assertEquals(listOf("api/novelfans"), TestServer.paths.filter { it.contains("fans") })
    }
}
