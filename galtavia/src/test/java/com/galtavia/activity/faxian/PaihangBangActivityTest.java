/*
 * Exercises the rankings screen. Each tab click sends a Booklibrary/ranklist request with that
 * tab's tag. The period popup asks for the current tab again with a new type, starting from page
 * 1. A row opens its book, the list comes back after the screen is recreated, and a failed
 * load-more retries its own page. The same one-book reply answers every request in the first test,
 * so the checks read the request parameters rather than differing content.
 */
package com.galtavia.activity.faxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.fragment.faxian.ChangxiaoFragment;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Rankings: eight lists, each over all time, the week or the month. */
@RunWith(RobolectricTestRunner.class)
public class PaihangBangActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void eachTabListsItsRankingAndThePeriodReloadsIt() throws Exception {
        // One row carries favos, hits and WeekHits, so the same reply can be checked as 12收藏数 on
        // the collection list, 30点击数 on the click list and 5点击数 on the weekly click list.
        served.answer("Booklibrary/ranklist", "[{\"BooksID\":61,\"title\":\"榜首之书\",\"favos\":12,\"hits\":30,\"WeekHits\":5}]");
        PaihangBangActivity ranks = Robolectric.buildActivity(PaihangBangActivity.class).setup().get();
        assertTrue(Served.shows(ranks, "12收藏数"));
        // The screen opens on the collection ranking without any click.
        assertEquals("collection", served.request("Booklibrary/ranklist").get("tag"));

        // The seven clickable tabs, matched by index to the tag each must send. Together with the
        // opening collection list they make the eight lists.
        int[] tabs = {R.id.rl_changxiao, R.id.rl_tuijian, R.id.rl_update, R.id.rl_new_book, R.id.rl_cuigeng, R.id.rl_yuepiao, R.id.rl_click};
        String[] tags = {"subscribe", "recommend", "update", "newbook", "moreticket", "monthticket", "click"};
        for (int i = 0; i < tabs.length; i++) {
            ranks.findViewById(tabs[i]).performClick();
            Map<String, String> request = served.request("Booklibrary/ranklist");
            // The count includes the opening request, so after the i-th click (counting from 0) it
            // is i + 2. A tab that sent no request, or sent two, breaks this.
            assertEquals(i + 2, served.count("Booklibrary/ranklist"));
            assertEquals(tags[i], request.get("tag"));
            // Until a period is chosen, every tab asks for the all-time list.
            assertEquals("All", request.get("type"));
        }
        assertTrue(Served.shows(ranks, "30点击数"));

        // The right title button opens the period popup. Choosing week reloads the current click
        // tab with type Week from page 1, so the row now reads 5点击数.
        ranks.findViewById(R.id.fl_title_right).performClick();
        Served.popup().findViewById(R.id.rbtn_week).performClick();
        assertTrue(Served.shows(ranks, "5点击数"));
        Map<String, String> week = served.request("Booklibrary/ranklist");
        assertEquals("click", week.get("tag"));
        assertEquals("Week", week.get("type"));
        assertEquals("1", week.get("page"));

        Served.click(ranks, "榜首之书");
        // The row's BooksID 61 is passed on as the bookId string extra.
        assertEquals("61", Served.started(ranks).getStringExtra("bookId"));
    }

    @Test
    public void theRankingsComeBackWhenTheScreenIsRecreated() {
        served.answer("Booklibrary/ranklist", "[{\"BooksID\":61,\"title\":\"榜首之书\",\"favos\":12}]");
        ActivityController<PaihangBangActivity> screen = Robolectric.buildActivity(PaihangBangActivity.class).setup();
        // Every tab is visited before recreating, so each tab's fragment exists when the activity
        // is torn down. Each click is followed by Served.settle before the next one.
        for (int tab : new int[]{R.id.rl_changxiao, R.id.rl_tuijian, R.id.rl_update, R.id.rl_new_book, R.id.rl_cuigeng, R.id.rl_yuepiao, R.id.rl_click}) {
            screen.get().findViewById(tab).performClick();
            Served.settle();
        }
        // After recreation the collection list's 12收藏数 must show again.
        screen.recreate();
        assertTrue(Served.shows(screen.get(), "12收藏数"));
    }

    @Test
    public void aLoadMoreThatFailedAsksForItsPageAgain() throws Exception {
        served.answer("Booklibrary/ranklist", "[{\"BooksID\":61,\"title\":\"榜首之书\"}]");
        PaihangBangActivity ranks = Robolectric.buildActivity(PaihangBangActivity.class).setup().get();
        ranks.findViewById(R.id.rl_changxiao).performClick();
        served.request("Booklibrary/ranklist");
        // The subscribe tab's list lives inside ChangxiaoFragment, so its RecyclerView is found
        // through the fragment manager.
        SuperRecyclerView list = ranks.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangxiaoFragment).findFirst().get().getView().findViewById(R.id.recyclerView_paihang_bang);
        // The first load-more succeeds and asks for page 2. The failed one then asks for page 3,
        // and the retry must ask for page 3 again rather than 4.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", served.request("Booklibrary/ranklist").get("page"));
        served.refuse("Booklibrary/ranklist", "服务器繁忙");
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("3", served.request("Booklibrary/ranklist").get("page"));
        assertTrue(Served.toasted("服务器繁忙"));
        served.answer("Booklibrary/ranklist", "[{\"BooksID\":62,\"title\":\"第三页之书\"}]");
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("3", served.request("Booklibrary/ranklist").get("page"));
    }
}
