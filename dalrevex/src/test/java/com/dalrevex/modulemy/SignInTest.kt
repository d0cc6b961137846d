/*
 * Robolectric tests for the sign-in page opened by the "/my/activity/sign_index" route. Each test
 * first gives TestServer a JSON answer for every endpoint the page calls, then opens the page and
 * drives it by taps. It then checks what the page shows and the request bodies TestServer
 * recorded. setUp resets the install and signs a user in before each test, so the page always runs
 * for a signed-in user.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.DateUtils
import com.dalrevex.modulemy.Accounts.clickInDialog
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.SignIndexActivity
import com.dalrevex.modulemy.ui.dialog.PrizeDialog
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in page: today signed in from the calendar, a missed day made up, the draws left. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun todayIsSignedAndAMissedDayMadeUpFromTheCalendar() {
        // The dates come from the current clock, so the calendar answer below always names the
        // real yesterday and today, e.g. "2026-12-01" and "2026-12-02".
        val now = System.currentTimeMillis()
        val today = DateUtils.formatDate(now, "yyyy-MM-dd")
        val yesterday = DateUtils.formatDate(now - DateUtils.ONE_DAY_MILLIS, "yyyy-MM-dd")
        // The taps below rely on the calendar listing yesterday at adapter position 0 and today at
        // position 1, the order given here.
        TestServer.respond("api/userSignCalendarAll", """[{"date":"$yesterday","sign_status":2},{"date":"$today","sign_status":0}]""")
        TestServer.respond("api/v2/userSignIn", """{"sign_con":3,"lottery_chance":1}""")
        TestServer.respond("api/v2/userReissue", """{"sign_con":4,"lottery_chance":1}""")
        // Builds eight prize objects joined by commas; for id 3 the object is
        // {"prize_id":3,"prize_name":"奖品3","image":"p/3.png"}.
        val prizes = (1..8).joinToString(",") { """{"prize_id":$it,"prize_name":"奖品$it","image":"p/$it.png"}""" }
        TestServer.respond("api/getLotteryDetail", """{"lottery_chance":2,"prize_list":[$prizes]}""")
        val page: SignIndexActivity = open("/my/activity/sign_index")
        assertEquals("签到", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val calendar = page.findViewById<RecyclerView>(R.id.rv)!!
        // The calendar fills in after its request returns, so the test waits until position 1 has
        // a bound row before tapping.
        waitUntil("the calendar's days") { calendar.findViewHolderForAdapterPosition(1) != null }

        calendar.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The 3 in the toast is the sign_con of the userSignIn answer.
        assertEquals("签到成功,已连续签到3天", Accounts.toast())
        calendar.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Tapping the missed day opens a confirmation dialog, and only confirming it posts the
        // make-up request.
        clickInDialog("确定")
        waitUntil("the make-up sign-in") { TestServer.sent("api/v2/userReissue") != null }
        // The make-up body names the missed day by the same yyyy-MM-dd form the calendar used.
        assertEquals("reissue_date=$yesterday", TestServer.sent("api/v2/userReissue"))
        page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem = 0
        // The expected count of 2 is getLotteryDetail's lottery_chance, not the 1 in the sign-in
        // answers.
        waitUntil("the draws left") { page.findViewById<TextView>(R.id.center_tv)!!.text.toString() == "剩余\n2次" }
    }

    @Test
    fun aDrawSpinsTheWheelToTheServersPrizeAndNoDrawIsLeftAfterIt() {
        // An empty calendar keeps the calendar out of the way, so only the lottery responses
        // matter here.
        TestServer.respond("api/userSignCalendarAll", "[]")
        val prizes = (1..8).joinToString(",") { """{"prize_id":$it,"prize_name":"奖品$it","image":"p/$it.png"}""" }
        TestServer.respond("api/getLotteryDetail", """{"lottery_chance":1,"prize_list":[$prizes]}""")
        // The draw answer fixes the prize to id 3 and leaves no chances.
        TestServer.respond("api/userLottery", """{"lottery_chance":0,"prize":3,"prize_name":"奖品3"}""")
        val page: SignIndexActivity = open("/my/activity/sign_index")
        page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem = 0
        val draws = page.findViewById<TextView>(R.id.center_tv)!!
        waitUntil("the draws left") { draws.text.toString() == "剩余\n1次" }

        page.findViewById<android.view.View>(R.id.iv_start)!!.tap()
        // The prize dialog names the prize the server chose, not one picked on the device.
        assertEquals("奖品3", Accounts.popup(PrizeDialog::class.java).tvPrize.text.toString())
        // The count falls to 0 from the draw answer's lottery_chance.
        assertEquals("剩余\n0次", draws.text.toString())
        page.findViewById<android.view.View>(R.id.iv_start)!!.tap()
        // With no draws left, the second tap gives this toast instead of another draw.
        assertEquals("抽奖次数不足,签到可获得抽奖机会", Accounts.toast())
    }
}
