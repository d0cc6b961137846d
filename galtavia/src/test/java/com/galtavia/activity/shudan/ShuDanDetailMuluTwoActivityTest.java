/*
 * Checks the catalogue that a book's detail opens, and the download screen beyond it. The @Before
 * step signs in and queues the book, a one-volume catalogue of two chapters, chapter 3's text and
 * a wallet. catalogue opens the detail, taps its catalogue row and builds the catalogue from the
 * started intent. The tests open a chapter in forward and in reversed order and check both the
 * reader intent and the stored bookmark. A last test checks the download list's balance and
 * filter.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.find;
import static com.galtavia.Served.laidOut;
import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.TestReadActivity;
import com.galtavia.db.BookList;
import com.galtavia.db.BookMarks;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A book's catalogue, as its detail opens it: chapters into the reader, and the download list. */
@RunWith(RobolectricTestRunner.class)
public class ShuDanDetailMuluTwoActivityTest {
    @Rule
    public final Served served = new Served();

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // Chapter 2 has isFree 0 and chapter 3 has isFree 1; the readchapter reply is for chapter
        // 3, the one both chapter tests open.
        served.answer("Booklibrary/bookdetail", ShuDanDetailActivityTest.BOOK)
                .answer("Booklibrary/readdir", "{\"title\":\"星河书\",\"chapterCount\":2,\"chapterList\":[{\"bookID\":5,\"title\":\"第一卷\","
                        + "\"chapterList\":[{\"id\":\"2\",\"title\":\"第二章\",\"isFree\":0},{\"id\":\"3\",\"title\":\"第三章\",\"isFree\":1}]}]}")
                .answer("Booklibrary/readchapter", "{\"BookID\":5,\"id\":3,\"title\":\"第三章\",\"release_status\":1,\"show_content\":[{\"content\":\""
                        + Base64.encodeToString("正文".getBytes(), Base64.NO_WRAP) + "\"}]}")
                .answer("User/wallet", "{\"book_coin\":\"66\"}");
    }

    private ShuDanDetailMuluTwoActivity catalogue() {
        ShuDanDetailActivity detail = ShuDanDetailActivityTest.open();
        assertTrue(shows(detail, "好书"));
        detail.findViewById(R.id.ll_mulu).performClick();
        ShuDanDetailMuluTwoActivity catalogue = Robolectric.buildActivity(ShuDanDetailMuluTwoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // 全书共2章 comes from chapterCount 2.
        assertTrue(shows(catalogue, "全书共2章"));
        return catalogue;
    }

    @Test
    public void aChapterOpensInTheReader() {
        ShuDanDetailMuluTwoActivity catalogue = catalogue();
        assertEquals("5", served.field("Booklibrary/readdir", "BookID"));
        assertTrue(shows(catalogue, "第三章"));
        ListView list = catalogue.findViewById(R.id.superRecyclerView_mulu_two);
        // In forward order position 1 is 第三章, so the chapter request asks for id 3.
        list.performItemClick(null, 1, 1);
        assertEquals("3", served.field("Booklibrary/readchapter", "chapter_id"));
        // The reader starts only after the chapter reply is handled, so until waits with
        // peekNextStartedActivity, which leaves the intent in place for the next line.
        assertTrue(until(() -> shadowOf(catalogue).peekNextStartedActivity() != null));
        Intent reader = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(TestReadActivity.class.getName(), reader.getComponent().getClassName());
        BookList book = (BookList) reader.getSerializableExtra("bookList");
        assertEquals(5, book.getBook_id());
        assertEquals(3, book.getS_id());
        // The bookmark stores 1, the chapter's place in forward order, not its id 3.
        assertEquals(1, DataSupport.where("bookId = ?", "5").find(BookMarks.class).get(0).getChapter());
    }

    @Test
    public void theReversedCatalogueHeadsItsSectionAndOpensTheTappedChapter() {
        ShuDanDetailMuluTwoActivity catalogue = catalogue();
        // Tapping the title's right button reverses the order.
        catalogue.findViewById(R.id.fl_title_right).performClick();
        ListView list = catalogue.findViewById(R.id.superRecyclerView_mulu_two);
        laidOut(catalogue.getWindow().getDecorView());
        // After reversal the first row holds both the volume heading and 第三章, the last chapter.
        View top = list.getChildAt(0);
        assertNotNull(find(top, "第一卷"));
        assertNotNull(find(top, "第三章"));
        // Position 0 now opens chapter 3, and the bookmark still records 1, its place in forward
        // order.
        list.performItemClick(null, 0, 0);
        assertEquals("3", served.field("Booklibrary/readchapter", "chapter_id"));
        assertTrue(until(() -> shadowOf(catalogue).peekNextStartedActivity() != null));
        assertEquals(1, DataSupport.where("bookId = ?", "5").find(BookMarks.class).get(0).getChapter());
    }

    @Test
    public void theDownloadListShowsChaptersBalanceAndFilters() {
        ShuDanDetailMuluTwoActivity catalogue = catalogue();
        catalogue.findViewById(R.id.ll_download).performClick();
        ShuDanDownloadActivity download = Robolectric.buildActivity(ShuDanDownloadActivity.class,
                shadowOf(catalogue).getNextStartedActivity()).setup().get();
        // book_coin 66 from User/wallet is the balance shown.
        assertTrue(shows(download, "您的余额：66SAN值"));
        assertTrue(shows(download, "第二章"));
        download.findViewById(R.id.fl_title_right).performClick();
        // Idling lets the filter popup open before the latest popup is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        filters.getContentView().findViewById(R.id.rbtn_all).performClick();
        assertTrue(shows(download, "需购章节：0章"));
        download.findViewById(R.id.tv_download).performClick();
        // The download button gives a toast instead of a download.
        assertEquals("此功能暂时不开放！", Served.toast());
    }
}
