/*
 * Drives the red-packet square against canned server replies. The @Before step signs in as user 7,
 * queues a square of four packets and opens it, and each test grabs a packet by its title through
 * the dialog that tapping the row shows. The four packets cover an ordinary grab (71), one with
 * isHas and isDone set (72), a packet tied to book 8 with conditions 1 (73) and one whose theUser
 * is 7 (74). Tests follow a grab into the details screen or the reader, or check the refusals and
 * the paging of the square.
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.TestReadActivity;
import com.galtavia.db.BookList;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The red-packet square: grabbing, the details, and the packets paid out for reading. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {
    /**
     * Each test queues replies on this rule and reads back the requests the activities made.
     */
    @Rule
    public final Served served = new Served();
    /**
     * Opened once per test by openSquare; the dialogs and started intents are all read from it.
     */
    private RedPacketActivity square;

    @Before
    public void openSquare() throws Exception {
        // Saving uid 7 makes packet 74, whose theUser is 7, the signed-in user's own.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        served.answer("Redpacket/Redpacketsquare", "["
                + "{\"id\":71,\"picture\":\"/r.png\",\"theFace\":\"/f.png\",\"theUser\":9,\"BookID\":5,\"theType\":1,\"conditions\":0,\"title\":\"红包之书\",\"miaoshu\":\"恭喜发财\",\"nickname\":\"发包人\",\"addTime\":\"今天\"},"
                + "{\"id\":72,\"picture\":\"/r.png\",\"theFace\":\"/f.png\",\"theUser\":9,\"isHas\":1,\"title\":\"已领之书\",\"isDone\":1},"
                + "{\"id\":73,\"picture\":\"/r.png\",\"theFace\":\"/f.png\",\"theUser\":9,\"BookID\":8,\"theType\":1,\"conditions\":1,\"title\":\"读书红包\"},"
                + "{\"id\":74,\"picture\":\"/r.png\",\"theFace\":\"/f.png\",\"theUser\":7,\"theType\":1,\"title\":\"自己的红包\"}]");
        square = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        assertTrue(Served.shows(square, "发包人 · 今天"));
        // getOrDefault with an empty default passes whether the first square request leaves BookID
        // out or sends it empty.
        assertEquals("", served.request("Redpacket/Redpacketsquare").getOrDefault("BookID", ""));
    }

    /**
     * Taps the row with that title and returns the dialog the tap opened, taken as the latest one
     * Robolectric tracked.
     */
    private Dialog rob(String title) throws Exception {
        Served.click(square, title);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void grabbedPacketShowsItsDetails() throws Exception {
        served.answer("Redpacket/getRedpacketCurrency", "[]");
        Dialog dialog = rob("红包之书");
        assertTrue(Served.shows(square, "红包之书"));
        Served.tap(dialog.findViewById(R.id.iv_btn));
        // The grab sends the packet's id, 71, as redpacketID, and the empty-array reply leads on
        // to the details screen for the same id.
        assertEquals("71", served.request("Redpacket/getRedpacketCurrency").get("redpacketID"));
        Intent details = Served.started(square);
        assertEquals("71", details.getStringExtra("redPacketId"));

        // The details screen is built from the intent the grab started, so both of its requests
        // need replies queued before it is set up.
        served.answer("Redpacket/singleRadpacketHistory", "{\"picture\":\"/r.png\",\"theFace\":\"/f.png\",\"title\":\"红包之书\",\"miaoshu\":\"恭喜发财\",\"nickname\":\"发包人\",\"progress\":\"已领取1/5个\"}");
        served.answer("Redpacket/singleRadpacketPeople", "[{\"theFace\":\"/f.png\",\"nickname\":\"领取人\",\"money\":20,\"theType\":1,\"addTimetemp\":\"刚刚\"}]");
        RedPacketDetailsActivity shown = Robolectric.buildActivity(RedPacketDetailsActivity.class, details).setup().get();
        assertTrue(Served.shows(shown, "已领取1/5个"));
        // A money value of 20 is shown with the SAN unit appended, as 20SAN.
        assertTrue(Served.shows(shown, "20SAN"));
        assertEquals("1", served.request("Redpacket/singleRadpacketPeople").get("page"));

        // Packet 72, with isHas and isDone set, opens the details for 72 straight from the row
        // tap.
        Served.click(square, "已领之书");
        assertEquals("72", Served.started(square).getStringExtra("redPacketId"));
    }

    @Test
    public void aGrabWhoseReplyIsNoJsonLeavesTheSquareOpen() throws Exception {
        // A reply cut short: the client reads no JSON from it and hands the dialog no object.
        served.answer("Redpacket/getRedpacketCurrency", "[");
        Served.tap(rob("红包之书").findViewById(R.id.iv_btn));
        assertEquals("71", served.request("Redpacket/getRedpacketCurrency").get("redpacketID"));
        assertTrue(Served.shows(square, "红包之书"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        // Fifteen packets, ids 101 to 115, make up page 1; scrolling to the last of them is what
        // leads to the next-page request.
        StringBuilder full = new StringBuilder("[");
        for (int i = 1; i <= 15; i++) {
            full.append(i > 1 ? "," : "").append("{\"id\":").append(100 + i).append(",\"picture\":\"/r.png\",\"theFace\":\"/f.png\",\"title\":\"广场红包").append(i).append("\"}");
        }
        served.answer("Redpacket/Redpacketsquare", full + "]");
        SuperRecyclerView list = square.findViewById(R.id.recyclerView_shujia);
        // A refresh reloads page 1 with these fifteen packets in place of the four from
        // openSquare.
        list.setRefreshing(true);
        assertTrue(Served.shows(square, "广场红包1"));
        served.request("Redpacket/Redpacketsquare");

        served.refuse("Redpacket/Redpacketsquare", "服务器繁忙");
        list.scrollToPosition(14);
        assertTrue(Served.shows(square, "广场红包15"));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Position 14 is the fifteenth and last row; going idle there asks for page 2, which is
        // refused and toasted.
        assertEquals("2", served.request("Redpacket/Redpacketsquare").get("page"));
        assertTrue(Served.toasted("服务器繁忙"));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The refused page is not counted as loaded, so the next idle event asks for page 2 again
        // rather than page 3.
        assertEquals("2", served.request("Redpacket/Redpacketsquare").get("page"));
    }

    @Test
    public void readToEarnOpensThePacketsBookInTheReader() throws Exception {
        served.answer("Booklibrary/bookdetail", "{\"id\":8,\"title\":\"读书之书\",\"authorObj\":{\"penName\":\"作者己\"}}");
        Served.tap(rob("读书红包").findViewById(R.id.iv_btn));
        // Grabbing the packet with conditions 1 fetches its book, 8, before the reader opens.
        assertEquals("8", served.request("Booklibrary/bookdetail").get("BookID"));
        Intent reader = null;
        // The reader intent appears only once the book reply has been handled, so the loop polls
        // up to 100 times with Served.shows between checks; a null after all tries fails at
        // getComponent below.
        for (int i = 0; i < 100 && reader == null; i++) {
            Served.shows(square, "读书红包");
            reader = Served.started(square);
        }
        assertEquals(TestReadActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getBooleanExtra("isRedPacket", false));
        // The packet id travels as an int extra and the fetched book as a serializable BookList.
        assertEquals(73, reader.getIntExtra("redPacketId", 0));
        assertEquals("读书之书", ((BookList) reader.getSerializableExtra("bookList")).getBookname());
    }

    @Test
    public void ownPacketIsNotGrabbedAndAGoneOneReloadsTheSquare() throws Exception {
        Served.tap(rob("自己的红包").findViewById(R.id.iv_btn));
        // Packet 74 was sent by user 7, so the tap is refused with a toast and no grab request is
        // made.
        assertTrue(Served.toasted("不能抢自己的红包哦"));
        assertEquals(0, served.count("Redpacket/getRedpacketCurrency"));

        // A reply with status 3 and the message 红包已抢完 is queued for the next grab.
        served.answer("Redpacket/getRedpacketCurrency", 3, "红包已抢完", "[]");
        ShadowDialog.getLatestDialog().dismiss();
        Served.tap(rob("红包之书").findViewById(R.id.iv_btn));
        served.request("Redpacket/getRedpacketCurrency");
        assertTrue(Served.toasted("红包已抢完"));
        // That reply reloads the square from page 1 and starts no screen.
        assertEquals("1", served.request("Redpacket/Redpacketsquare").get("page"));
        assertFalse(Served.started(square) != null);
    }
}
