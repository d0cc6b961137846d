/*
 * A single Robolectric test opens MineRedPacketActivity through the intent that
 * RedPacketActivity's title button starts. The totals and lists for the received and sent tabs are
 * set before the screen is built. The test then checks the count and packets on each tab, with
 * received amounts shown as "+20" and sent ones as "-100".
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertTrue;

import com.galtavia.R;
import com.galtavia.Served;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My red packets, received and sent, each with its total. */
@RunWith(RobolectricTestRunner.class)
public class MineRedPacketActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void receivedAndSentTabsShowTheirTotalsAndPackets() throws Exception {
        RedPacketActivity square = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        square.findViewById(R.id.fl_title_right).performClick();

        // All four answers are set before the screen is built, because it requests them when
        // created.
        served.answer("Redpacket/myReceiveRedpacketTotal", "{\"RedpacketSum\":35,\"RedpacketCount\":2}");
        served.answer("Redpacket/myReceiveRedpacket", "[{\"mialshu\":\"收到的祝福\",\"money\":20,\"addTime\":\"昨天\"},{\"mialshu\":\"又一个\",\"money\":15,\"addTime\":\"今天\"}]");
        served.answer("Redpacket/mySendRedpacketTotal", "{\"RedpacketSum\":100,\"RedpacketCount\":1}");
        served.answer("Redpacket/mySendRedpacket", "[{\"mialshu\":\"发出的祝福\",\"allMoney\":100,\"addTime\":\"前天\"}]");
        MineRedPacketActivity mine = Robolectric.buildActivity(MineRedPacketActivity.class, Served.started(square)).setup().get();
        assertTrue(Served.shows(mine, "共2个红包"));
        assertTrue(Served.shows(mine, "收到的祝福"));
        assertTrue(Served.shows(mine, "+20"));

        // Switching to "发出的红包" swaps in the sent total and the sent list.
        Served.click(mine, "发出的红包");
        assertTrue(Served.shows(mine, "共1个红包"));
        assertTrue(Served.shows(mine, "发出的祝福"));
        // A sent packet shows its allMoney with a minus sign.
        assertTrue(Served.shows(mine, "-100"));
    }
}
