package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.activity.AccountActivity;
import com.galtavia.ireader.user.ui.activity.GiveGoldRecordActivity;
import com.galtavia.ireader.user.ui.activity.SubscribeActivity;
import com.galtavia.ireader.user.ui.activity.RecordActivity;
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

/** The account page from the user tab, and its records by kind, section and month. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PROFILE = "{\"user_id\":7,\"user_nickname\":\"Reader Seven\",\"user_gold2\":\"1500.00\"}";

    @Rule
    public Served served = new Served();

    private AccountActivity account() {
        Served.signIn(PROFILE);
        served.ok("/getUserInfo", PROFILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Served.tap(main.findViewById(R.id.tv_mine));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.tap(fragment.getView().findViewById(R.id.tv_coin_count));
            }
        }
        return Served.started();
    }

    @Test
    public void coinsOpenTheAccountAndItsRechargeRecord() {
        AccountActivity account = account();
        assertTrue(Served.shows(account, "1500.00"));

        served.ok("/orderlist", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"charge_remark\":\"充值30元\","
                + "\"charge_sn\":\"S1\",\"charge_gold2\":\"3000\",\"charge_paytime\":1500000000}]}");
        Served.tap(account.findViewById(R.id.tv_charge_record));
        RecordActivity record = Served.started();
        HttpUrl asked = served.last("/orderlist");
        assertEquals("7", asked.queryParameter("user_id"));
        assertEquals("1", asked.queryParameter("page"));
        assertEquals(TimeUtils.generateMonthWithCurrent()[0], asked.queryParameter("date"));
        assertTrue(Served.shows(record, "充值记录"));
        assertTrue(Served.shows(record, "+3000书币"));
        assertTrue(Served.shows(record, "订单号：S1"));
    }

    @Test
    public void recordsSwitchBetweenNovelsAndColumnsAndMonths() {
        AccountActivity account = account();
        String page = "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_name\":\"%s\",\"chapter_name\":\"第一章\","
                + "\"log_gold2\":\"12\",\"log_time\":1500000000}]}";
        served.ok("/sublogList", String.format(page, "A novel")).ok("/columnSublog", String.format(page, "A column"));
        Served.tap(account.findViewById(R.id.tv_subscribe_record));
        RecordActivity record = Served.started();
        assertTrue(Served.shows(record, "A novel"));
        assertTrue(Served.shows(record, "-12书币"));

        Served.tap(record.findViewById(R.id.tv_change));
        Dialog sections = ShadowDialog.getLatestDialog();
        Served.tap(Served.text(sections.getWindow().getDecorView(), "专栏"));
        assertEquals(TimeUtils.generateMonthWithCurrent()[0], served.last("/columnSublog").queryParameter("date"));
        assertTrue(Served.shows(record, "A column"));
        assertTrue(Served.shows(record, "专栏"));

        Served.tap(((BarView) record.findViewById(R.id.barView)).getRightIv());
        String month = TimeUtils.generateMonthWithCurrent()[1];
        Served.tap(Served.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), month));
        assertEquals(month, served.last("/columnSublog").queryParameter("date"));
        assertEquals(2, served.count("/columnSublog"));
        assertTrue(Served.shows(record, month));
    }

    @Test
    public void recordShowsItsEmptyAndErrorStates() {
        AccountActivity account = account();
        served.ok("/urgelogList", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        Served.tap(account.findViewById(R.id.tv_hurry_record));
        RecordActivity empty = Served.started();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rl_error).getVisibility());

        served.fail("/urgelogList", 500, "down");
        Served.tap(account.findViewById(R.id.tv_hurry_record));
        RecordActivity failed = Served.started();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.stateView).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.rl_error).getVisibility());
    }

    @Test
    public void giveGoldRecordFiltersByKindAndMonth() {
        AccountActivity account = account();
        served.ok("/getGiveGoldLogList", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"title\":\"签到奖励\",\"gold\":\"20\",\"add_time\":1500000000}]}");
        Served.tap(account.findViewById(R.id.tv_gift_coin_record));
        GiveGoldRecordActivity record = Served.started();
        String[] months = TimeUtils.generateMonthWithCurrent();
        assertEquals("sign", served.last("/getGiveGoldLogList").queryParameter("type"));
        assertEquals(months[0], served.last("/getGiveGoldLogList").queryParameter("date"));
        assertTrue(Served.shows(record, "签到奖励"));
        assertTrue(Served.shows(record, "+20书币"));

        Served.tap(record.findViewById(R.id.tv_change));
        Served.tap(Served.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抽奖"));
        assertEquals("lottery", served.last("/getGiveGoldLogList").queryParameter("type"));
        Served.tap(((BarView) record.findViewById(R.id.barView)).getRightIv());
        Served.tap(Served.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), months[2]));
        HttpUrl asked = served.last("/getGiveGoldLogList");
        assertEquals("lottery", asked.queryParameter("type"));
        assertEquals(months[2], asked.queryParameter("date"));
        assertEquals("1", asked.queryParameter("page"));
    }

    @Test
    public void autoSubscriptionsCancelTheChosenBooksAndListColumns() {
        AccountActivity account = account();
        served.ok("/myAutomaticNovel", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":9,"
                + "\"novel\":{\"novel_name\":\"Auto book\",\"novel_author\":\"A\",\"novel_newcname\":\"第十章\",\"novel_startcname\":\"第二章\"}}]}");
        Served.tap(account.findViewById(R.id.tv_auto));
        SubscribeActivity subscribe = Served.started();
        assertEquals("1", served.last("/myAutomaticNovel").queryParameter("type"));
        assertTrue(Served.shows(subscribe, "Auto book"));
        assertTrue(Served.shows(subscribe, "更新至：第十章"));

        Served.tap(Served.text(subscribe.getWindow().getDecorView(), "编辑"));
        RecyclerView books = subscribe.findViewById(R.id.rvList);
        Served.tap(books.findViewHolderForAdapterPosition(0).itemView);
        served.ok("/changeNovelAutoSubcribe", "\"ok\"");
        Served.tap(Served.text(subscribe.getWindow().getDecorView(), "取消"));
        Served.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        HttpUrl cancel = served.last("/changeNovelAutoSubcribe");
        assertEquals("9", cancel.queryParameter("novel_id"));
        assertEquals("0", cancel.queryParameter("auto_subscribe"));
        assertEquals(0, books.getAdapter().getItemCount());

        served.ok("/myAutomaticColumn", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"column_id\":4,"
                + "\"column\":{\"title\":\"Auto column\",\"article_count\":3}}]}");
        ((ViewPager) subscribe.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, served.count("/myAutomaticColumn"));
        assertTrue(Served.shows(subscribe, "Auto column"));
    }
}
