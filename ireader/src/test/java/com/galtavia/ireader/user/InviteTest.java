/*
 * Opens InviteActivity by its route with a canned invite answer and checks that the code, the
 * invited count and the reward are written into the page's text. It then opens the picture card
 * dialog, checks the nickname and the size of the QR image, and saves the card into a mounted
 * album, expecting a JPEG and a toast.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.user.ui.activity.InviteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Inviting friends: the code and count, and the QR card of the invite link, saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Rule
    public Served served = new Served();

    @Test
    public void inviteShowsTheCodeAndItsQrCardThatSavesToTheAlbum() {
        served.signIn(7);
        Screens.profile("{\"user_id\":7,\"user_nickname\":\"Reader Seven\"}");
        // The code AB12, the count 3 and the reward 300 come back inside the two formatted lines
        // checked below.
        served.answer("getMyInviteData", "{\"invite_url\":\"http://invite.example/7\",\"invite_code\":\"AB12\","
                + "\"invite_user_count\":3,\"reward_gold\":300}");
        InviteActivity invite = Served.route(InviteActivity.class, "/main/invite");
        assertTrue(Served.shows(invite, "我的邀请码：AB12"));
        assertTrue(Served.shows(invite, "已邀请3人，获得300书币"));

        // tv_pic opens the card as a dialog, so the card's views are read from the latest dialog's
        // decor view.
        Served.click(invite.findViewById(R.id.tv_pic));
        android.view.View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Served.shows(card, "Reader Seven"));
        ImageView code = card.findViewById(R.id.iv_code);
        assertNotNull(code.getDrawable());
        // The QR image is expected to be 98 dp wide: density times 98, with a delta of 1 pixel for
        // rounding.
        assertEquals(card.getResources().getDisplayMetrics().density * 98, code.getDrawable().getIntrinsicWidth(), 1);

        // The album is mounted before the save tap so that the JPEG written by the tap can be
        // found afterwards.
        Served.Album album = Served.Album.mount();
        Served.click(card.findViewById(R.id.tv_save));
        assertTrue(album.holdsJpeg());
        assertEquals("已保存至相册", Served.toast());
    }
}
