/*
 * Loads two curated lists, taps the second row and builds the list screen from the intent that tap
 * started, then opens a book from it.
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.ShuDanListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Curated book lists: the lists, then the books of the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ShuDanActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void tappedListShowsItsBooks() throws Exception {
        served.answer("index/elitebooklist", "[{\"pic\":\"/a.png\",\"booklist\":[{\"booksID\":\"51\",\"title\":\"甲单之书\"}]},"
                + "{\"pic\":\"/b.png\",\"booklist\":[{\"booksID\":\"52\",\"title\":\"乙单之书\",\"penName\":\"作者戊\"}]}]");
        ShuDanActivity lists = Robolectric.buildActivity(ShuDanActivity.class).setup().get();
        assertTrue(Served.shows(lists, "书单详情"));
        Served.clickRow(lists, R.id.recycleview_shudan, 1);
        Intent tapped = Served.started(lists);
        // The row index goes out as the string extra position, which is 1 for the second list.
        assertEquals("1", tapped.getStringExtra("position"));

        ShuDanListActivity books = Robolectric.buildActivity(ShuDanListActivity.class, tapped).setup().get();
        // Only the second list's book has the pen name 作者戊, so seeing it shows the books screen
        // follows the position extra.
        assertTrue(Served.shows(books, "作者戊"));
        Served.click(books, "乙单之书");
        // The book's booksID, 52, is passed on as bookId.
        assertEquals("52", Served.started(books).getStringExtra("bookId"));
    }
}
