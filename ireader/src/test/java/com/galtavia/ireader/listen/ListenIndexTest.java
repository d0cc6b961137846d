/*
 * Hosts the fragment behind the "/main/recommend_listen_index" route in a MainActivity's rl_root
 * and checks the header above its list. A canned "listenIndex" answer fills the page. One test
 * fills the banner, picks and weekly lists and expects the weekly heading and both titles shown.
 * The other leaves out the banner and weekly lists and expects the heading absent and the banner
 * view GONE.
 */
package com.galtavia.ireader.listen;

import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The recommend tab's 有声 page beyond its picks: the featured banner and the week's picks.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenIndexTest {
    @Rule
    public final Served served = new Served();

    /**
     * Nothing is shared: each test queues its own "listenIndex" answer before opening the page.
     */
    @Before
    public void setUp() throws Exception {
    }

    private View openListenIndex() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigating a fragment route returns a new fragment instance. commitNow adds it
        // synchronously, so its view exists as soon as the call returns.
        Fragment index = (Fragment) ARouter.getInstance().build("/main/recommend_listen_index").navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.rl_root, index).commitNow();
        // Idling lets the page's request be answered and its header be filled before the header is
        // read.
        ShadowLooper.idleMainLooper();
        // The header is taken from the page's rv_list, where the banner and grids sit above the
        // list.
        return Served.header(index.getView().findViewById(R.id.rv_list));
    }

    @Test
    public void featuredBannerAndTheWeeksPicksShowAboveTheList() {
        // In this answer ft holds the banner entry, zbtj the picks and bzqt the weekly list; dtlj
        // is left empty.
        served.answer("listenIndex", "{\"ft\":[{\"id\":1,\"title\":\"Featured\",\"cover\":\"f.png\"}],"
                + "\"zbtj\":[{\"id\":2,\"title\":\"Picked\"}],\"bzqt\":[{\"id\":3,\"title\":\"Weekly one\"}],\"dtlj\":[]}");
        View header = openListenIndex();
        assertTrue(shows(header, "本周强推"));
        assertTrue(shows(header, "Weekly one"));
        assertTrue(shows(header, "Picked"));
    }

    @Test
    public void withoutFeaturedOrWeeklyListensTheirPartsStayHidden() {
        // Only the picks are given: with no ft or bzqt key the banner and weekly parts have
        // nothing to show.
        served.answer("listenIndex", "{\"zbtj\":[{\"id\":2,\"title\":\"Picked\"}],\"dtlj\":[]}");
        View header = openListenIndex();
        assertTrue(shows(header, "Picked"));
        // The weekly heading is hidden along with its empty grid.
        assertFalse(shows(header, "本周强推"));
        // The page's header: the banner first, then the two grids.
        View banner = ((ViewGroup) ((ViewGroup) header).getChildAt(0)).getChildAt(0);
        // The banner is reached by position, the first child of the header's first child, so any
        // change to the header's nesting moves this path.
        assertEquals(View.GONE, banner.getVisibility());
    }
}
