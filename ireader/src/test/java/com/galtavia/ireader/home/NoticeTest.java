package com.galtavia.ireader.home;

import static com.galtavia.ireader.home.Served.shows;
import static com.galtavia.ireader.home.Served.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.NoticeActivity;
import com.galtavia.ireader.home.ui.activity.NoticeReplyActivity;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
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
    private static final String COMMENT = "{\"id\":31,\"form_uid\":9,\"user_nickname\":\"Commenter\",\"comment_content\":\"Nice notice\",\"like_num\":2}";

    private final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        served.start();
        served.ok("/v1/appBoyIndex", "{}")
                .ok("/getArticle", "[{\"article_id\":12,\"article_name\":\"Maintenance tonight\"}]")
                .ok("/articleinfo", "{\"article_id\":12,\"article_name\":\"Maintenance tonight\",\"article_content\":\"<p>Down at ten</p>\"}")
                .ok("/noticecomment", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[" + COMMENT + "]}");
    }

    @After
    public void tearDown() throws Exception {
        served.stop();
    }

    private NoticeActivity openNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(Served.recommendHeader(main).findViewById(R.id.tv_notice_more));
        Activity list = Served.started();
        assertTrue(shows(list.getWindow().getDecorView(), "Maintenance tonight"));
        RecyclerView notices = list.findViewById(R.id.rvList);
        tap(notices.findViewHolderForAdapterPosition(0).itemView);
        return (NoticeActivity) Served.started();
    }

    @Test
    public void noticeFromTheListShowsItsCommentsAndTakesANewOneSignedIn() {
        served.ok("/addnoticecomment", "{\"id\":32,\"user_nickname\":\"Me\",\"comment_content\":\"Thanks\"}");
        Served.signIn();
        NoticeActivity notice = openNotice();
        assertEquals("12", served.last("/articleinfo").getRequestUrl().queryParameter("article_id"));
        assertEquals("12", served.last("/noticecomment").getRequestUrl().queryParameter("notice_id"));
        View page = notice.getWindow().getDecorView();
        assertTrue(shows(page, "Maintenance tonight"));
        assertTrue(shows(page, "1 条评论"));

        tap(notice.findViewById(R.id.tv_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("Thanks");
        tap(input.findViewById(R.id.tv_send));
        HttpUrl sent = served.last("/addnoticecomment").getRequestUrl();
        assertEquals("12", sent.queryParameter("notice_id"));
        assertEquals("7", sent.queryParameter("user_id"));
        assertEquals("Thanks", sent.queryParameter("comment_content"));
        assertTrue(shows(page, "2 条评论"));
    }

    @Test
    public void signedOutCommentGoesToLoginAndSendsNothing() {
        NoticeActivity notice = openNotice();
        tap(notice.findViewById(R.id.tv_comment));
        assertEquals(0, served.count("/addnoticecomment"));
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName().endsWith("LoginNewActivity"));
    }

    @Test
    public void commentsRepliesOpenAndTheCommentCanBeLikedOnce() {
        served.ok("/noticereply", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":["
                + "{\"id\":41,\"user_nickname\":\"Replier\",\"reply_content\":\"Agreed\"}]}").ok("/noticelike", "\"ok\"");
        Served.signIn();
        NoticeActivity notice = openNotice();
        RecyclerView comments = notice.findViewById(R.id.rvList);
        comments.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment_num));
        NoticeReplyActivity replies = (NoticeReplyActivity) Served.started();
        assertEquals("31", served.last("/noticereply").getRequestUrl().queryParameter("comment_id"));
        assertTrue(shows(replies.getWindow().getDecorView(), "Nice notice"));

        View header = Served.header(replies.findViewById(R.id.rvList));
        tap(header.findViewById(R.id.tv_thumb_num));
        HttpUrl like = served.last("/noticelike").getRequestUrl();
        assertEquals("1", like.queryParameter("type"));
        assertEquals("31", like.queryParameter("id"));
        assertTrue(header.findViewById(R.id.tv_thumb_num).isSelected());
        tap(header.findViewById(R.id.tv_thumb_num));
        assertEquals("liked once only", 1, served.count("/noticelike"));
    }
}
