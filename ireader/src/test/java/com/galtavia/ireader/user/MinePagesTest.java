/*
 * Opens each page reached from the mine tab of MainActivity through tapOnMineTab: the ticket
 * records, the scan-to-login scanner and the fans list. The ticket tests check which ticket-log
 * path is asked for, with which date and page, and how the tabs, the month popup, a refused tab
 * and the bar's layout behave. The scanner tests feed decoded text straight into
 * onScanResultCallback. They cover a valid login code, which is confirmed and sent, an expired
 * code, and plain text, which is only shown. Popups are read through popup(), which idles the
 * looper first so the latest dialog is up.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.community.ui.activity.FansMineActivity;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.activity.ScanLoginWebActivity;
import com.galtavia.ireader.user.ui.activity.TicketIndexActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.widget.BarView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The mine tab's tickets, scan-to-login and fans, each from its tap on the tab. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    private static final String PROFILE = "{\"user_id\":7,\"user_nickname\":\"Reader Seven\"}";
    /**
     * Read once when the class loads: the first entry of the month list is the month the record
     * asks for on opening, and the second entry is the one picked from the popup.
     */
    private static final String MONTH = TimeUtils.generateMonthWithCurrent()[0];

    @Rule
    public Served served = new Served();

    /** Signs user 7 in, opens the mine tab and taps the view of that id on it. */
    private void tapOnMineTab(int id) {
        // getUserInfo is answered with the same profile so that the tab shows user 7.
        served.signIn(7);
        Screens.profile(PROFILE);
        served.answer("getUserInfo", PROFILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        // Only the UserFragment's view is searched for the id; the other fragments in the main
        // activity are skipped.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(id));
            }
        }
    }

    /** The scanner the tab's scan button opened; it asks for the camera first (the camera is the device's). */
    private static ScanLoginWebActivity scanner() {
        // No camera permission has been granted here, so after the scanner starts, the next
        // started intent must be the permission request.
        ScanLoginWebActivity scanner = (ScanLoginWebActivity) Served.started();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        return scanner;
    }

    /** The latest popup, once it has come up. */
    private static View popup() {
        // Looper work runs first so a dialog posted by the last step is shown before it is read.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * A single page with one row: the count 3 shows as "3张", and the title is the one each test
     * checks.
     */
    private static String tickets(String title) {
        return "{\"current_page\":1,\"last_page\":1,\"data\":[{\"title\":\"" + title + "\",\"author\":\"Ann\",\"number\":3,"
                + "\"create_time\":\"2024-05-01 10:00\"}]}";
    }

    @Test
    public void theRecommendTicketCounterOpensTheTicketRecordOnItsKind() {
        served.answer("userRecTicketLogList", tickets("Rec book"));
        tapOnMineTab(R.id.ll_rec);
        TicketIndexActivity record = Served.open(TicketIndexActivity.class);
        HttpUrl asked = served.request("userRecTicketLogList");
        assertEquals(MONTH, asked.queryParameter("date"));
        assertEquals("1", asked.queryParameter("page"));
        // The month list is not asked for until its tab is tapped.
        assertEquals(0, served.count("userMonthTicketLogList"));
        assertTrue(Served.shows(record, "Rec book"));
        assertTrue(Served.shows(record, "3张"));

        served.answer("userMonthTicketLogList", tickets("Month book"));
        Served.click(Served.text(record.getWindow().getDecorView(), "月票"));
        assertEquals(MONTH, served.request("userMonthTicketLogList").queryParameter("date"));
        assertTrue(Served.shows(record, "Month book"));

        String month = TimeUtils.generateMonthWithCurrent()[1];
        // The bar's right icon opens the month popup; tapping the second month asks for the month
        // log again with that date and shows the month.
        Served.click(((BarView) record.findViewById(R.id.barView)).getRightIv());
        Served.click(Screens.text(popup(), month));
        assertEquals(month, served.request("userMonthTicketLogList").queryParameter("date"));
        assertTrue(Served.shows(record, month));
    }

    @Test
    public void theTicketRecordsBarIsOneRowAndItsTabTitlesAreColoured() {
        served.answer("userMonthTicketLogList", tickets("Month book"));
        tapOnMineTab(R.id.ll_month);
        TicketIndexActivity record = Served.open(TicketIndexActivity.class);
        // Laid out first so heights are real. The bar's height must equal the back image plus the
        // line under it, and the title and right icon must share the back image's top, so all
        // three sit in one row.
        BarView bar = Served.laidOut(record.getWindow().getDecorView()).findViewById(R.id.barView);
        View back = bar.findViewById(R.id.left_image);
        assertEquals(back.getHeight() + bar.findViewById(R.id.line).getHeight(), bar.getHeight());
        assertEquals(back.getTop(), bar.findViewById(R.id.title).getTop());
        assertEquals(back.getTop(), bar.getRightIv().getTop());
        assertTrue(((ImageView) back).getDrawable() != null);
        for (String kind : new String[]{"月票", "推荐票"}) {
            int colour = ((TextView) Served.text(record.getWindow().getDecorView(), kind)).getCurrentTextColor();
            // Alpha 255 and not white means each tab title is drawn opaque in a colour other than
            // white.
            assertTrue(kind, Color.alpha(colour) == 255 && colour != Color.WHITE);
        }
    }

    @Test
    public void aRefusedTicketTabShowsTheMessageAndTheErrorStateNotTheLastTabsRows() {
        // answer returns the rule, so the refusal is chained onto it: the urge-ticket log fails
        // with 400 and carries the message that is expected as a toast.
        served.answer("userMonthTicketLogList", tickets("Month book")).refuse("userUrgeTicketLogList", 400, "催更票记录暂未开放");
        tapOnMineTab(R.id.ll_month);
        TicketIndexActivity record = Served.open(TicketIndexActivity.class);
        assertTrue(Served.shows(record, "Month book"));
        Served.click(Served.text(record.getWindow().getDecorView(), "催更票"));
        assertEquals("催更票记录暂未开放", Served.toast());
        // After the refusal the month tab's rows must be cleared, and the state view must show its
        // error layout.
        assertFalse(Served.shows(record, "Month book"));
        assertEquals(View.VISIBLE, record.findViewById(R.id.stateView).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.rl_error).getVisibility());
    }

    @Test
    public void theScannerOpensWithTheCameraGranted() {
        // With the camera granted, no permission request is expected after the scanner starts, and
        // the scanner stays open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapOnMineTab(R.id.scan_iv);
        ScanLoginWebActivity scanner = (ScanLoginWebActivity) Served.started();
        ShadowLooper.idleMainLooper();
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(Served.shows(scanner, "扫码登录"));
    }

    @Test
    public void aScannedWebLoginIsConfirmedForTheSignedInUser() {
        served.answer("userAuthorizedLogin", "\"ok\"");
        tapOnMineTab(R.id.scan_iv);
        ScanLoginWebActivity scanner = scanner();
        // The camera is the device's: what it decodes reaches the scanner's result callback.
        scanner.onScanResultCallback(new Result("{\"uuid\":\"web-1\",\"expire\":" + (System.currentTimeMillis() / 1000 + 60)
                + ",\"platform\":\"pc\"}", null, null, BarcodeFormat.QR_CODE));
        assertTrue(Served.shows(popup(), "确认登录网页版"));
        assertTrue(Served.shows(popup(), "Reader Seven"));
        // Tapping "登录" sends the scanned uuid, shows the toast and closes the scanner.
        Served.click(Screens.text(popup(), "登录"));
        assertEquals("web-1", served.request("userAuthorizedLogin").queryParameter("uuid"));
        assertEquals("网页已登录", Served.toast());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void anExpiredCodeOrOtherTextIsOnlyShown() {
        tapOnMineTab(R.id.scan_iv);
        ScanLoginWebActivity scanner = scanner();
        // expire is one second in the past, so the popup reports the code as expired and nothing
        // is sent.
        scanner.onScanResultCallback(new Result("{\"uuid\":\"web-1\",\"expire\":" + (System.currentTimeMillis() / 1000 - 1)
                + ",\"platform\":\"pc\"}", null, null, BarcodeFormat.QR_CODE));
        assertTrue(Served.shows(popup(), "二维码已过期，请重新刷新"));
        Served.click(Screens.text(popup(), "确定"));

        // Text that is not a login code is only shown in a popup: no login request, the scanner
        // stays open and nothing else starts.
        scanner.onScanResultCallback(new Result("https://shop.example/item/3", null, null, BarcodeFormat.QR_CODE));
        assertTrue(Served.shows(popup(), "https://shop.example/item/3"));
        assertEquals(0, served.count("userAuthorizedLogin"));
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fansOpensTheUsersFans() {
        served.answer("forum/my/fans/list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"user_id\":9,"
                + "\"user_nickname\":\"A fan\"}]}");
        tapOnMineTab(R.id.tv_fans);
        FansMineActivity fans = Served.open(FansMineActivity.class);
        // The fans list starts at page 1, and its one row shows the fan's nickname.
        assertEquals("1", served.request("forum/my/fans/list").queryParameter("page"));
        assertTrue(Served.shows(fans, "A fan"));
    }
}
