/*
 * Checks the listen variant of the shelf fragment: it is built by its router path with isListen
 * set, added into MainActivity's rl_root container, and loaded from the listenShelf answer.
 * menuOfOneListen brings the page to the point where a long press has fetched one listen's detail
 * and shown its menu dialog. Both tests then click one menu entry and check the request it sent
 * and the entry's selected state, one with the server accepting and one with it refusing.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The listen shelf: the shelf's fragment opened by its route with "isListen", hosted where the
 * shelf lives, and the menu of one listen.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenShelfTest {
    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        served.signIn(7);
    }

    /** The listen shelf with one listen, and that listen's menu opened by a long press. */
    private Dialog menuOfOneListen() {
        // One listen row; the same JSON also answers the detail request, so the menu works on
        // listen_id 40.
        String listen = "{\"id\":1,\"type\":\"listen\",\"listen_id\":40,\"read_episode_title\":\"Ep 2\","
                + "\"listen\":{\"id\":40,\"title\":\"An audiobook\",\"author_nickname\":\"Voice\"}}";
        served.answer("listenShelf", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[" + listen + "]}")
                .answer("shelfListenDetail", listen);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shelf = (Fragment) ARouter.getInstance().build("/main/fragment_shell").withBoolean("isListen", true).navigation();
        // commitNow attaches the fragment at once, so its view exists when the looper is idled and
        // a row is looked up.
        main.getSupportFragmentManager().beginTransaction().add(R.id.rl_root, shelf).commitNow();
        ShadowLooper.idleMainLooper();
        // The first load asks for group 0.
        assertEquals("0", served.request("listenShelf").queryParameter("group_id"));
        View row = ShelfTest.row(shelf.getView(), 1);
        assertTrue(shows(row, "An audiobook"));

        // A long press on the row loads the listen's detail; the menu dialog is shown once the
        // looper runs.
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals("40", served.request("shelfListenDetail").queryParameter("listen_id"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listenShelfShowsItsListensAndTheMenuPinsOne() {
        served.answer("updateListenShelfTop", "\"ok\"");
        Dialog menu = menuOfOneListen();
        // Loads so far are counted, so the check at the end sees a further load caused by the pin.
        int loads = served.count("listenShelf");
        click(menu.findViewById(com.galtavia.R.id.tv_top));
        // Pinning sends type 1 and leaves the pin entry selected.
        assertEquals("1", served.request("updateListenShelfTop").queryParameter("type"));
        assertTrue(menu.findViewById(com.galtavia.R.id.tv_top).isSelected());
        assertTrue("the listen shelf loads again", served.count("listenShelf") > loads);
    }

    @Test
    public void aReminderTheServerRefusesStaysOff() {
        // The reminder endpoint is made to fail with HTTP 400 and a message before the menu is
        // opened.
        served.refuse("updateListenRemind", 400, "Reminders are full");
        Dialog menu = menuOfOneListen();
        View reminder = menu.findViewById(com.galtavia.R.id.tv_update);
        click(reminder);
        assertEquals("1", served.request("updateListenRemind").queryParameter("type"));
        // The server's message reaches the user as a toast, and the reminder entry stays
        // unselected.
        assertEquals("Reminders are full", Served.toast());
        assertFalse(reminder.isSelected());
    }
}
