/*
 * Robolectric tests for daily sign-in. The sign page is reached by navigating its ARouter path,
 * taking the intent that navigation started from the shadow application and building SignActivity
 * with it, so the screen gets the extras the route adds. The calendar and free-coin pages are
 * fragments that ARouter returns and host adds to a bare FragmentActivity. The lucky wheel stops
 * on a timer, so the wheel tests alternate short thread sleeps with looper advances, up to a
 * bound, until the dialog or the wheel state changes.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.Served.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.ResignActivity;
import com.galtavia.ireader.home.ui.activity.SignActivity;
import com.galtavia.ireader.util.DateUtils;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.DayTaps;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Daily sign-in: today signed on arrival, the lucky wheel, re-sign cards, the calendar of the
 * month, and the free coins for watching an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    @Rule
    public final Served served = new Served();

    /**
     * Reply to the sign request: gold2 20 shows as "+20" in the dialog, and reissue_number 2
     * matches the cards page's count.
     */
    private static final String SIGNED = "{\"gold2\":20,\"week_sign_count\":3,\"lottery_chance\":1,\"reissue_number\":2}";

    private void signIn(String user) {
        served.signIn(7);
        UserManager.getInstance().saveUser(new Gson().fromJson(user, UserBean.class));
    }

    @Test
    public void signInPageSignsTodayAndTheWheelShowsItsPrize() throws Exception {
        // signstatus 0 makes the page sign today on arrival; afterwards the stored signstatus must
        // be 1.
        signIn("{\"user_id\":7,\"signstatus\":0,\"lottery_chance\":0,\"reissue_number\":2}");
        served.answer("userSignCalendar", "[]").answer("v2/userSignIn", SIGNED)
                .answer("userLottery", "{\"prize\":4,\"prize_name\":\"50书币\",\"lottery_chance\":0}");
        ARouter.getInstance().build("/main/activity_sign").navigation();
        // navigation() only starts an activity, so its intent is taken here and handed to
        // Robolectric to build the screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class, intent).setup();
        SignActivity sign = controller.get();
        // One second lets the sign request's reply and the dialog it opens come through.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, served.count("v2/userSignIn"));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+20书币"));
        assertEquals(1, UserManager.getInstance().getUser().getSignstatus());
        assertTrue(sign.findViewById(R.id.iv_start).isEnabled());

        // The wheel turns while the draw is asked for, and stops on the prize five seconds on.
        click(sign.findViewById(R.id.iv_start));
        assertEquals(1, served.count("userLottery"));
        assertFalse(sign.findViewById(R.id.iv_start).isEnabled());
        // Advances five seconds, the wheel's turning time, before polling for the prize dialog.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        boolean shown = false;
        // Each round sleeps 50 ms and advances the looper 50 ms, up to 100 rounds, so the wait is
        // bounded at about five more seconds.
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shown = shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "50书币");
        }
        assertTrue(shown);

        click(sign.findViewById(R.id.tv_resign));
        ResignActivity cards = open(ResignActivity.class);
        // The cards page shows the 2 re-sign cards the account holds.
        assertTrue(shows(cards, "我的补签卡：2张"));
        // Tears down the screen so its timers do not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void todayIsNotSignedTwiceAndAFailedDrawLetsTheWheelGoAgain() throws Exception {
        // signstatus 1 means today is signed, so neither arriving nor tapping today sends a sign
        // request.
        signIn("{\"user_id\":7,\"signstatus\":1,\"lottery_chance\":2}");
        // refuse makes the draw fail with 400, and that message shows as the toast.
        served.answer("userSignCalendar", "[{\"year\":2024,\"month\":1,\"day\":2}]").refuse("userLottery", 400, "今日抽奖次数已用完");
        ARouter.getInstance().build("/main/activity_sign").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class, intent).setup();
        SignActivity sign = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, served.count("v2/userSignIn"));
        CalendarView calendar = sign.findViewById(R.id.calendarView);
        // Taps today's cell in the calendar to prove that tapping a signed day sends nothing.
        DayTaps.tap(calendar, calendar.getCurYear(), calendar.getCurMonth(), calendar.getCurDay());
        ShadowLooper.idleMainLooper();
        assertEquals(0, served.count("v2/userSignIn"));

        click(sign.findViewById(R.id.iv_start));
        assertEquals("今日抽奖次数已用完", toast());
        // The wheel comes to rest first; then it may turn again.
        com.galtavia.ireader.home.component.lucky.LuckyMonkeyPanelView wheel = sign.findViewById(R.id.lucky_panel);
        // Same bounded poll of about five seconds, waiting this time for the wheel to stop.
        for (int i = 0; i < 100 && wheel.isSpinning(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertFalse(wheel.isSpinning());
        click(sign.findViewById(R.id.iv_start));
        // The second tap sends another draw, so the count reaches 2.
        assertEquals(2, served.count("userLottery"));
        controller.pause().stop().destroy();
    }

    /** Hosts the routed fragment as a screen would. */
    private static View host(String route) {
        // A bare FragmentActivity stands in for the screen; commitNow adds the fragment at once,
        // so getView is set after the idle.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.getView();
    }

    @Test
    public void calendarMonthReSignsAMissedDayWithACard() {
        signIn("{\"user_id\":7,\"signstatus\":1,\"reissue_number\":1}");
        // Today's date in the calendar's yyyy-MM-dd form; marking it with sign_status 2 makes its
        // cell offer the re-sign label.
        String today = DateUtils.format(new Date(), "yyyy-MM-dd");
        served.answer("userSignCalendarAll", "[{\"date\":\"" + today + "\",\"sign_status\":2}]")
                .answer("v2/userReissue", "{\"user_exp\":5,\"week_sign_count\":2,\"reissue_number\":0}");
        View page = host("/main/fragment_sign_calender");
        RecyclerView days = page.findViewById(R.id.rv);
        // Lays the page out so the list has child views to tap; the first child is the day being
        // re-signed.
        Served.laidOut(page.getRootView());
        assertTrue(shows(days, "补签"));
        click(days.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The re-sign request carries the day's date string unchanged.
        assertEquals(today, served.request("v2/userReissue").queryParameter("reissue_date"));
        // The stored card count takes the reply's reissue_number 0.
        assertEquals(0, UserManager.getInstance().getUser().getReissue_number());
        // user_exp 5 from the reply shows in the result dialog as "+5".
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+5经验"));
    }

    @Test
    public void freeCoinsShowTodaysCountAndNoAdPlays() {
        signIn("{\"user_id\":7}");
        // With a count of 2 ads watched, the page reports 3 free claims left, selects item 2 and
        // leaves item 3 unselected.
        served.answer("getUserBrowseAdDetail", "{\"count\":2}").answer("getAdPlatformType", "{\"type\":\"ylh\",\"type_name\":\"gdt\"}");
        View page = host("/main/fragment_sign_free_gold");
        assertTrue(shows(page, "今日还可领取3 次免费书币"));
        assertTrue(page.findViewById(R.id.free_item_2).isSelected());
        assertFalse(page.findViewById(R.id.free_item_3).isSelected());

        // The ad network has no ad for this device: the wait closes and no coin is logged.
        click(page.findViewById(R.id.free_item_3));
        // Tapping the next item asks which ad platform to use, passing the position "free_gold".
        assertEquals("free_gold", served.request("getAdPlatformType").queryParameter("position"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After a second's wait no addAdBrowseLog request has gone out, because no ad played.
        assertEquals(0, served.count("addAdBrowseLog"));
    }
}
