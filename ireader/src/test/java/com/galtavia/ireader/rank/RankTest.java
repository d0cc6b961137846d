/*
 * Tests the rank boards and the lists the recommend page's header opens. `setUp` answers the home
 * page's index with an empty object, starts `MainActivity`, idles the looper and keeps the
 * recommend header. Each test taps a header entry, then checks the query parameters the list sent
 * and the book it shows. A single one-book answer, `BOOKS`, serves every list path, so each
 * screen's first row can be checked by name.
 */
package com.galtavia.ireader.rank;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.MonthRankActivity;
import com.galtavia.ireader.home.ui.activity.RankActivity;
import com.galtavia.ireader.rank.mvp.presenter.RankPresenter;
import com.galtavia.ireader.rank.ui.activity.YoungActivity;
import com.galtavia.ireader.rank.ui.adapter.RankAdapter;

import java.util.Calendar;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rank boards, the past month-ticket ranks and the dated lists the recommend page's header
 * opens: latest updates, VIP updates and finished books; the new and young picks.
 */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    /**
     * Page 1 of 1 holding novel 81, "Ranked book".
     */
    private static final String BOOKS = "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":81,\"novel_name\":\"Ranked book\"}]}";

    @Rule
    public final Served served = new Served();
    /**
     * The recommend page's header. Its entry ids come from `com.galtavia.R`, not the app's own
     * `R`.
     */
    private View header;

    @Before
    public void setUp() throws Exception {
        // Answered before `MainActivity` starts, since the home page asks for it as it starts.
        served.answer("v1/appBoyIndex", "{}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        header = Served.recommendHeader(main);
    }

    /**
     * Scrolls the target into view and idles so the list lays it out; otherwise the holder lookup
     * could be null.
     */
    private static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void rankBoardsSwitchBoardPeriodAndReadershipAndLinkThePastMonths() {
        // Every board's path is answered, since switching boards asks for each.
        for (String path : new String[]{"hotSaleListNew", "monthTicketListNew", "recommendListNew"}) {
            served.answer(path, BOOKS);
        }
        click(header.findViewById(com.galtavia.R.id.tv_rank));
        RankActivity rank = Served.open(RankActivity.class);
        // The first board asks for hot sales with `novel_sex` 1, page 1.
        HttpUrl hot = served.request("hotSaleListNew");
        assertEquals("1", hot.queryParameter("novel_sex"));
        assertEquals("1", hot.queryParameter("page"));
        // Reads the first row straight from the adapter rather than from the screen.
        assertEquals("Ranked book", ((RankAdapter) ((RecyclerView) rank.findViewById(R.id.rv_list)).getAdapter()).getItem(0).getNovel_name());

        RecyclerView boards = rank.findViewById(R.id.rv_index);
        // Board 2 is the one whose first request carries `type` 1.
        pick(boards, 2);
        assertEquals("1", served.request("recommendListNew").queryParameter("type"));
        // The list's header names no board but the one shown (畅销榜's tip is not left behind).
        View boardHeader = Served.header(rank.findViewById(R.id.rv_list));
        for (String board : RankPresenter.RANKS) {
            if (!board.equals("推荐榜")) {
                // `RankPresenter.RANKS` holds every board's name; all but "推荐榜" must be absent
                // from the header.
                assertFalse(board, shows(boardHeader, board));
            }
        }
        // The type picker opens a dialog; its month row reloads the same board with `type` 2.
        click(rank.findViewById(R.id.tv_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_month));
        assertEquals("2", served.request("recommendListNew").queryParameter("type"));

        // The "女频" tab reloads with `novel_sex` 2.
        click(Served.text(rank.getWindow().getDecorView(), "女频"));
        assertEquals("2", served.request("recommendListNew").queryParameter("novel_sex"));

        pick(boards, 1);
        // Board 1 is the month-ticket board, asked for once so far.
        assertEquals(1, served.count("monthTicketListNew"));
        click(rank.findViewById(R.id.tv_previous));
        MonthRankActivity months = Served.open(MonthRankActivity.class);
        // `Calendar.add` rolls the year back when the current month is January, giving month 12 of
        // the year before. `Calendar.MONTH` counts from 0, hence the +1 below.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // The first page, last month's, loads (the pager may load the month before too).
        HttpUrl past = served.requests("monthTicketListNew").get(1);
        assertEquals(String.valueOf(last.get(Calendar.YEAR)), past.queryParameter("year"));
        assertEquals(String.valueOf(last.get(Calendar.MONTH) + 1), past.queryParameter("month"));
        // The page title is the year, "年", the month, then "月".
        assertTrue(shows(months.getWindow().getDecorView(), last.get(Calendar.YEAR) + "年" + (last.get(Calendar.MONTH) + 1) + "月"));
    }

    @Test
    public void headerOpensLatestUpdatesVipUpdatesAndFinishedBooks() {
        // Each header entry gets the same one-book answer.
        served.answer("newNovelUpdateList", BOOKS).answer("newVipChapter", BOOKS).answer("finishNovel", BOOKS);
        click(header.findViewById(com.galtavia.R.id.tv_latest));
        // `Served.started()` returns the activity the last tap started.
        Activity latest = Served.started();
        assertEquals("1", served.request("newNovelUpdateList").queryParameter("novel_sex"));
        assertTrue(shows(latest.getWindow().getDecorView(), "Ranked book"));

        click(header.findViewById(com.galtavia.R.id.tv_update));
        Activity update = Served.started();
        assertEquals("1", served.request("newVipChapter").queryParameter("type"));
        assertTrue(shows(update.getWindow().getDecorView(), "Ranked book"));

        // The test expects the `tv_young` entry to open the finished-books list (`finishNovel`).
        click(header.findViewById(com.galtavia.R.id.tv_young));
        Activity finished = Served.started();
        assertEquals("1", served.request("finishNovel").queryParameter("novel_sex"));
        assertTrue(shows(finished.getWindow().getDecorView(), "Ranked book"));
    }

    @Test
    public void youngPicksShowTheirKindAndAnEmptyKindShowsTheEmptyState() {
        // An empty page, so the picks screen falls to its state view.
        served.answer("newbest", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        // `best_type` 2 from the route is passed on as the request's `best_type`.
        Activity young = Served.route(YoungActivity.class, "/main/young", "best_type", 2);
        assertEquals("2", served.request("newbest").queryParameter("best_type"));
        assertEquals(View.VISIBLE, young.findViewById(R.id.stateView).getVisibility());
    }

}
