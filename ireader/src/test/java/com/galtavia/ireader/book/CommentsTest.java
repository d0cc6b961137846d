/*
 * Opens a book's comments page the way its detail page does and checks each tab's request, the
 * sort switch, posting and liking. openFromDetail signs in as user 7, queues the detail and a
 * one-comment list, taps the given view on the detail page and takes the comments activity it
 * started. The counts checked follow from that single comment: posting one shows 2 reviews, and
 * liking its 2 likes shows 3.
 */
package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.CommentNewActivity;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.home.server.entity.BookPoster;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A book's comments page, opened from its detail page: the tabs, the sort, writing a comment and
 * liking one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Detail payload whose one comment, id 41, matches the entry in the list answer below.
     */
    static final String DETAIL = "{\"novel_id\":9,\"novel_name\":\"A long road\",\"novel_author\":\"Writer\","
            + "\"novel_comment_number\":1,\"commentlist\":[{\"id\":41,\"novel_id\":9,\"user_nickname\":\"Critic\","
            + "\"comment_content\":\"Worth it\",\"like_num\":2}]}";
    private static final String COMMENTS = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
            + "{\"id\":41,\"novel_id\":9,\"user_nickname\":\"Critic\",\"comment_content\":\"Worth it\",\"like_num\":2}]}";

    @Rule
    public final Served served = new Served();

    /**
     * clickId picks the detail page's entry point, either the more-comments link or the
     * write-review button.
     */
    private CommentNewActivity openFromDetail(int clickId) {
        served.signIn(7);
        served.answer("detail", DETAIL);
        served.answer("novelCommentList", COMMENTS);
        NovelActivity detail = route(NovelActivity.class, "/main/book_detail", "book", new BookPoster(9));
        click(detail.findViewById(clickId));
        CommentNewActivity activity = Served.open(CommentNewActivity.class);
        Served.laidOut(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * After layout, the pager child at 0 is the all-comments tab.
     */
    private static View firstTab(CommentNewActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(0);
    }

    @Test
    public void moreCommentsShowsAllTheBestAndTheAuthorsTabs() {
        CommentNewActivity activity = openFromDetail(R.id.tv_comment_more);
        HttpUrl all = served.request("novelCommentList");
        assertEquals("9", all.queryParameter("novel_id"));
        // The first request comes from the all-comments tab: sorted by create_time, with isbest 0.
        assertEquals("create_time", all.queryParameter("sort_field"));
        assertEquals("0", all.queryParameter("isbest"));
        assertTrue(shows(activity, "A long road"));
        assertTrue(shows(firstTab(activity), "Worth it"));
        // The header count reads 1, matching the single comment in both payloads.
        assertTrue(shows(firstTab(activity), "1条书评"));

        // The newest first: the tab asks again from its first page.
        click(firstTab(activity).findViewById(R.id.new_comment_rbtn));
        HttpUrl newest = served.request("novelCommentList");
        assertEquals("last_reply_time", newest.queryParameter("sort_field"));
        assertEquals("1", newest.queryParameter("page"));

        // The other tabs ask once they are shown: the best comments, the author's.
        ViewPager tabs = activity.findViewById(R.id.view_pager);
        // Each tab change needs a layout pass before its request can be read.
        tabs.setCurrentItem(1);
        Served.laidOut(activity.getWindow().getDecorView());
        assertEquals("1", served.request("novelCommentList").queryParameter("isbest"));
        tabs.setCurrentItem(2);
        Served.laidOut(activity.getWindow().getDecorView());
        assertEquals("1", served.request("novelCommentList").queryParameter("is_author"));
    }

    @Test
    public void writingACommentSendsItAndPutsItFirst() {
        served.signIn(7);
        served.answer("addnovelcomment", "{\"id\":42,\"novel_id\":9,\"user_nickname\":\"Me\",\"comment_content\":\"My view\"}");
        // The write-review entry opens the comments page with its input dialog already up, so the
        // latest dialog is the writing box.
        CommentNewActivity activity = openFromDetail(R.id.write_review_iv);
        Dialog box = ShadowDialog.getLatestDialog();
        EditText text = box.findViewById(R.id.etContent);
        text.setText("My view");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addnovelcomment");
        assertEquals("9", sent.queryParameter("novel_id"));
        assertEquals("7", sent.queryParameter("user_id"));
        assertEquals("My view", sent.queryParameter("comment_content"));
        // After sending, the new comment sits in the first tab and the count rises from 1 to 2.
        Served.laidOut(activity.getWindow().getDecorView());
        assertTrue(shows(firstTab(activity), "My view"));
        assertTrue(shows(firstTab(activity), "2条书评"));
    }

    @Test
    public void likingACommentOnItsTabCountsIt() {
        served.signIn(7);
        // Comment 41 starts with like_num 2, so after the like it should read 3.
        served.answer("novellike", "\"ok\"");
        CommentNewActivity activity = openFromDetail(R.id.tv_comment_more);
        RecyclerView list = firstTab(activity).findViewById(R.id.rvList);
        // Below the header with the count and the sort.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_thumb_num));
        assertEquals("41", served.request("novellike").queryParameter("id"));
        // like_type 1 is sent along with the comment's id.
        assertEquals("1", served.request("novellike").queryParameter("like_type"));
        Served.laidOut(activity.getWindow().getDecorView());
        assertTrue(shows(firstTab(activity), "3"));
    }

    @Test
    public void aFailedPageShowsTheServersMessage() {
        served.answer("detail", DETAIL);
        served.signIn(7);
        // A 400 refusal carrying a message makes the comments page toast that message as it came.
        served.refuse("novelCommentList", 400, "评论已关闭");
        NovelActivity detail = route(NovelActivity.class, "/main/book_detail", "book", new BookPoster(9));
        click(detail.findViewById(R.id.tv_comment_more));
        Served.open(CommentNewActivity.class);
        assertEquals("评论已关闭", Served.toast());
    }
}
