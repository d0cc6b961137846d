/*
 * Checks the category screen and the book list it opens, against canned server answers. A tapped
 * category hands its intent straight to ShuDanLikeActivity, which asks for books with an
 * underscore-joined filter string. The second test opens the list as a home "more" link does. It
 * then drives paging by idle scroll events until an empty page stops further requests.
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.faxian.FaxianFenleiActivity;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Categories, and the book list by type, order and filter that they and the home "more" links open. */
@RunWith(RobolectricTestRunner.class)
public class ShuDanLikeActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void categoryOpensItsBooksSignedOnly() throws Exception {
        served.answer("Booklibrary/getCategory", "[{\"cid\":\"3\",\"cname\":\"玄幻\",\"str\":\"x1\",\"total\":\"12\",\"picture\":\"\"}]");
        FaxianFenleiActivity categories = Robolectric.buildActivity(FaxianFenleiActivity.class).setup().get();
        // The count line is built from the category's "total" field, so 12 must show as "12本作品".
        assertTrue(Served.shows(categories, "12本作品"));
        Served.click(categories, "玄幻");
        // The intent the category screen starts is passed unchanged to the list, so the list's
        // extras are exactly what the category sent.
        Intent books = Served.started(categories);

        served.answer("Booklibrary/index", "[{\"booksID\":\"31\",\"title\":\"玄幻之书\",\"penName\":\"作者丁\"}]");
        ShuDanLikeActivity list = Robolectric.buildActivity(ShuDanLikeActivity.class, books).setup().get();
        assertTrue(Served.shows(list, "玄幻之书"));
        assertTrue(Served.shows(list, "玄幻"));
        // type 3, order 0, updated in three days, any length, any vip, serialised, first here, signed
        assertEquals("3_0_1_0_0_1_1_1", served.request("Booklibrary/index").get("str"));
        Served.click(list, "玄幻之书");
        // The opened book's id comes from the row's "booksID", 31, not from its position.
        assertEquals("31", Served.started(list).getStringExtra("bookId"));
    }

    @Test
    public void moreLinkSortsAndPagesUntilAnEmptyPage() throws Exception {
        served.answer("Booklibrary/index", "[{\"booksID\":\"41\",\"title\":\"第一页之书\"}]");
        // No category is given here, only type "0" and the link title, as a home "more" link sends
        // them.
        ShuDanLikeActivity list = Robolectric.buildActivity(ShuDanLikeActivity.class, new Intent()
                .putExtra("type_id", "0").putExtra("abc", "最近新书").putExtra("name", "更多")).setup().get();
        assertTrue(Served.shows(list, "第一页之书"));
        // With the "最近新书" title the second field becomes 8 where a category gave 0, and the type
        // field is 0; the other six fields match the category case.
        assertEquals("0_8_1_0_0_1_1_1", served.request("Booklibrary/index").get("str"));

        served.answer("Booklibrary/index", "[{\"booksID\":\"42\",\"title\":\"第二页之书\"}]");
        SuperRecyclerView books = list.findViewById(R.id.recyclerView_like);
        // An idle scroll state on the list asks for the next page.
        books.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(Served.shows(list, "第二页之书"));
        assertEquals("2", served.request("Booklibrary/index").get("page"));
        // Page 2 is appended: the first page's book is still shown.
        assertTrue(Served.shows(list, "第一页之书"));

        served.answer("Booklibrary/index", "[]");
        books.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // An empty answer for page 3 still counts as a request.
        assertEquals("3", served.request("Booklibrary/index").get("page"));
        books.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(Served.shows(list, "第二页之书"));
        // After the empty page a further idle scroll sends nothing, so three requests in all
        // (pages 1 to 3) and page 2's book stays.
        assertEquals(3, served.count("Booklibrary/index"));
    }
}
