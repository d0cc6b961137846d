/*
 * Robolectric tests of BookSubscribeDialog and ChapterCustomizeActivity for book 5 and user 7, all
 * from the same detail screen. Setup clears the cached chapter files and sets answers for the
 * detail, the bulk offer, the fee, the chapter download and the recharge. Each test opens the
 * offer from the detail and picks a plan, then checks the fee and download request fields, the
 * chapter files written under "5_7", or the recharge fields and the toast that follows. The last
 * test takes the disk scheduler in hand so that a purchase and a tap on the list can be made to
 * overlap.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.find;
import static com.galtavia.Served.laidOut;
import static com.galtavia.Served.shown;
import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.dialog.BookSubscribeDialog;
import com.galtavia.dialog.ChoseDialog;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.commom.CommonFunction;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buying chapters from a book's detail: the bulk offer, a paid download, a recharge that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BookSubscribeTest {
    @Rule
    public final Served served = new Served();

    /**
     * The bulk offer has a balance of 100. TempFreeChapter holds chapter 1. TwentyChapter holds
     * chapters 2 and 3 for 20, OnehundredChapter is empty, and AllChapter costs 200, more than the
     * balance.
     */
    static final String OFFER = "{\"isFree\":0,\"UserObj\":{\"wsMoney\":\"100\"},\"FirstChapter\":{\"title\":\"第一章\"},"
            + "\"TempFreeChapter\":{\"idList\":[\"1\"]},"
            + "\"TwentyChapter\":{\"ChapterCount\":\"2\",\"AllWsCount\":\"20\",\"idList\":[\"2\",\"3\"]},"
            + "\"OnehundredChapter\":{\"ChapterCount\":\"0\",\"AllWsCount\":\"0\",\"idList\":[]},"
            + "\"AllChapter\":{\"ChapterCount\":\"9\",\"AllWsCount\":\"200\",\"idList\":[\"2\",\"3\",\"4\"]}}";

    @Before
    public void signIn() {
        // The chapter files for book 5 and user 7 are deleted first, so each file check sees only
        // what the current test wrote.
        File cached = new File(TestReadUtils.basePath, "5_7");
        if (cached.exists()) {
            for (File chapter : cached.listFiles()) {
                chapter.delete();
            }
        }
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // Each downloaded chapter's content is "正文" encoded in Base64 without line breaks.
        served.answer("Booklibrary/bookdetail", ShuDanDetailActivityTest.BOOK)
                .answer("Booklibrary/QueryBulkSubscribe", OFFER)
                .answer("Booklibrary/SubscriptionFeeAction", "{}")
                .answer("Booklibrary/Chapterdownload", "{\"BookID\":5,\"id\":2,\"title\":\"第二章\",\"show_content\":[{\"content\":\""
                        + Base64.encodeToString("正文".getBytes(), Base64.NO_WRAP) + "\"}]}")
                .answer("Recharge/RechargeAction", "{\"alipaySign\":\"app_id=1&biz_content=x&sign=y\"}");
    }

    /**
     * The detail is kept so a test can open the offer again from the same screen.
     */
    private ShuDanDetailActivity detail;

    /**
     * Opens the detail and waits for the book, taps subscribe, and returns the offer dialog once
     * its first chapter line is shown.
     */
    private BookSubscribeDialog offer() {
        detail = ShuDanDetailActivityTest.open();
        assertTrue(shows(detail, "好书"));
        detail.findViewById(R.id.ll_shudan_dingyue).performClick();
        BookSubscribeDialog dialog = shown(BookSubscribeDialog.class);
        assertTrue(shows(dialog, "起始章节: 第一章"));
        return dialog;
    }

    @Test
    public void twentyPaidChaptersAreBoughtAndSaved() {
        BookSubscribeDialog dialog = offer();
        // The 20 SAN price comes from TwentyChapter's AllWsCount.
        assertTrue(shows(dialog, "20 SAN"));
        dialog.findViewById(R.id.ll_btn_1).performClick();
        assertTrue(shows(dialog, "20"));
        until(() -> true);
        dialog.findViewById(R.id.btn_download).performClick();
        // The chosen chapter ids are sent as one comma-joined list, "2,3".
        assertEquals("2,3", served.field("Booklibrary/SubscriptionFeeAction", "chapter_id"));
        assertEquals("5", served.field("Booklibrary/Chapterdownload", "BookID"));
        File saved = new File(TestReadUtils.basePath, "5_7/2.txt");
        // Both chapters are saved on background threads; the file is read once one has been written whole.
        assertTrue(until(() -> TestReadUtils.readTxtFile(saved.getPath()).contains("正文")));
    }

    @Test
    public void theFreeDownloadButtonDownloadsTheFreeChaptersWithoutAFee() {
        BookSubscribeDialog dialog = offer();
        // The free download uses TempFreeChapter's id 1 and sends no fee request.
        Served.click(dialog.getWindow().getDecorView(), "免费下载");
        until(() -> true);
        dialog.findViewById(R.id.btn_download).performClick();
        assertEquals("1", served.field("Booklibrary/Chapterdownload", "chapter_id"));
        assertEquals(0, served.count("Booklibrary/SubscriptionFeeAction"));
    }

    @Test
    public void shortOfMoneyARechargeByAlipayOrWechatStaysUnpaid() {
        BookSubscribeDialog dialog = offer();
        // All chapters cost 200 against a balance of 100, so the recharge area cl_bottom becomes
        // visible.
        dialog.findViewById(R.id.ll_btn_3).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_bottom).getVisibility());
        assertTrue(shows(dialog, "200"));
        until(() -> true);
        dialog.findViewById(R.id.ll_30).performClick();
        ChoseDialog pay = shown(ChoseDialog.class);
        // tv_camera in the payment chooser sends payMethod "1" with the chosen amount of "30".
        pay.findViewById(R.id.tv_camera).performClick();
        assertEquals("30", served.field("Recharge/RechargeAction", "Money"));
        assertEquals("1", served.field("Recharge/RechargeAction", "payMethod"));
        assertTrue(until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        // The recharge answer is replaced with a WeChat-shaped order; the second recharge is sent
        // with payMethod "2".
        served.answer("Recharge/RechargeAction", "{\"alipaySign\":\"{\\\"appid\\\":\\\"wx1\\\",\\\"prepay_id\\\":\\\"p1\\\"}\"}");
        // The offer is reopened from the kept detail instead of building a new one.
        detail.findViewById(R.id.ll_shudan_dingyue).performClick();
        dialog = shown(BookSubscribeDialog.class);
        assertTrue(shows(dialog, "起始章节: 第一章"));
        dialog.findViewById(R.id.ll_100).performClick();
        shown(ChoseDialog.class).findViewById(R.id.tv_album).performClick();
        // The second recharge request is sent some time after the tap, so the check polls until
        // its payMethod is "2".
        assertTrue(until(() -> "2".equals(served.field("Recharge/RechargeAction", "payMethod"))));
        assertEquals("100", served.field("Recharge/RechargeAction", "Money"));
        assertTrue(until(() -> "您的手机还没有安装微信".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void chosenChaptersArePricedBoughtAndSaved() {
        // The chapter list gives a balance of 50. Chapter 2, flagged isFree 1, costs 12, and
        // chapter 3 costs 0. After buying, the user info gives a balance of 38, which is 50 - 12.
        served.answer("Booklibrary/QueryReaddir", "{\"id\":5,\"UserObj\":{\"wsMoney\":\"50\"},\"chapterList\":[{\"bookID\":5,"
                + "\"title\":\"第一卷\",\"chapterList\":[{\"id\":\"2\",\"title\":\"第二章\",\"isFree\":1,\"wsCount\":\"12\"},"
                + "{\"id\":\"3\",\"title\":\"第三章\",\"isFree\":0,\"wsCount\":\"0\"}]}]}")
                .answer("User/getUserInfo", "{\"wsMoney\":38}");
        BookSubscribeDialog dialog = offer();
        dialog.findViewById(R.id.ll_btn_4).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        ChapterCustomizeActivity screen = Robolectric.buildActivity(ChapterCustomizeActivity.class, pick).setup().get();
        assertEquals("5", served.field("Booklibrary/QueryReaddir", "BookID"));
        assertTrue(shows(screen, "50"));
        assertTrue(shows(screen, "第一卷"));
        // The text "第二章" is found first, then its parents are walked up to the row whose id is
        // ll_main, and that row is what gets tapped.
        View row = find(laidOut(screen.getWindow().getDecorView()), "第二章");
        while (row.getId() != R.id.ll_main) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(shows(screen, "已选1章"));
        // Selecting one chapter shows "已选1章" and the price with two decimals, "12.00".
        assertTrue(shows(screen, "12.00"));

        // The disk runs when the test says: the list is tapped while the cache folder is read again after the download.
        TestScheduler disk = new TestScheduler();
        // Every request for the io scheduler now returns the test scheduler, so disk work waits
        // until triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> disk);
        try {
            screen.findViewById(R.id.tv_confirm).performClick();
            assertEquals("2", served.field("Booklibrary/SubscriptionFeeAction", "chapter_id"));
            // This runs the disk work queued by the purchase.
            disk.triggerActions();
            TextView picked = screen.findViewById(R.id.tv_title_txt);
            assertTrue(until(() -> "已选0章".equals(picked.getText().toString())));
            // The row is tapped again after the selection was reset, and then the disk work queued
            // meanwhile is run.
            row.performClick();
            disk.triggerActions();
        } finally {
            // The handlers are reset in finally, so the replaced io scheduler cannot carry over
            // into other tests even when an assertion fails.
            RxJavaPlugins.reset();
        }
        assertTrue(until(new File(TestReadUtils.basePath, "5_7/2.txt")::exists));
        assertTrue(shows(screen, "已选0章"));
        // The balance shown after buying is the 38 from the refreshed user info.
        assertTrue(shows(screen, "38"));
    }
}
