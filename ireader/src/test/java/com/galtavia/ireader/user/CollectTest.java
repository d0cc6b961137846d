/*
 * Walks the collections page, reached from the user tab's collect entry with user 7 signed in,
 * which holds one tab per collected kind in a ViewPager. Tabs past the first are selected by
 * moving the pager and running the main looper. They are then found among the activity's fragments
 * by class, so their views can be searched. Tests check the first-page request, the drawn titles,
 * the removal of a collected book list after confirmation, and the bookmarks tab switching between
 * novels and audio books.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.activity.CollectActivity;
import com.galtavia.ireader.user.ui.fragment.CollectListFragment;
import com.galtavia.ireader.user.ui.fragment.MarkDirectoryFragment;
import com.galtavia.ireader.user.ui.fragment.UserFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The collections from the user tab: posts, columns, book lists (taken off) and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    /**
     * A single empty page that answers the first tab's post list in tests that only look at later
     * tabs.
     */
    private static final String EMPTY = "{\"current_page\":1,\"last_page\":1,\"data\":[]}";

    @Rule
    public Served served = new Served();

    /**
     * No getUserInfo answer is queued here; only the stored profile with user_id 7 is set before
     * the main screen is built.
     */
    private CollectActivity collect() {
        served.signIn(7);
        Screens.profile("{\"user_id\":7}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(R.id.tv_collect));
            }
        }
        return Served.open(CollectActivity.class);
    }

    /**
     * Returns the view of the first attached fragment of the given class, and fails the test with
     * the class's simple name when none matches.
     */
    private static View tab(CollectActivity collect, Class<? extends Fragment> type) {
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void collectedPostsAndColumnsShowInTheirTabs() {
        // Both answers are queued before collect() opens the page, and the post list must be
        // requested for page 1.
        served.answer("forum/my/collect/list", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":11,\"title\":\"A kept post\"}]}");
        served.answer("collArticleList", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"id\":21,\"column_id\":2,\"title\":\"A kept article\"}]}");
        CollectActivity collect = collect();
        assertEquals("1", served.request("forum/my/collect/list").queryParameter("page"));
        assertTrue(Served.shows(collect, "A kept post"));
        ((ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(Served.shows(collect, "A kept article"));
    }

    @Test
    public void aBookListTakenOffLeavesTheTab() {
        served.answer("forum/my/collect/list", EMPTY);
        served.answer("userCollBooklist", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"booklist_id\":5,\"title\":\"Weekend reads\",\"novel_num\":4}]}");
        CollectActivity collect = collect();
        ((ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // The book-list tab is laid out so its rows have holders, and the list with novel_num 4
        // renders as 4本书.
        View lists = Served.laidOut(tab(collect, CollectListFragment.class));
        assertTrue(Served.shows(lists, "Weekend reads"));
        assertTrue(Served.shows(lists, "4本书"));

        // The row's option icon raises a confirmation dialog. Confirming sends booklist_id 5, and
        // the row leaves the adapter, bringing the count to zero.
        served.answer("cancelCollBooklist", "\"ok\"");
        RecyclerView rows = lists.findViewById(R.id.rvList);
        Served.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_option));
        Served.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("5", served.request("cancelCollBooklist").queryParameter("booklist_id"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void bookmarksListNovelsOrAudioBooks() {
        served.answer("forum/my/collect/list", EMPTY);
        // Novel and audio bookmarks answer on separate endpoints, and the tab opens on novels.
        served.answer("userNovelMarkDirectory", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":9,\"novel_name\":\"Marked novel\"}]}");
        served.answer("userListenMarkDirectory", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":3,\"novel_name\":\"Marked audio\"}]}");
        CollectActivity collect = collect();
        ((ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View marks = Served.laidOut(tab(collect, MarkDirectoryFragment.class));
        assertTrue(Served.shows(marks, "Marked novel"));
        // listen_rbtn switches to audio bookmarks, which must be requested once, and the tab is
        // laid out again before the new title is searched.
        Served.click(marks.findViewById(R.id.listen_rbtn));
        assertEquals(1, served.count("userListenMarkDirectory"));
        assertTrue(Served.shows(Served.laidOut(marks), "Marked audio"));
    }
}
