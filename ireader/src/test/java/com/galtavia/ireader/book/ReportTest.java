/*
 * Drives the report screen through its route with a book and, optionally, a chapter. It picks a
 * reason and checks the query parameters of the report request the screen sends, the toast it
 * shows and whether the screen then closes. A refused report leaves the screen open with the
 * server's message. A route without a book id closes the screen at once.
 */
package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.ReportActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reporting a book or a chapter with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void aChapterIsReportedWithThePickedReasonAndTheScreenCloses() {
        served.signIn(7);
        served.answer("report", "{\"id\":1}");
        ReportActivity activity = route(ReportActivity.class, "/main/report",
                "novel_id", 5, "novel_name", "A book", "chapter_id", 6, "chapter_name", "Chapter one");
        // The title puts the book name in 《》 followed by the chapter name; with no chapter, 举报作品
        // heads it instead, as the next test shows.
        assertTrue(shows(activity, "举报章节：《A book》Chapter one"));
        RecyclerView reasons = activity.findViewById(R.id.rvList);
        // Adapter positions start at 0, so position 2 is the third reason, which the request below
        // carries as reason 3.
        click(reasons.findViewHolderForAdapterPosition(2).itemView);
        click(activity.findViewById(R.id.tv_report));
        HttpUrl report = served.request("report");
        assertEquals("3", report.queryParameter("reason"));
        assertEquals("5", report.queryParameter("novel_id"));
        assertEquals("6", report.queryParameter("chapter_id"));
        // Type is 7 for this chapter report, against 1 for the book-only report in the next test.
        assertEquals("7", report.queryParameter("type"));
        assertEquals("7", report.queryParameter("user_id"));
        assertEquals("举报成功！", Served.toast());
        // The close is checked only after the main looper runs what is due within one second, so a
        // close posted with a delay is still seen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedReportStaysWithTheServersMessage() {
        served.refuse("report", 400, "已举报过");
        ReportActivity activity = route(ReportActivity.class, "/main/report", "novel_id", 5, "novel_name", "A book");
        assertTrue(shows(activity, "举报作品：《A book》"));
        click(activity.findViewById(R.id.tv_report));
        assertEquals("1", served.request("report").queryParameter("type"));
        assertEquals("已举报过", Served.toast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutABookTheReportScreenCloses() {
        // Only a book name is passed, with no novel_id.
        ReportActivity activity = route(ReportActivity.class, "/main/report", "novel_name", "A book");
        assertTrue(activity.isFinishing());
    }
}
