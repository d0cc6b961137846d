/*
 * Opens each audiobook screen the way a user reaches it: from the listen page, the listen shelf's
 * long-press menu, the details' play button, the subscribe-all dialog, a category row and a listen
 * bookmark. Each screen is filled from canned answers queued on the Served rule. The tests then
 * check both what the screen shows and the query parameters of the requests it sent. Rows are read
 * through row, which scrolls to an adapter position, idles and lays the window out before fetching
 * the holder. Coin balances are written straight into UserManager, which decides between
 * subscribing and opening recharge.
 */
package com.galtavia.ireader.listen;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.listen.ui.activity.ListenCustomActivity;
import com.galtavia.ireader.listen.ui.activity.ListenDetailsActivity;
import com.galtavia.ireader.listen.ui.activity.ListenDirectoryActivity;
import com.galtavia.ireader.listen.ui.activity.ListenListActivity;
import com.galtavia.ireader.listen.ui.activity.ListenPlayActivity;
import com.galtavia.ireader.user.ui.activity.ChargeActivity;
import com.galtavia.ireader.user.ui.activity.CollectActivity;
import com.galtavia.ireader.user.ui.fragment.MarkDirectoryFragment;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The audiobook screens, each from its caller's tap: the details from the 有声 page and the listen
 * shelf's menu, the player from the details, the custom subscribe from the shelf's subscribe-all
 * dialog, a listen category's audiobooks and a listen bookmark's directory.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenScreensTest {
    /**
     * Details of audiobook 40. The anchor gives the anchor line, first_type_name, process_name and
     * episode_num give "Drama·连载·12集", last_episode_title gives the directory line and
     * listen_post_num gives the comment count. start_episode_id 401 is the episode the play button
     * asks for.
     */
    private static final String DETAILS = "{\"id\":40,\"title\":\"An audiobook\",\"cover\":\"c.png\",\"author_nickname\":\"Writer\","
            + "\"anchor\":\"Voice\",\"first_type_name\":\"Drama\",\"process_name\":\"连载\",\"episode_num\":12,"
            + "\"description\":\"A story told aloud\",\"last_episode_title\":\"Ep 12\",\"start_episode_id\":401,\"listen_post_num\":1,"
            + "\"post\":[{\"id\":1,\"user_id\":5,\"content\":\"Loved it\",\"img\":[],"
            + "\"user\":{\"user_id\":5,\"user_nickname\":\"Fan\",\"fans_level\":1,\"fans_level_name\":\"L1\"}}]}";
    /**
     * One listen entry on the shelf, sent both as the shelf page's only row and as the shelf
     * menu's detail answer.
     */
    private static final String SHELF_LISTEN = "{\"id\":1,\"type\":\"listen\",\"listen_id\":40,\"read_episode_id\":401,"
            + "\"listen\":{\"id\":40,\"title\":\"An audiobook\",\"author_nickname\":\"Writer\"}}";
    /** One volume: a free episode and two paid ones, the second already subscribed. */
    private static final String DIRECTORY = "{\"data\":[{\"title\":\"Volume 1\",\"episode_num\":3,\"episode_list\":["
            + "{\"id\":501,\"title\":\"Free one\"},"
            + "{\"id\":502,\"title\":\"Paid one\",\"is_pay\":true,\"price\":10},"
            + "{\"id\":503,\"title\":\"Owned one\",\"is_pay\":true,\"is_subscribe\":true,\"price\":10}]}]}";

    @Rule
    public final Served served = new Served();

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not bound. The list is
     * therefore scrolled there, the looper idled and the whole window laid out before the holder
     * is read.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        Served.laidOut(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the next started intent's class name. If nothing was started, the intent is null and
     * the call fails.
     */
    private static String startedName() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Saves user 7 with the given balance in user_gold2, a string field. The player and the custom
     * subscribe screen read it to choose between subscribing and opening recharge.
     */
    private static void balance(String coins) {
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"" + coins + "\"}", UserBean.class));
    }

    /** The view of the fragment the route names, hosted where the main screen's tabs are. */
    private static View hosted(String route, boolean listen) {
        // Each call builds a fresh MainActivity to host the fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The isListen flag is passed to every route; the shelf is opened with true, the others
        // with false.
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).withBoolean("isListen", listen).navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.rl_root, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.getView();
    }

    /** The listen shelf's menu of its one audiobook. */
    private Dialog shelfMenu() {
        // The shelf is only loaded for a signed-in user, so sign-in comes before the shelf
        // answers.
        served.signIn(7);
        served.answer("listenShelf", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[" + SHELF_LISTEN + "]}")
                .answer("shelfListenDetail", SHELF_LISTEN);
        // The one audiobook sits at adapter position 1 of the shelf list, and a long press on it
        // opens its menu.
        row(hosted("/main/fragment_shell", true).findViewById(R.id.rv_list), 1).performLongClick();
        // One second of idling lets the menu's delayed work finish, so the latest dialog is the
        // menu itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anAudiobookOnTheListenPageOpensItsDetails() {
        // The pick carries id 40, which the details request must send as listen_id.
        served.answer("listenIndex", "{\"zbtj\":[{\"id\":40,\"title\":\"An audiobook\"}],\"dtlj\":[]}").answer("listenDeatil", DETAILS);
        View header = Served.header(hosted("/main/recommend_listen_index", false).findViewById(R.id.rv_list));
        // The picks grid is a RecyclerView nested in the header, so its row is read the same way.
        click(row(header.findViewById(R.id.rv_picks), 0));

        ListenDetailsActivity details = Served.open(ListenDetailsActivity.class);
        assertEquals("40", served.request("listenDeatil").queryParameter("listen_id"));
        assertTrue(shows(details, "主播：Voice"));
        assertTrue(shows(details, "Drama·连载·12集"));
        assertTrue(shows(details, "目录 · 更新至Ep 12"));
        assertTrue(shows(details, "评论(1)"));
        assertTrue(shows(details, "Loved it"));
    }

    @Test
    public void theListenShelfMenusDetailOpensTheDetailsAndTheirDirectory() {
        served.answer("listenDeatil", DETAILS).answer("listenDirectory", DIRECTORY);
        // The menu's ids come from the library module's R, not the app's.
        click(shelfMenu().findViewById(com.galtavia.R.id.listen_desc_tv));
        ListenDetailsActivity details = Served.open(ListenDetailsActivity.class);
        assertTrue(shows(details, "An audiobook"));

        // The directory opened from the details asks for the same audiobook, 40.
        click(details.findViewById(R.id.tv_directory));
        ListenDirectoryActivity directory = Served.open(ListenDirectoryActivity.class);
        assertEquals("40", served.request("listenDirectory").queryParameter("listen_id"));
        assertTrue(shows(directory, "An audiobook"));
        assertTrue(shows(directory, "Paid one"));
    }

    @Test
    public void thePlayerFromTheDetailsPlaysAFreeEpisodeAndAsksToSubscribeAPaidOne() {
        // The player is only used signed in here; the saved user has no coins until balance is
        // called.
        served.signIn(7);
        served.answer("listenDeatil", DETAILS).answer("episodeDetail", "{\"id\":401,\"title\":\"Ep 1\",\"path\":\"audio/401.mp3\","
                + "\"next_episode_id\":402,\"listen\":{\"id\":40,\"title\":\"An audiobook\"}}");
        // The shadow media player plays only data sources that have media info registered. The
        // source must match exactly, so it is audioBaseUrl plus the episode's path. A 60000 ms
        // duration shows as 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConstants.audioBaseUrl + "audio/401.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Opened by route with listenId 40, so the details load without going through a list.
        ListenDetailsActivity details = Served.route(ListenDetailsActivity.class, "/main/activity_listen_details", "listenId", 40);
        click(details.findViewById(R.id.tv_play));

        ListenPlayActivity player = Served.open(ListenPlayActivity.class);
        assertEquals("401", served.request("episodeDetail").queryParameter("episode_id"));
        assertEquals("40", served.request("episodeDetail").queryParameter("listen_id"));
        assertTrue(shows(player, "Ep 1"));
        // While playing, the play button shows the pause label; after the next tap it shows the
        // play label.
        assertTrue("playing", shows(player, "暂停"));
        assertTrue(shows(player, "01:00"));
        click(player.findViewById(R.id.tv_play));
        assertTrue("paused", shows(player, "播放"));
        // A free episode needs no subscription, so the subscribe strip is hidden.
        assertFalse(player.findViewById(R.id.ll_subscribe).isShown());
        // Episode 401 has no pre_episode_id, so going back only shows a toast.
        click(player.findViewById(R.id.tv_pre));
        assertEquals("没有上一集了", Served.toast());

        // the next episode is paid and not subscribed: nothing plays, it asks to be subscribed
        served.answer("episodeDetail", "{\"id\":402,\"title\":\"Ep 2\",\"path\":\"audio/402.mp3\",\"is_pay\":true,\"price\":5,"
                + "\"pre_episode_id\":401,\"listen\":{\"id\":40,\"title\":\"An audiobook\"}}");
        click(player.findViewById(R.id.tv_next));
        assertEquals("402", served.request("episodeDetail").queryParameter("episode_id"));
        assertTrue(shows(player, "本集需订阅：5.0书币"));
        // No coins are saved yet, so the balance reads 0 and 0 is below the price of 5.
        assertTrue(shows(player, "余额：0书币"));
        assertTrue(shows(player, "播放"));
        click(player.findViewById(R.id.tv_subscribe));
        // With too few coins the subscribe tap sends no request and opens ChargeActivity instead.
        assertEquals(0, served.count("listenSubscribe"));
        assertEquals(ChargeActivity.class.getName(), startedName());

        // with enough coins the episode is subscribed and asked again
        balance("20");
        served.answer("listenSubscribe", "\"ok\"");
        click(player.findViewById(R.id.tv_subscribe));
        assertEquals("402", served.request("listenSubscribe").queryParameter("episode_ids"));
        // Three episode requests in all: 401, 402, and 402 again after the subscription succeeds.
        assertEquals(3, served.count("episodeDetail"));
    }

    @Test
    public void customSubscribeFromTheShelfMenuSubscribesThePickedPaidEpisodes() {
        served.answer("listenDirectory", DIRECTORY).answer("listenSubscribe", "\"ok\"");
        // The menu's subscribe-all entry opens a dialog whose tv_custom opens the custom subscribe
        // screen.
        click(shelfMenu().findViewById(com.galtavia.R.id.all_ding_tv));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom));

        ListenCustomActivity custom = Served.open(ListenCustomActivity.class);
        assertTrue(shows(custom, "Volume 1"));
        assertTrue(shows(custom, "Free one"));
        // The episodes fill the rows from position 0: the free one, the paid one and the owned
        // one.
        RecyclerView list = custom.findViewById(R.id.rv_list);
        // free and owned episodes can't be picked
        click(row(list, 0));
        click(row(list, 2));
        TextView total = custom.findViewById(R.id.tv_total);
        assertEquals("0书币", total.getText().toString());
        click(row(list, 1));
        assertEquals("10.0书币", total.getText().toString());
        // A second tap on the paid row unpicks it and the total drops back to 0.
        click(row(list, 1));
        assertEquals("0书币", total.getText().toString());
        // Select-all picks only the one pickable paid episode, so the total is 10.0 and not 20.0.
        click(Served.text(custom.getWindow().getDecorView(), "全选"));
        assertEquals("10.0书币", total.getText().toString());

        // beyond the balance it goes to recharge
        click(custom.findViewById(R.id.tv_subscribe));
        assertEquals(0, served.count("listenSubscribe"));
        assertEquals(ChargeActivity.class.getName(), startedName());

        // 100 coins covers 10, and only the picked paid episode 502 goes in episode_ids.
        balance("100");
        click(custom.findViewById(R.id.tv_subscribe));
        assertEquals("502", served.request("listenSubscribe").queryParameter("episode_ids"));
        assertEquals("订阅成功", Served.toast());
    }

    @Test
    public void aListenCategoryListsItsAudiobooks() {
        // The description's line break is removed in the list row, which is why it is expected as
        // "Toldaloud".
        served.answer("listenTypeList", "[{\"type_id\":3,\"type_name\":\"Drama\"}]")
                .answer("categoryListenList", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":40,\"title\":\"An audiobook\","
                        + "\"author_nickname\":\"Writer\",\"first_type_name\":\"Drama\",\"episode_num\":12,\"description\":\"Told\\naloud\"}]}");
        // Row 0 is the Drama category with type_id 3, sent as first_type_id.
        click(row(hosted("/main/fragment_listen_sort", false).findViewById(R.id.rv_list), 0));

        ListenListActivity list = Served.open(ListenListActivity.class);
        assertEquals("3", served.request("categoryListenList").queryParameter("first_type_id"));
        assertTrue(shows(list, "Drama"));
        // The row's subtitle joins author, type and episode count with "·".
        assertTrue(shows(list, "Writer·Drama·12集"));
        assertTrue(shows(list, "Toldaloud"));
        click(row(list.findViewById(R.id.rv_list), 0));
        assertEquals(ListenDetailsActivity.class.getName(), startedName());
    }

    @Test
    public void aListenBookmarkOpensItsDirectoryWhereAnEpisodePlays() {
        served.signIn(7);
        // The collect screen's other pages get empty answers, so only the listen bookmark list has
        // a row.
        served.answer("forum/my/collect/list", "{\"current_page\":1,\"last_page\":1,\"data\":[]}")
                .answer("userNovelMarkDirectory", "{\"current_page\":1,\"last_page\":1,\"data\":[]}")
                .answer("userListenMarkDirectory", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":40,\"novel_name\":\"Marked audio\"}]}")
                .answer("listenDirectory", DIRECTORY);
        CollectActivity collect = Served.route(CollectActivity.class, "/main/collect");
        ((androidx.viewpager.widget.ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View marks = null;
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarkDirectoryFragment) {
                marks = fragment.getView();
            }
        }
        // listen_rbtn switches the bookmarks from novels to listens.
        click(marks.findViewById(R.id.listen_rbtn));
        click(row(marks.findViewById(R.id.mrv), 0));

        ListenDirectoryActivity directory = Served.open(ListenDirectoryActivity.class);
        // The bookmark's novel_id, 40, is sent as the directory's listen_id.
        assertEquals("40", served.request("listenDirectory").queryParameter("listen_id"));
        assertTrue(shows(directory, "Marked audio"));
        RecyclerView list = directory.findViewById(R.id.rv_list);
        // In the directory, the volume title takes row 0 and the episodes follow.
        assertTrue(shows(row(list, 0), "Volume 1"));
        assertTrue(shows(row(list, 1), "Free one"));

        // Reversing the order puts the last episode, 503, right under the volume title.
        click(Served.text(directory.getWindow().getDecorView(), "倒序"));
        assertTrue(shows(row(list, 1), "Owned one"));
        click(row(list, 1));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListenPlayActivity.class.getName(), play.getComponent().getClassName());
        // The owned episode opens the player directly, with listen 40 and episode 503 as int
        // extras.
        assertEquals(40, play.getIntExtra("listen_id", 0));
        assertEquals(503, play.getIntExtra("episode_id", 0));
    }
}
