/*
 * Exercises the notices reached from the recommend page's header: the header's "more" link opens
 * the notice list, and its first row opens NoticeActivity, which loads the article and its
 * comments by article id 12. setUp stubs an empty boy index plus the list, the article and a
 * one-comment page. Each test adds the write endpoints it needs and signs in as user 7 when it
 * must, before calling openNotice. The tests then check request parameters, the comment count
 * text, the like control's selected state, and that a signed-out comment starts the login screen
 * and sends nothing.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.NoticeActivity;
import com.galtavia.ireader.home.ui.activity.NoticeReplyActivity;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The notices the recommend page's header leads to: their list, one notice with its comments
 * (write one, like one), and one comment's replies.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * The one comment every notice page loads; its id 31 is what the replies request and the like
     * request must carry.
     */
    private static final String COMMENT = "{\"id\":31,\"form_uid\":9,\"user_nickname\":\"Commenter\",\"comment_content\":\"Nice notice\",\"like_num\":2}";

    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        served.answer("v1/appBoyIndex", "{}")
                .answer("getArticle", "[{\"article_id\":12,\"article_name\":\"Maintenance tonight\"}]")
                .answer("articleinfo", "{\"article_id\":12,\"article_name\":\"Maintenance tonight\",\"article_content\":\"<p>Down at ten</p>\"}")
                .answer("noticecomment", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[" + COMMENT + "]}");
    }

    /**
     * Walks from a freshly set-up MainActivity to a notice: clicks the header's "more" link,
     * checks that the started list shows the article's title, clicks the list's first row and
     * returns the NoticeActivity that row starts.
     */
    private NoticeActivity openNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(Served.recommendHeader(main).findViewById(R.id.tv_notice_more));
        Activity list = Served.started();
        assertTrue(shows(list.getWindow().getDecorView(), "Maintenance tonight"));
        RecyclerView notices = list.findViewById(R.id.rvList);
        // The row at position 0 is the article with id 12, which every request below is expected
        // to name.
        click(notices.findViewHolderForAdapterPosition(0).itemView);
        return Served.open(NoticeActivity.class);
    }

    @Test
    public void noticeFromTheListShowsItsCommentsAndTakesANewOneSignedIn() {
        served.answer("addnoticecomment", "{\"id\":32,\"user_nickname\":\"Me\",\"comment_content\":\"Thanks\"}");
        served.signIn(7);
        NoticeActivity notice = openNotice();
        assertEquals("12", served.request("articleinfo").queryParameter("article_id"));
        assertEquals("12", served.request("noticecomment").queryParameter("notice_id"));
        View page = notice.getWindow().getDecorView();
        assertTrue(shows(page, "Maintenance tonight"));
        // The count text starts at the answer's total of one comment.
        assertTrue(shows(page, "1 条评论"));

        click(notice.findViewById(R.id.tv_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("Thanks");
        // Sending carries the notice id, the signed-in user and the typed text, and the count text
        // then rises from one to two.
        click(input.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addnoticecomment");
        assertEquals("12", sent.queryParameter("notice_id"));
        assertEquals("7", sent.queryParameter("user_id"));
        assertEquals("Thanks", sent.queryParameter("comment_content"));
        assertTrue(shows(page, "2 条评论"));
    }

    @Test
    public void signedOutCommentGoesToLoginAndSendsNothing() {
        NoticeActivity notice = openNotice();
        click(notice.findViewById(R.id.tv_comment));
        // Signed out, the click sends no comment, and the next started activity is the login
        // screen, matched by the end of its class name.
        assertEquals(0, served.count("addnoticecomment"));
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName().endsWith("LoginNewActivity"));
    }

    @Test
    public void commentsRepliesOpenAndTheCommentCanBeLikedOnce() {
        served.answer("noticereply", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
                + "{\"id\":41,\"user_nickname\":\"Replier\",\"reply_content\":\"Agreed\"}]}").answer("noticelike", "\"ok\"");
        served.signIn(7);
        NoticeActivity notice = openNotice();
        RecyclerView comments = notice.findViewById(R.id.rvList);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so the list
        // scrolls to position 1 and the looper runs first.
        comments.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        // The comment's reply count opens its replies page, which loads them by comment id 31 and
        // shows the comment's text.
        click(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment_num));
        NoticeReplyActivity replies = Served.open(NoticeReplyActivity.class);
        assertEquals("31", served.request("noticereply").queryParameter("comment_id"));
        assertTrue(shows(replies.getWindow().getDecorView(), "Nice notice"));

        // The like control sits in the header of the replies list.
        View header = Served.header(replies.findViewById(R.id.rvList));
        click(header.findViewById(R.id.tv_thumb_num));
        HttpUrl like = served.request("noticelike");
        // A like sends type 1 with the comment's id 31 and leaves the control selected.
        assertEquals("1", like.queryParameter("type"));
        assertEquals("31", like.queryParameter("id"));
        assertTrue(header.findViewById(R.id.tv_thumb_num).isSelected());
        // A second click on the selected control sends no further like, so the count stays at one.
        click(header.findViewById(R.id.tv_thumb_num));
        assertEquals("liked once only", 1, served.count("noticelike"));
    }
}
