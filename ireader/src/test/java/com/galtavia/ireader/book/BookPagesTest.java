package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.HurryActivity;
import com.galtavia.ireader.book.ui.activity.InterMarkActivity;
import com.galtavia.ireader.community.component.rich.RichText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The book's side pages that its detail page and the reader open: the urge-ticket list and a
 * paragraph's chip-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPagesTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void urgeListShowsTheMonthsTicketsAndWhoUrged() {
        served.answer("novelurge", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"user_id\":4,\"user_nickname\":\"Eager reader\",\"number\":\"3\",\"user_head\":\"h.png\"}]}");
        HurryActivity activity = route(HurryActivity.class, "/main/hurry", "novel_id", 5, "hurry", 12, "word", 3000);
        assertEquals("5", served.request("novelurge").queryParameter("novel_id"));
        assertEquals("1", served.request("novelurge").queryParameter("page"));
        assertTrue(shows(activity, "本月已收到催更票：12 张"));
        assertTrue(shows(activity, "1.Eager reader"));
        assertTrue(shows(activity, "3"));
    }

    @Test
    public void urgeListEmptyOrFailedShowsItsState() {
        served.answer("novelurge", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        HurryActivity empty = route(HurryActivity.class, "/main/hurry", "novel_id", 5);
        assertTrue(shows(empty, "还没有人催更"));

        served.refuse("novelurge", 500, "down");
        HurryActivity failed = route(HurryActivity.class, "/main/hurry", "novel_id", 5);
        assertEquals(View.VISIBLE, failed.findViewById(com.galtavia.libbase.R.id.rl_error).getVisibility());
    }

    @Test
    public void chipInShowsItsTitleAndText() {
        served.answer("chipInDetail", "{\"id\":1,\"title\":\"A chip-in\",\"content\":\"<p>Well said</p>\"}");
        InterMarkActivity activity = route(InterMarkActivity.class, "/main/activity_inter_mark",
                "novel_id", 5, "chapter_id", 6, "segment_id", 7);
        assertEquals("7", served.request("chipInDetail").queryParameter("segment_id"));
        assertTrue(shows(activity, "A chip-in"));
        assertEquals("<p>Well said</p>", ((RichText) activity.findViewById(R.id.richText)).getHtml());
    }
}
