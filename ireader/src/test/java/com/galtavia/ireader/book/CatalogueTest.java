/*
 * Walks a book's catalogue from its detail page and the chapter-picking buy page, using one
 * directory payload: a single volume with free chapter 101 and unbought chapter 102 priced 12.
 * openCatalogue routes to the detail page, taps the catalogue entry and takes the catalogue
 * activity that was started, laying it out so its pager pages exist. The directory and bookmark
 * tests then reach into those pages by index. The buy tests open the custom page directly with a
 * BookDetail and a stored user whose balance decides whether the purchase is sent.
 */
package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.ui.activity.BookOptionActivity;
import com.galtavia.ireader.book.ui.activity.CustomActivity;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.book.ui.activity.ReadActivity;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A book's catalogue as its detail page opens it: the directory by volume (either way round, a
 * chapter into the reader), the bookmarks (picked and deleted), and buying chapters one picks.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * chapter_ispay 1 with is_subscribe 0 makes 102 the only chapter to buy, at price 12; count 2
     * feeds the volume's chapter total.
     */
    private static final String DIRECTORY = "[{\"volume_nid\":9,\"volume_name\":\"Volume one\",\"count\":2,\"chapter_list\":["
            + "{\"chapter_id\":101,\"chapter_name\":\"The start\",\"chapter_ispay\":0},"
            + "{\"chapter_id\":102,\"chapter_name\":\"The toll\",\"chapter_ispay\":1,\"is_subscribe\":0,\"chapter_price\":\"12\"}]}]";

    @Rule
    public final Served served = new Served();

    /**
     * Queues the detail, directory and bookmark answers before routing, since the detail and
     * catalogue pages ask for them as they open.
     */
    private BookOptionActivity openCatalogue() {
        served.answer("detail", "{\"novel_id\":9,\"novel_name\":\"A long road\",\"author_id\":8}");
        served.answer("novelDirectory", DIRECTORY);
        served.answer("novelMarkList", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":31,\"chapter_id\":102,\"segment_id\":4,\"chapter\":{\"chapter_id\":102,\"chapter_name\":\"The toll\"}}]}");
        NovelActivity detail = route(NovelActivity.class, "/main/book_detail", "book", new BookPoster(9));
        click(detail.findViewById(R.id.rl_catalog));
        BookOptionActivity activity = Served.open(BookOptionActivity.class);
        // Layout is needed so the ViewPager attaches its pages and RecyclerView rows get view
        // holders.
        Served.laidOut(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Returns the pager's attached child at index: 0 is the directory and 1 the bookmarks. A page
     * that is not attached gives null.
     */
    private static View page(BookOptionActivity activity, int index) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(index);
    }

    @Test
    public void theDirectoryShowsTheVolumesChaptersEitherWayRoundAndOpensOne() {
        BookOptionActivity activity = openCatalogue();
        // The catalogue asks by nid, the id 9 from the poster, and starts in ascending order.
        HttpUrl asked = served.request("novelDirectory");
        assertEquals("9", asked.queryParameter("nid"));
        assertEquals("asc", asked.queryParameter("orderBy"));
        assertTrue(shows(page(activity, 0), "Volume one"));
        assertTrue(shows(page(activity, 0), "The toll"));
        assertTrue(shows(page(activity, 0), "共2章"));

        // The order button flips to descending, asks for the directory again and relabels itself.
        click(activity.findViewById(R.id.tv_order));
        assertEquals("desc", served.request("novelDirectory").queryParameter("orderBy"));
        assertEquals("倒序", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());

        RecyclerView chapters = page(activity, 0).findViewById(R.id.rv_list);
        // Laid out again so the reloaded rows have holders.
        Served.laidOut(activity.getWindow().getDecorView());
        // Tapping a chapter row starts the reader and finishes the catalogue.
        click(chapters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.expandchapter_rl));
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookmarksArePickedAllAndDeleted() {
        served.answer("delNovelMark", "\"ok\"");
        BookOptionActivity activity = openCatalogue();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        Served.laidOut(activity.getWindow().getDecorView());
        // The bookmark page asks for its list by novel_id once it is shown.
        assertEquals("9", served.request("novelMarkList").queryParameter("novel_id"));
        assertTrue(shows(page(activity, 1), "The toll"));

        // On the bookmark page the same order button steps through editing: the first tap enters
        // editing and offers select-all, and the second selects every mark and offers select-none.
        click(activity.findViewById(R.id.tv_order));
        assertEquals("全选", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());
        click(activity.findViewById(R.id.tv_order));
        assertEquals("全不选", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());
        // Deleting sends the picked mark id 31 and reloads the list, making two list requests in
        // all. It also leaves editing, which restores the edit label.
        click(page(activity, 1).findViewById(R.id.delete_btn));
        assertEquals("31", served.request("delNovelMark").queryParameter("ids"));
        assertEquals(2, served.count("novelMarkList"));
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());
    }

    @Test
    public void pickedChaptersAreBoughtWithinTheBalance() {
        served.signIn(7);
        // A balance of 50 covers the 12 of chapter 102, so the purchase goes through.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"50\"}", UserBean.class));
        served.answer("novelDirectory", DIRECTORY);
        served.answer("batchBuyss", "\"ok\"");
        BookDetail book = new Gson().fromJson("{\"novel_id\":9,\"author_id\":8}", BookDetail.class);
        // The book travels as an extra with index 0; author_id 8 comes from this BookDetail.
        CustomActivity activity = route(CustomActivity.class, "/main/chapter_custom", "book", book, "index", 0);
        assertTrue(shows(activity, "The toll"));
        RecyclerView chapters = activity.findViewById(R.id.rv_list);
        Served.laidOut(activity.getWindow().getDecorView());
        // Picking the paid row adds its price to the total shown.
        click(chapters.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(shows(activity, "12书币"));
        // Subscribing sends the picked chapter id, the author and the user, then toasts success.
        click(activity.findViewById(R.id.tv_subscribe));
        HttpUrl bought = served.request("batchBuyss");
        assertEquals("102", bought.queryParameter("novel_chapters"));
        assertEquals("8", bought.queryParameter("author_id"));
        assertEquals("7", bought.queryParameter("user_id"));
        assertEquals("订阅成功", Served.toast());
    }

    @Test
    public void chaptersBeyondTheBalanceAreNotBought() {
        served.signIn(7);
        // A balance of 5 is below the price of 12, so subscribing must not send a purchase.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"5\"}", UserBean.class));
        served.answer("novelDirectory", DIRECTORY);
        BookDetail book = new Gson().fromJson("{\"novel_id\":9,\"author_id\":8}", BookDetail.class);
        CustomActivity activity = route(CustomActivity.class, "/main/chapter_custom", "book", book, "index", 0);
        RecyclerView chapters = activity.findViewById(R.id.rv_list);
        Served.laidOut(activity.getWindow().getDecorView());
        // The free chapter cannot be picked; the paid one can.
        click(chapters.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shows(activity, "0书币"));
        click(chapters.findViewHolderForAdapterPosition(1).itemView);
        click(activity.findViewById(R.id.tv_subscribe));
        // Recharge (/main/charge) is asked for instead.
        assertEquals(0, served.count("batchBuyss"));
    }
}
