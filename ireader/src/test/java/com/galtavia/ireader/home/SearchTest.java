/*
 * Tests the all-tab search opened by the recommend tab's search icon. setUp answers the search
 * index with one hot word, "Dragons", and searchAll with one novel. Clicking the hot word fills
 * the search box, hides the hot-word view and sends searchAll once per tab type, and the tests
 * read those requests back through served.requests. Further tests cover the book list tab's rows
 * and detail intent, the users tab's paging starting over for a new keyword, and an empty keyword
 * sending nothing. userPages lists, in sent order, the page parameters of the users tab's requests
 * for one keyword.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.SearchAllActivity;
import com.galtavia.ireader.book.ui.fragment.SearchListFragment;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.activity.ListDetailActivity;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.fragment.RecommendFragment;

import okhttp3.HttpUrl;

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
 * The search the recommend tab opens: hot words first, then a keyword searched in every tab, the
 * book lists found in theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        served.answer("v1/appBoyIndex", "{}")
                .answer("searchIndex", "{\"hot_key\":[{\"search_key\":\"Dragons\"}]}")
                .answer("searchAll", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":91,\"novel_name\":\"Dragon tales\"}]}");
    }

    /**
     * Clicks iv_search on the RecommendFragment found after switching to the recommend tab, then
     * returns the SearchAllActivity that click started.
     */
    private SearchAllActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(main.findViewById(R.id.tv_recommend));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                click(fragment.getView().findViewById(R.id.iv_search));
            }
        }
        return Served.open(SearchAllActivity.class);
    }

    @Test
    public void hotWordSearchesEveryTabAndIsKeptInTheHistory() {
        SearchAllActivity search = openSearch();
        View page = search.getWindow().getDecorView();
        assertTrue(shows(page, "Dragons"));

        click(Served.text(page, "Dragons"));
        assertEquals("Dragons", ((EditText) search.findViewById(R.id.etSearch)).getText().toString());
        // Once a search runs, the hot-word view is gone.
        assertEquals(View.GONE, search.findViewById(R.id.viewSearch).getVisibility());
        // Every searchAll request must carry the keyword, and their search_type values together
        // must cover the six types listed below.
        java.util.Set<String> types = new java.util.HashSet<>();
        for (HttpUrl url : served.requests("searchAll")) {
            assertEquals("Dragons", url.queryParameter("search_value"));
            types.add(url.queryParameter("search_type"));
        }
        assertTrue(types.containsAll(java.util.Arrays.asList("novel", "author", "blog", "column", "column_article", "user")));
        assertTrue(shows(page, "Dragon tales"));
        // The clicked hot word is also stored in the search history.
        assertTrue(SearchHistoryManager.getInstance().getHistory().contains("Dragons"));
    }

    @Test
    public void bookListTabShowsTheListsFoundAndOpensOne() {
        // Every tab gets this one book list row, whatever its type.
        served.answer("searchAll", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"booklist_id\":12,"
                + "\"title\":\"Dragon shelf\",\"user_nickname\":\"Ann\",\"novel_num\":3,\"coll_num\":5}]}");
        SearchAllActivity search = openSearch();
        click(Served.text(search.getWindow().getDecorView(), "Dragons"));
        assertTrue(served.requests("searchAll").stream().anyMatch(url -> "booklist".equals(url.queryParameter("search_type"))));

        // Clicking the tab's title switches to the book list tab.
        click(Served.text(search.getWindow().getDecorView(), "书单"));
        View tab = null;
        // The view of the SearchListFragment found last among the activity's fragments is the one
        // checked.
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchListFragment) {
                tab = fragment.getView();
            }
        }
        assertTrue(shows(tab, "Dragon shelf"));
        // The row's line joins the answer's user_nickname, novel_num and coll_num.
        assertTrue(shows(tab, "Ann · 3部 · 5收藏"));
        View row = Served.text(tab, "Dragon shelf");
        // Climbs from the title's text view to the view directly under the RecyclerView, the row's
        // item view, so the click reaches the row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started detail is ListDetailActivity, holding the found list, booklist_id 12, as its
        // "list" parcelable.
        assertEquals(12, ((BookList) detail.getParcelableExtra("list")).getBooklist_id());
    }

    @Test
    public void aNewKeywordSearchesUsersFromTheFirstPage() {
        // last_page 2 lets the users tab ask for a second page.
        served.answer("searchAll", "{\"current_page\":1,\"last_page\":2,\"data\":[{\"user_id\":5,\"user_nickname\":\"Drake\"}]}");
        SearchAllActivity search = openSearch();
        click(Served.text(search.getWindow().getDecorView(), "Dragons"));
        // The users tab, laid out with its one user, has asked for its next page.
        assertEquals(java.util.Arrays.asList("1", "2"), userPages("Dragons"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("Knights");
        // A new keyword searched from the icon.
        click(search.findViewById(R.id.iv_search));
        // The new keyword's first users request asks for page 1, not the page after the last one
        // loaded for "Dragons".
        assertEquals("1", userPages("Knights").get(0));
    }

    /**
     * Keeps the page parameter of each searchAll request whose search_type is "user" and whose
     * search_value is the keyword.
     */
    private java.util.List<String> userPages(String keyword) {
        java.util.List<String> pages = new java.util.ArrayList<>();
        for (HttpUrl url : served.requests("searchAll")) {
            if ("user".equals(url.queryParameter("search_type")) && keyword.equals(url.queryParameter("search_value"))) {
                pages.add(url.queryParameter("page"));
            }
        }
        return pages;
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        SearchAllActivity search = openSearch();
        // With the box left empty, the icon sends no search and the hot-word view stays visible.
        click(search.findViewById(R.id.iv_search));
        assertEquals(0, served.count("searchAll"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.viewSearch).getVisibility());
    }
}
