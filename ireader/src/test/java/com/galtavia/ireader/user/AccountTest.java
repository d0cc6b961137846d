/*
 * Drives the account screens under Robolectric, with user 7 signed in. Each test reaches the
 * account page from the main screen's mine tab and the coin count, queues canned JSON for an
 * endpoint name, taps the control that loads it, then checks both the query parameters the screen
 * sent and the text it drew. Record pages are filtered by section and by month through popups, so
 * the tests click a choice inside the latest dialog's window. The month list from TimeUtils
 * supplies the expected date values.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.activity.AccountActivity;
import com.galtavia.ireader.user.ui.activity.GiveGoldRecordActivity;
import com.galtavia.ireader.user.ui.activity.RecordActivity;
import com.galtavia.ireader.user.ui.activity.SubscribeActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.widget.BarView;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The account page from the user tab, its records by kind, section and month, the give-gold record and the automatic purchases. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * user_id 7 matches the signed-in user, and 1500.00 is the balance the account page is
     * expected to show.
     */
    private static final String PROFILE = "{\"user_id\":7,\"user_nickname\":\"Reader Seven\",\"user_gold2\":\"1500.00\"}";
    /**
     * Element 0 of the month list is the date that every record page is expected to send on its
     * first load; tests that switch months pick element 1 or 2 instead.
     */
    private static final String MONTH = TimeUtils.generateMonthWithCurrent()[0];

    @Rule
    public Served served = new Served();

    /**
     * Reaches the account page the way a user does, through the mine tab and then the coin count.
     * The profile is put in place, both through Screens and as the getUserInfo answer, before
     * MainActivity is built.
     */
    private AccountActivity account() {
        served.signIn(7);
        Screens.profile(PROFILE);
        served.answer("getUserInfo", PROFILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending tasks so work posted during setup finishes before the tab
        // is tapped.
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        // The user tab is found by type among the manager's fragments, and only a UserFragment's
        // coin count is tapped.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(R.id.tv_coin_count));
            }
        }
        return Served.open(AccountActivity.class);
    }

    /**
     * Returns the root view of the most recent dialog, where the section and month pickers place
     * their choices, so it must be called after the click that shows a picker.
     */
    private static View popup() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void coinsOpenTheAccountAndItsRechargeRecord() {
        AccountActivity account = account();
        assertTrue(Served.shows(account, "1500.00"));

        // One record of 3000 gold, which the page is expected to render as +3000书币 with its serial
        // as 订单号：S1.
        served.answer("orderlist", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"charge_remark\":\"充值30元\","
                + "\"charge_sn\":\"S1\",\"charge_gold2\":\"3000\",\"charge_paytime\":1500000000}]}");
        Served.click(account.findViewById(R.id.tv_charge_record));
        RecordActivity record = Served.open(RecordActivity.class);
        // The recharge record's first request carries user 7, page 1 and the default month.
        HttpUrl asked = served.request("orderlist");
        assertEquals("7", asked.queryParameter("user_id"));
        assertEquals("1", asked.queryParameter("page"));
        assertEquals(MONTH, asked.queryParameter("date"));
        assertTrue(Served.shows(record, "充值记录"));
        assertTrue(Served.shows(record, "+3000书币"));
        assertTrue(Served.shows(record, "订单号：S1"));
    }

    @Test
    public void recordsSwitchBetweenNovelsAndColumnsAndMonths() {
        AccountActivity account = account();
        // The format slot takes the item name, so the novel and column lists answer with the same
        // shape and differ only by title; the 12 gold spent shows as -12书币.
        String page = "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_name\":\"%s\",\"chapter_name\":\"第一章\","
                + "\"log_gold2\":\"12\",\"log_time\":1500000000}]}";
        served.answer("sublogList", String.format(page, "A novel")).answer("columnSublog", String.format(page, "A column"));
        Served.click(account.findViewById(R.id.tv_subscribe_record));
        RecordActivity record = Served.open(RecordActivity.class);
        assertTrue(Served.shows(record, "A novel"));
        assertTrue(Served.shows(record, "-12书币"));

        // tv_change opens the section picker, and choosing 专栏 must switch the list to column
        // records by requesting columnSublog for the same default month.
        Served.click(record.findViewById(R.id.tv_change));
        Served.click(Screens.text(popup(), "专栏"));
        assertEquals(MONTH, served.request("columnSublog").queryParameter("date"));
        assertTrue(Served.shows(record, "A column"));
        assertTrue(Served.shows(record, "专栏"));

        // The bar's right icon opens the month picker. Picking element 1 reloads the columns for
        // that month, which makes two columnSublog requests in all: one for the section switch and
        // one for the month.
        Served.click(((BarView) record.findViewById(R.id.barView)).getRightIv());
        String month = TimeUtils.generateMonthWithCurrent()[1];
        Served.click(Screens.text(popup(), month));
        assertEquals(month, served.request("columnSublog").queryParameter("date"));
        assertEquals(2, served.count("columnSublog"));
        assertTrue(Served.shows(record, month));
    }

    @Test
    public void recordShowsItsEmptyAndErrorStates() {
        AccountActivity account = account();
        // An empty data array must show the empty layout and keep the error layout hidden.
        served.answer("urgelogList", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        Served.click(account.findViewById(R.id.tv_hurry_record));
        RecordActivity empty = Served.open(RecordActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rl_error).getVisibility());

        // A 500 reply on the same endpoint, opened again from the account page, must show the
        // state view with its error layout.
        served.refuse("urgelogList", 500, "down");
        Served.click(account.findViewById(R.id.tv_hurry_record));
        RecordActivity failed = Served.open(RecordActivity.class);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.stateView).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.rl_error).getVisibility());
    }

    @Test
    public void giveGoldRecordFiltersByKindAndMonth() {
        AccountActivity account = account();
        // The give-gold record starts on the sign kind and the default month, and one reward of 20
        // gold shows as +20书币.
        served.answer("getGiveGoldLogList", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"title\":\"签到奖励\",\"gold\":\"20\",\"add_time\":1500000000}]}");
        Served.click(account.findViewById(R.id.tv_gift_coin_record));
        GiveGoldRecordActivity record = Served.open(GiveGoldRecordActivity.class);
        assertEquals("sign", served.request("getGiveGoldLogList").queryParameter("type"));
        assertEquals(MONTH, served.request("getGiveGoldLogList").queryParameter("date"));
        assertTrue(Served.shows(record, "签到奖励"));
        assertTrue(Served.shows(record, "+20书币"));

        // Switching the kind to 抽奖 sends type lottery. The later month change keeps that kind and
        // goes back to page 1, so both filters travel together in each request.
        Served.click(record.findViewById(R.id.tv_change));
        Served.click(Screens.text(popup(), "抽奖"));
        assertEquals("lottery", served.request("getGiveGoldLogList").queryParameter("type"));
        String month = TimeUtils.generateMonthWithCurrent()[2];
        Served.click(((BarView) record.findViewById(R.id.barView)).getRightIv());
        Served.click(Screens.text(popup(), month));
        HttpUrl asked = served.request("getGiveGoldLogList");
        assertEquals("lottery", asked.queryParameter("type"));
        assertEquals(month, asked.queryParameter("date"));
        assertEquals("1", asked.queryParameter("page"));
    }

    @Test
    public void autoSubscriptionsCancelTheChosenBooksAndListColumns() {
        AccountActivity account = account();
        // One automatic book with novel_id 9, whose latest chapter is expected to show as 更新至：第十章.
        served.answer("myAutomaticNovel", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":9,"
                + "\"novel\":{\"novel_name\":\"Auto book\",\"novel_author\":\"A\",\"novel_newcname\":\"第十章\",\"novel_startcname\":\"第二章\"}}]}");
        Served.click(account.findViewById(R.id.tv_auto));
        SubscribeActivity subscribe = Served.open(SubscribeActivity.class);
        // The book tab's list is requested with type 1.
        assertEquals("1", served.request("myAutomaticNovel").queryParameter("type"));
        assertTrue(Served.shows(subscribe, "Auto book"));
        assertTrue(Served.shows(subscribe, "更新至：第十章"));

        // Edit mode is entered before row 0 is tapped, and 取消 then raises a confirmation dialog
        // whose tv_confirm sends the change.
        Served.click(Screens.text(subscribe.getWindow().getDecorView(), "编辑"));
        RecyclerView books = subscribe.findViewById(R.id.rvList);
        Served.click(books.findViewHolderForAdapterPosition(0).itemView);
        served.answer("changeNovelAutoSubcribe", "\"ok\"");
        Served.click(Screens.text(subscribe.getWindow().getDecorView(), "取消"));
        Served.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Cancelling sends novel_id 9 with auto_subscribe 0, and the book leaves the list,
        // bringing its count to zero.
        HttpUrl cancel = served.request("changeNovelAutoSubcribe");
        assertEquals("9", cancel.queryParameter("novel_id"));
        assertEquals("0", cancel.queryParameter("auto_subscribe"));
        assertEquals(0, books.getAdapter().getItemCount());

        // The column answer is queued before the pager moves to item 1 and the looper runs;
        // exactly one myAutomaticColumn request must follow.
        served.answer("myAutomaticColumn", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"column_id\":4,"
                + "\"column\":{\"title\":\"Auto column\",\"article_count\":3}}]}");
        ((ViewPager) subscribe.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, served.count("myAutomaticColumn"));
        assertTrue(Served.shows(subscribe, "Auto column"));
    }
}
