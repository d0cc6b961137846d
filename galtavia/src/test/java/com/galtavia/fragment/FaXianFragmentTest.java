/*
 * Drives the discover tab of MainActivity under Robolectric, with server replies registered on the
 * Served rule before the activity is built. Each test stores the logged-in flag, answers the
 * bookcase request and grants storage permission first, because setup already runs the launch
 * code. The first test follows the first banner page and three tiles to the intents they start.
 * The second cuts the network, then checks the tab reports it and leaves its loading dialog
 * closed.
 */
package com.galtavia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.MainActivity;
import com.galtavia.activity.PublicWebActivity;
import com.galtavia.activity.faxian.JiaoliuActivity;
import com.galtavia.activity.faxian.PaihangBangActivity;
import com.galtavia.activity.shudan.RedPacketActivity;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The discover tab: its served banner and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class FaXianFragmentTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void bannerOpensItsPageAndTilesTheirScreens() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        // Registered before the activity is built, as every test here does, so that any bookcase
        // request made during setup has an answer.
        served.answer("Index/BookCaseIndex", "[{\"book_id\":3,\"title\":\"本周推荐\",\"picture\":\"\"}]");
        // Two entries: the first has an address and picture and is what the banner's first page
        // must open; the second carries only a book id.
        served.answer("Index/foundIndex", "[{\"address\":\"http://events.example/a\",\"title\":\"活动\",\"picture\":\"/p.png\"},{\"book_id\":9,\"title\":\"书\"}]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_faxian).performClick();
        // The return value is ignored here; in other tests the same call yields the parameters
        // that were sent.
        served.request("Index/foundIndex");
        Served.shows(main, "发现");
        // The banner is looked up inside FaXianFragment's own view, found by type among the
        // fragment manager's fragments; get() throws if the tab never added that fragment.
        ConvenientBanner<?> banner = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FaXianFragment).findFirst().get().getView().findViewById(R.id.convenientBanner);
        // The banner's first child is taken as the container of its pages, which stays empty until
        // the served entries are bound.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        // Polls at most 100 times, 30 ms apart (about three seconds), calling Served.shows each
        // round, and stops as soon as a page exists; if none appears, the click below fails on a
        // null page.
        for (int i = 0; i < 100 && pages.getChildCount() == 0; i++) {
            Served.shows(main, "发现");
            Thread.sleep(30);
        }
        pages.getChildAt(0).performClick();
        Intent web = Served.started(main);
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://events.example/a", web.getStringExtra("url"));

        main.findViewById(R.id.ll_faxian_zuopin_tuijian).performClick();
        Intent works = Served.started(main);
        assertEquals(JiaoliuActivity.class.getName(), works.getComponent().getClassName());
        // 0 is the fallback when the extra is absent, so a missing type fails just as a wrong one
        // does.
        assertEquals(2, works.getIntExtra("type", 0));
        main.findViewById(R.id.ll_paihang_bang).performClick();
        assertEquals(PaihangBangActivity.class.getName(), Served.started(main).getComponent().getClassName());
        main.findViewById(R.id.ll_faxian_red_packet).performClick();
        assertEquals(RedPacketActivity.class.getName(), Served.started(main).getComponent().getClassName());
    }

    @Test
    public void offlineTheBannersLoadingDialogCloses() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        served.answer("Index/BookCaseIndex", "[{\"book_id\":3,\"title\":\"本周推荐\",\"picture\":\"\"}]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launch work is let finish while the network is still up, so only the discover request
        // below meets the offline state.
        Served.settle();
        served.drop("Index/foundIndex");
        // A null active network is what the app's connectivity check sees as no connection, which
        // must produce the toast checked next.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.ll_faxian).performClick();
        assertTrue(Served.toasted("请检查网络连接情况"));
        Served.settle();
        // The latest dialog is the loading one, recognised by its tip text; it must have been
        // dismissed after the failed load rather than left showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("请稍后...", ((TextView) loading.findViewById(R.id.tipTextView)).getText().toString());
        assertFalse(loading.isShowing());
    }
}
