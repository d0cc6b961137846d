/*
 * Checks the recommend tab's rows that follow its book sections: it stubs the boy or girl index
 * and the endpoints those rows call, opens the tab from MainActivity, and reads rows by adapter
 * position. section and page build the JSON, and row scrolls and idles so the holder at a position
 * exists before it is read; positions therefore depend on how many sections an index answer
 * carries. Clicks are checked by the requests they send, the text the rows show afterwards, and
 * the activities they start.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.MoreActivity;
import com.galtavia.ireader.home.ui.activity.RankActivity;
import com.galtavia.ireader.home.ui.fragment.RecommendFragment;
import com.galtavia.ireader.rank.ui.activity.YoungActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recommend pages' rows beyond their sections: the rank row with its boards, the guesses and
 * their change, the AI pick, the rookies, and each title's "more".
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendRowsTest {
    /**
     * One book: %d fills novel_id and %s fills novel_name; the author is always "A".
     */
    private static final String BOOK = "{\"novel_id\":%d,\"novel_name\":\"%s\",\"novel_author\":\"A\"}";

    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
    }

    /**
     * Builds one keyed section with one book named after it; for example section("zbtj",
     * "Editors", 1001, 1) gives "zbtj":{"name":"Editors","type":1001,"data":[...]} holding book 1
     * named "Editors book", so tests find a section's book by its name plus " book".
     */
    private static String section(String key, String name, int type, int id) {
        return "\"" + key + "\":{\"name\":\"" + name + "\",\"type\":" + type + ",\"data\":[" + String.format(BOOK, id, name + " book") + "]}";
    }

    /**
     * A one-page list answer holding a single book with the given id and name.
     */
    private static String page(int id, String name) {
        return "{\"current_page\":1,\"last_page\":1,\"data\":[" + String.format(BOOK, id, name) + "]}";
    }

    /**
     * Opens MainActivity, clicks the recommend tab and returns the rv_list of the
     * RecommendFragment found among the support fragments; with none there, the test fails.
     */
    private RecyclerView openRecommend() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(main.findViewById(R.id.tv_recommend));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                return fragment.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no recommend tab");
    }

    /**
     * Scrolls first and idles, because findViewHolderForAdapterPosition returns null for a
     * position that isn't laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void boysPageRanksItsBoardsChangesItsGuessesAndOpensMore() {
        // The boys' index carries two sections and one guess; the rank boards, the guess change,
        // the AI pick and "more" each get their own answer.
        served.answer("v1/appBoyIndex", "{" + section("zbtj", "Editors", 1001, 1) + "," + section("rdtj", "Hot", 1002, 2)
                + ",\"like\":[{\"name\":\"Because you read A\",\"data\":" + String.format(BOOK, 3, "Liked book") + "}]}")
                .answer("hotSaleListNew", page(4, "Hot seller")).answer("monthTicketListNew", page(5, "Ticket winner"))
                .answer("homeLikeChange", "[{\"name\":\"Another guess\",\"data\":" + String.format(BOOK, 6, "Guessed book") + "}]")
                .answer("aiRecommend", String.format(BOOK, 7, "AI book")).answer("moreRec", "[" + String.format(BOOK, 8, "More book") + "]");
        RecyclerView list = openRecommend();
        // Banner header, two sections (title and books each), then the rank title fifth.
        View rank = row(list, 5);
        assertTrue(shows(rank, "排行榜"));
        assertTrue(shows(rank, "Hot seller"));
        // The month board reloads the rank row from monthTicketListNew with novel_sex 1 on this
        // page, and the row then shows that answer's book.
        click(rank.findViewById(R.id.bt_month));
        assertEquals("1", served.request("monthTicketListNew").queryParameter("novel_sex"));
        assertTrue(shows(row(list, 5), "Ticket winner"));

        // Position 6 is the AI pick; its click starts a detail carrying the aiRecommend book,
        // novel_id 7, as the "book" parcelable.
        click(row(list, 6).findViewById(R.id.ai_tv));
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(7, ((com.galtavia.ireader.home.server.entity.BookPoster) detail.getParcelableExtra("book")).getNovel_id());

        View likes = row(list, 7);
        assertTrue(shows(likes, "Because you read A"));
        // The change button swaps the guesses for the homeLikeChange answer in the same row.
        click(likes.findViewById(R.id.chage_tv));
        assertTrue(shows(row(list, 7), "Another guess"));

        // "more" on the rank title starts RankActivity, while "more" on the first section's title
        // starts MoreActivity, which loads moreRec with that section's type 1001 as rec_type and
        // shows its name.
        click(row(list, 5).findViewById(R.id.tv_more));
        assertTrue(Served.started() instanceof RankActivity);
        click(row(list, 1).findViewById(R.id.tv_more));
        Activity more = Served.started();
        assertTrue(more instanceof MoreActivity);
        assertEquals("1001", served.request("moreRec").queryParameter("rec_type"));
        assertTrue(shows(more.getWindow().getDecorView(), "Editors"));
    }

    @Test
    public void aPulledDownPageShowsNoBooksOfThePageBefore() {
        // One section of type 1001, so its book sits at position 2.
        served.answer("v1/appBoyIndex", "{" + section("zbtj", "Editors", 1001, 1) + "}");
        RecyclerView list = openRecommend();
        assertTrue(shows(row(list, 2), "Editors book"));
        // A section of type 0: its title takes a book row's type, with no books of its own.
        served.answer("v1/appBoyIndex", "{" + section("zbtj", "Picks", 0, 2) + "}");
        ((MyRefreshLayout) list.getParent()).autoRefresh(0);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(row(list, 2), "Picks book"));
        // After the refresh no row of the whole list still shows the first page's book.
        assertFalse(shows(list, "Editors book"));
    }

    @Test
    public void girlsPageShowsItsRookiesInTheirPlaceAndTheirMoreOpensTheNewPicks() {
        // Stores 1 under recommend_setting_tag before MainActivity is built; the test then answers
        // the girls' endpoints, v1/appGirlIndex with four sections and appGirlIndex with the
        // rookies.
        Hawk.put("recommend_setting_tag", 1);
        served.answer("v1/appGirlIndex", "{" + section("zbtj", "A", 2001, 1) + "," + section("rdtj", "B", 2002, 2) + ","
                + section("zblj", "C", 2003, 3) + "," + section("bzqt", "D", 2004, 4) + "}")
                .answer("appGirlIndex", "{\"xxtj\":[" + String.format(BOOK, 9, "Rookie book") + "]}")
                .answer("newbest", page(10, "Best new"));
        RecyclerView list = openRecommend();
        // With four sections present, the rookie row is expected at position 11.
        View rookies = row(list, 11);
        assertTrue(shows(rookies, "新秀推荐"));
        assertTrue(shows(rookies, "Rookie book"));
        click(rookies.findViewById(R.id.tv_more));
        assertTrue(Served.started() instanceof YoungActivity);
        // The rookies' "more" starts YoungActivity, which asks newbest for best_type 2.
        assertEquals("2", served.request("newbest").queryParameter("best_type"));
    }
}
