/*
 * Covers the two red-packet forms that a book's support panel leads to. choose builds book 5,
 * opens the panel on its red-packet tab and returns the intent started by tapping a kind, so the
 * currency and chapter tests start down the same path. confirm taps a button in the latest dialog.
 * The currency tests check the sent counts, the per-packet minimum, the low-balance recharge path
 * and a total beyond int range. The chapter test picks paid chapters and checks the summed price
 * that is sent.
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.bean.BookInfo;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sending a red packet of currency or of chapters, from a book's support panel. */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {
    @Rule
    public final Served served = new Served();

    /** The support panel of book 5, on its red-packet tab, with the choice tapped. */
    private Intent choose(String kind) throws Exception {
        BookInfo book = new BookInfo();
        book.setId(5);
        book.setTitle("星河书");
        BookInfo.AuthorObjBean author = new BookInfo.AuthorObjBean();
        author.setPenName("作者甲");
        author.setTheFace("/f.png");
        book.setAuthorObj(author);
        // The panel asks for the user's info, so this reply is queued before it opens; its wsMoney
        // of 50 is the balance the chapter picker later shows.
        served.answer("User/getUserInfo", "{\"nickname\":\"读者乙\",\"wsMoney\":50}");
        // A bare Activity is enough to launch the panel from, and the intent that start builds is
        // read back from it.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        BookDetailsDialogActivity.start(detail, book, 0);
        BookDetailsDialogActivity support = Robolectric.buildActivity(BookDetailsDialogActivity.class, Served.started(detail)).setup().get();
        Served.click(support, "红包");
        // the tab's page slides in over the frames that follow (Robolectric draws none)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll lets the pager apply the scroll reached during that idle time before the
        // kind is tapped.
        support.findViewById(R.id.vp_choose_type).computeScroll();
        Served.click(support, kind);
        return Served.started(support);
    }

    /**
     * Looks for the text anywhere in the latest dialog's decor view, taps it, and returns that
     * dialog so callers can inspect it further.
     */
    private static Dialog confirm(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Served.click(dialog.getWindow().getDecorView(), text);
        return dialog;
    }

    @Test
    public void currencyPacketIsPaidForAfterConfirmation() throws Exception {
        Intent form = choose("书币红包");
        // The book id travels as the string extra 5.
        assertEquals("5", form.getStringExtra("bookId"));
        SendRedPacketActivity send = Robolectric.buildActivity(SendRedPacketActivity.class, form).setup().get();
        assertTrue(Served.shows(send, "书币红包-星河书"));
        ((EditText) send.findViewById(R.id.et_redNum)).setText("5");
        ((EditText) send.findViewById(R.id.et_redMoney)).setText("20");
        // Five packets of 20 each show a total of 100.
        assertTrue(Served.shows(send, "100"));
        send.findViewById(R.id.ll_redPacket).performClick();
        // Tapping the condition row opens a choice dialog, and choosing 推荐票 there is what leads to
        // conditions 2 in the request below.
        confirm("推荐票");
        assertTrue(Served.shows(send, "推荐票"));

        served.answer("Redpacket/addRedpacketCurrency", "[]");
        send.findViewById(R.id.btn_send).performClick();
        confirm("确定");
        Map<String, String> paid = served.request("Redpacket/addRedpacketCurrency");
        assertEquals("5", paid.get("BookID"));
        // theType 1 is sent for the currency packet, where the chapter test below sends 3.
        assertEquals("1", paid.get("theType"));
        assertEquals("2", paid.get("conditions"));
        assertEquals("5", paid.get("number"));
        assertEquals("20", paid.get("money"));
        assertEquals("100", paid.get("allMoney"));
        assertTrue(Served.toasted("红包发送成功"));
        // After the success toast, the square opens for the same book.
        Intent square = Served.started(send);
        assertEquals(RedPacketActivity.class.getName(), square.getComponent().getClassName());
        assertEquals("5", square.getStringExtra("bookId"));
    }

    @Test
    public void smallOrMissingAmountsAreRefusedAndALowBalanceOffersRecharge() throws Exception {
        SendRedPacketActivity send = Robolectric.buildActivity(SendRedPacketActivity.class, new Intent()
                .putExtra("bookName", "星河书").putExtra("bookId", "5")).setup().get();
        // With both fields empty, the packet count is checked first.
        send.findViewById(R.id.btn_send).performClick();
        assertTrue(Served.toasted("请输入红包个数"));
        ((EditText) send.findViewById(R.id.et_redNum)).setText("2");
        ((EditText) send.findViewById(R.id.et_redMoney)).setText("10");
        send.findViewById(R.id.btn_send).performClick();
        // Two packets of 10 each fall under the 20-per-packet minimum, so nothing is sent.
        assertTrue(Served.toasted("单个红包金额不低于20SAN"));

        assertEquals(0, served.count("Redpacket/addRedpacketCurrency"));

        // A reply with status 3 and money 5 is queued for the payment request.
        served.answer("Redpacket/addRedpacketCurrency", 3, "余额不足", "{\"money\":5}");
        ((EditText) send.findViewById(R.id.et_redMoney)).setText("30");
        send.findViewById(R.id.btn_send).performClick();
        confirm("确定");
        // Raising each packet to 30 passes the check, and 2 × 30 = 60 is both shown and sent as
        // allMoney.
        assertEquals("60", served.request("Redpacket/addRedpacketCurrency").get("allMoney"));
        assertTrue(Served.shows(send, "60"));
        // The reply's money 5 is shown in the next dialog, and confirming it opens the recharge
        // centre.
        assertTrue(Served.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的余额为5SAN, 请充值") != null);
        confirm("确定");
        assertEquals(ChongzhiCenterActivity.class.getName(), Served.started(send).getComponent().getClassName());
    }

    @Test
    public void aLargeTotalIsShownAndPaidInFull() throws Exception {
        SendRedPacketActivity send = Robolectric.buildActivity(SendRedPacketActivity.class, new Intent()
                .putExtra("bookName", "星河书").putExtra("bookId", "5")).setup().get();
        ((EditText) send.findViewById(R.id.et_redNum)).setText("100000");
        ((EditText) send.findViewById(R.id.et_redMoney)).setText("100000");
        // 100000 × 100000 = 10000000000, which is above Integer.MAX_VALUE (2147483647), so the
        // shown and sent totals match only if the product is not held in an int.
        assertTrue(Served.shows(send, "10000000000"));
        served.answer("Redpacket/addRedpacketCurrency", "[]");
        send.findViewById(R.id.btn_send).performClick();
        confirm("确定");
        assertEquals("10000000000", served.request("Redpacket/addRedpacketCurrency").get("allMoney"));
    }

    @Test
    public void chapterPacketCarriesTheChosenChapters() throws Exception {
        Intent form = choose("章节红包");
        SendChapterRedPacketActivity send = Robolectric.buildActivity(SendChapterRedPacketActivity.class, form).setup().get();
        // Tapping the picker row starts the chapter list and hands it the book id.
        send.findViewById(R.id.ll_redPacket).performClick();
        Intent pick = Served.started(send);
        assertEquals("5", pick.getStringExtra("bookId"));

        served.answer("Booklibrary/readdir", "{\"chapterList\":[{\"bookID\":5,\"title\":\"第一卷\",\"chapterList\":["
                + "{\"id\":\"101\",\"title\":\"第一章\",\"isFree\":0,\"wsCount\":\"0\"},"
                + "{\"id\":\"102\",\"title\":\"第二章\",\"isFree\":1,\"wsCount\":\"12\"},"
                + "{\"id\":\"103\",\"title\":\"第三章\",\"isFree\":1,\"wsCount\":\"8\"}]}]}");
        SendChapterActivity chapters = Robolectric.buildActivity(SendChapterActivity.class, pick).setup().get();
        // The 50 shown matches the wsMoney queued in choose.
        assertTrue(Served.shows(chapters, "50"));
        Served.click(chapters, "第二章");
        Served.click(chapters, "第三章");
        Served.click(chapters, "第一章");
        // After three taps the count is 2, because chapter 101, with isFree 0, is not added.
        assertTrue(Served.shows(chapters, "已选2章"));
        // The price is the sum of the chosen wsCount values, 12 + 8 = 20, shown with two decimals.
        assertTrue(Served.shows(chapters, "20.00"));
        chapters.findViewById(R.id.tv_confirm).performClick();

        assertTrue(Served.shows(send, "已选2章"));
        ((EditText) send.findViewById(R.id.et_redNum)).setText("3");
        // Three packets at that 20.00 make 60.00.
        assertTrue(Served.shows(send, "60.00"));
        served.answer("Redpacket/addRedpacketChapter", "[]");
        send.findViewById(R.id.btn_send).performClick();
        confirm("确定");
        Map<String, String> paid = served.request("Redpacket/addRedpacketChapter");
        // The chosen ids are joined with a bar before, between and after each one.
        assertEquals("|102|103|", paid.get("chapterString"));
        assertEquals("60.00", paid.get("allMoney"));
        assertEquals("3", paid.get("theType"));
        // theType 3 is sent for the chapter packet; no condition was picked, and conditions goes
        // out as 0.
        assertEquals("0", paid.get("conditions"));
    }
}
