/*
 * Robolectric tests for the reply screens. They run against canned server answers that the Served
 * rule keeps under endpoint names. Each test registers its JSON answers before the route or tap
 * that fetches them, then drives the screen by tapping rows and dialog buttons. It then checks two
 * things: the query parameters of the request Served recorded, and the text the screen shows. A
 * book comment's replies are reached through the detail page by openReplies. Chapter, paragraph
 * and single-reply threads are opened directly by route, with their ids passed as extras. User 7
 * is signed in throughout, so rows whose user_id is 7 count as the user's own.
 */
package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.ChapterReplyActivity;
import com.galtavia.ireader.book.ui.activity.NewReportActivity;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.book.ui.activity.ReplyActivity;
import com.galtavia.ireader.book.ui.activity.ReplyListActivity;
import com.galtavia.ireader.book.ui.activity.SegmentReplyActivity;
import com.galtavia.ireader.home.server.entity.BookPoster;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The threads under a comment: a book comment's replies (reply, like, delete, report, the thread
 * of one reply), a chapter comment's and a paragraph comment's.
 */
@RunWith(RobolectricTestRunner.class)
// The window is the size Served.laidOut lays the screen out at, so the rows tapped stay where they were laid out.
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class RepliesTest {
    /**
     * One page of replies under comment 41, since current_page and last_page are both 1. The list
     * shows the comment as row 0, reply 51 as row 1 and reply 52 as row 2. Reply 51 has user_id 7,
     * the signed-in user, so its options offer edit and delete. Reply 52 has user_id 8, so its
     * options offer report.
     */
    private static final String REPLIES = "{\"current_page\":1,\"last_page\":1,\"total\":2,"
            + "\"comment\":{\"id\":41,\"novel_id\":9,\"user_nickname\":\"Critic\",\"comment_content\":\"Worth it\"},"
            + "\"data\":[{\"id\":51,\"comment_id\":41,\"user_id\":7,\"user_nickname\":\"Me\",\"reply_content\":\"Mine too\"},"
            + "{\"id\":52,\"comment_id\":41,\"user_id\":8,\"user_nickname\":\"Other\",\"reply_content\":\"I agree\"}]}";

    /**
     * A new instance is made per test, so answers, recorded requests and counts do not carry over
     * between tests.
     */
    @Rule
    public final Served served = new Served();

    /** The detail page's comment, tapped, opens its replies. */
    private ReplyListActivity openReplies() {
        // Signing in comes first so the rows loaded next are judged as own or another's against
        // user 7.
        served.signIn(7);
        served.answer("detail", CommentsTest.DETAIL);
        served.answer("novelReplyList", REPLIES);
        NovelActivity detail = route(NovelActivity.class, "/main/book_detail", "book", new BookPoster(9));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // The window is laid out before the holder lookup, because RecyclerView returns no holder
        // for a position that has not been laid out.
        Served.laidOut(detail.getWindow().getDecorView());
        click(comments.findViewHolderForAdapterPosition(0).itemView);
        // Served.open takes up the activity that the tap on row 0 started.
        ReplyListActivity activity = Served.open(ReplyListActivity.class);
        Served.laidOut(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Lays the window out again on every call, because earlier taps may have reloaded or removed
     * rows. For example, after reply 51 is deleted, position 1 holds reply 52, and that holder
     * exists only after a fresh layout.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        Served.laidOut(activity.getWindow().getDecorView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCommentsRepliesShowUnderIt() {
        ReplyListActivity activity = openReplies();
        HttpUrl asked = served.request("novelReplyList");
        assertEquals("41", asked.queryParameter("comment_id"));
        // reply_id 0 asks for the whole comment's thread. ReplyActivity's fetch further down
        // carries reply_id 52 to ask for one reply's thread instead.
        assertEquals("0", asked.queryParameter("reply_id"));
        // The comment's paragraphs are indented.
        assertTrue(shows(activity, "\u3000\u3000Worth it"));
        assertTrue(shows(activity, "Mine too"));
        assertTrue(shows(activity, "I agree"));
    }

    @Test
    public void aReplySentGoesUnderTheCommentAndTheThreadReloads() {
        served.answer("addnovelreply", "{\"id\":53,\"comment_id\":41,\"reply_content\":\"Well put\"}");
        ReplyListActivity activity = openReplies();
        // The bar's reply box (its other button shares the rows' tv_comment id).
        click(activity.findViewById(R.id.tv_reply));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etContent)).setText("Well put");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addnovelreply");
        assertEquals("41", sent.queryParameter("comment_id"));
        // reply_rid 0 because the reply goes under the comment itself, not under a reply. Within
        // the thread of reply 52, the same parameter carries 52.
        assertEquals("0", sent.queryParameter("reply_rid"));
        assertEquals("Well put", sent.queryParameter("reply_content"));
        // Two fetches, the first when the screen opened and the second after the send succeeded.
        assertEquals(2, served.count("novelReplyList"));
    }

    @Test
    public void aReplyIsLikedAndItsThreadOpens() {
        served.answer("novellike", "\"ok\"");
        ReplyListActivity activity = openReplies();
        // Row 2 is reply 52, so the like request is expected to carry that reply's id.
        click(row(activity, 2).findViewById(R.id.ll_like));
        HttpUrl like = served.request("novellike");
        assertEquals("2", like.queryParameter("type"));
        assertEquals("52", like.queryParameter("id"));
        assertEquals("1", like.queryParameter("like_type"));

        // The answer is swapped before tapping tv_more, so the thread screen's own fetch gets this
        // single-reply payload. It has an empty data list and the reply as the head.
        served.answer("novelReplyList", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[],"
                + "\"reply\":{\"id\":52,\"comment_id\":41,\"user_id\":8,\"user_nickname\":\"Other\",\"reply_content\":\"I agree\"}}");
        click(row(activity, 2).findViewById(R.id.tv_more));
        ReplyActivity thread = Served.open(ReplyActivity.class);
        HttpUrl asked = served.request("novelReplyList");
        assertEquals("52", asked.queryParameter("reply_id"));
        assertEquals("41", asked.queryParameter("comment_id"));
        assertTrue(shows(thread, "\u3000\u3000I agree"));
    }

    @Test
    public void oneOwnReplyIsEditedAndDeletedAndAnothersIsReported() {
        // Answers for all three actions are set up front, because one opened list goes through
        // edit, delete and report in turn.
        served.answer("delNovelReply", "null");
        served.answer("report", "{\"id\":1}");
        served.answer("addnovelreply", "{\"id\":51,\"comment_id\":41,\"reply_content\":\"Mine, put better\"}");
        ReplyListActivity activity = openReplies();
        // Editing opens the box on the reply's text and sends it back under the reply's id.
        click(row(activity, 1).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        EditText box = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        assertEquals("Mine too", box.getText().toString());
        box.setText("Mine, put better");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        HttpUrl edited = served.request("addnovelreply");
        // An edit is sent through the same addnovelreply endpoint as a new reply, told apart by
        // carrying the reply's own id 51.
        assertEquals("51", edited.queryParameter("id"));
        assertEquals("Mine, put better", edited.queryParameter("reply_content"));

        click(row(activity, 1).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete));
        assertEquals("51", served.request("delNovelReply").queryParameter("id"));
        // The deleted reply leaves the list, and reply 52 moves up to position 1.
        assertFalse(shows(activity, "Mine too"));

        // The same position now holds reply 52 by user 8, so this option dialog offers report
        // rather than delete.
        click(row(activity, 1).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_report));
        NewReportActivity report = Served.open(NewReportActivity.class);
        // The report screen quotes the reported reply's text after a fixed prefix.
        assertTrue(shows(report, "举报：I agree"));
        click(report.findViewById(R.id.tv_report));
        HttpUrl sent = served.request("report");
        assertEquals("52", sent.queryParameter("reply_id"));
        assertEquals("1", sent.queryParameter("comment_type"));
        assertEquals("6", sent.queryParameter("type"));
        assertEquals("1", sent.queryParameter("reason"));
    }

    @Test
    public void theThreadsOwnReplyEditedAfterARowsReplyWasLeftStaysItself() {
        served.signIn(7);
        // A single-reply thread whose head, reply 52, is the signed-in user's own. Under it, reply
        // 53 by user 8 sits at row 1.
        served.answer("novelReplyList", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":53,\"comment_id\":41,\"user_id\":8,\"user_nickname\":\"Other\",\"reply_content\":\"Not quite\"}],"
                + "\"reply\":{\"id\":52,\"comment_id\":41,\"user_id\":7,\"user_nickname\":\"Me\",\"reply_content\":\"I agree\"}}");
        served.answer("addnovelreply", "{\"id\":52,\"comment_id\":41,\"reply_content\":\"I agree, mostly\"}");
        ReplyActivity activity = route(ReplyActivity.class, "/main/reply", "replyId", 52, "commentId", 41);
        // Tapping reply 53's row opens a reply box aimed at it. Backing out closes the box without
        // sending.
        click(row(activity, 1));
        ShadowDialog.getLatestDialog().onBackPressed();

        // Row 0 is the thread's head. Editing it must send id 52 and reply_rid 52, not the target
        // 53 left over from the abandoned box.
        click(row(activity, 0).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        EditText box = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        assertEquals("I agree", box.getText().toString());
        box.setText("I agree, mostly");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addnovelreply");
        assertEquals("52", sent.queryParameter("id"));
        assertEquals("52", sent.queryParameter("reply_rid"));
    }

    @Test
    public void aChapterCommentsThreadTakesAReply() {
        served.signIn(7);
        served.answer("chapterreply", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"comment\":{\"id\":61,\"novel_id\":9,\"user_nickname\":\"Reader\",\"comment_content\":\"Good chapter\"},"
                + "\"data\":[{\"id\":62,\"comment_id\":61,\"user_nickname\":\"Other\",\"reply_content\":\"Yes\"}]}");
        served.answer("addchapterreply", "{\"id\":63,\"comment_id\":61,\"reply_content\":\"Indeed\"}");
        // A chapter thread is opened by route, with the comment id and novel id as extras. Both
        // come back in the chapterreply query.
        ChapterReplyActivity activity = route(ChapterReplyActivity.class, "/main/reply_chapter", "chapterCommentId", 61, "novelId", 9);
        HttpUrl asked = served.request("chapterreply");
        assertEquals("61", asked.queryParameter("comment_id"));
        assertEquals("9", asked.queryParameter("novel_id"));
        assertTrue(shows(activity, "Good chapter"));
        assertTrue(shows(activity, "Yes"));
        // On this screen the reply box is opened by tv_comment, and its field is etComment rather
        // than etContent.
        click(activity.findViewById(R.id.tv_comment));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Indeed");
        click(box.findViewById(R.id.tv_send));
        assertEquals("Indeed", served.request("addchapterreply").queryParameter("reply_content"));
        assertTrue(shows(activity, "Indeed"));
    }

    @Test
    public void aReportedChapterReplyNamesItsChapter() {
        served.signIn(7);
        served.answer("chapterreply", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"comment\":{\"id\":61,\"novel_id\":9,\"chapter_id\":101,\"user_nickname\":\"Reader\",\"comment_content\":\"Good chapter\"},"
                + "\"data\":[{\"id\":62,\"comment_id\":61,\"form_uid\":8,\"user_nickname\":\"Other\",\"reply_content\":\"Yes\"}]}");
        served.answer("report", "{\"id\":1}");
        ChapterReplyActivity activity = route(ChapterReplyActivity.class, "/main/reply_chapter", "chapterCommentId", 61, "novelId", 9);
        click(row(activity, 1).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_report));
        click(Served.open(NewReportActivity.class).findViewById(R.id.tv_report));
        HttpUrl sent = served.request("report");
        assertEquals("62", sent.queryParameter("reply_id"));
        assertEquals("101", sent.queryParameter("chapter_id"));
    }

    @Test
    public void aParagraphCommentsThreadShowsAndLikesItsReplies() {
        served.signIn(7);
        served.answer("segmentreply", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"comment\":{\"id\":71,\"novel_id\":9,\"user_nickname\":\"Reader\",\"comment_content\":\"This line\"},"
                + "\"data\":[{\"id\":72,\"comment_id\":71,\"user_nickname\":\"Other\",\"reply_content\":\"So true\"}]}");
        served.answer("segmentlike", "\"ok\"");
        // The extras' keys are passed exactly as the paragraph screen reads them, including their
        // mixed casing.
        SegmentReplyActivity activity = route(SegmentReplyActivity.class, "/main/reply_segment",
                "novelId", 9, "segmentCommentid", 71, "segment_id", 5);
        assertEquals("71", served.request("segmentreply").queryParameter("comment_id"));
        assertTrue(shows(activity, "This line"));
        assertTrue(shows(activity, "So true"));
        // Paragraph replies are liked through tv_thumb_num, not the ll_like used on book replies.
        click(row(activity, 1).findViewById(R.id.tv_thumb_num));
        HttpUrl like = served.request("segmentlike");
        assertEquals("2", like.queryParameter("type"));
        assertEquals("72", like.queryParameter("id"));
    }

    @Test
    public void aThreadThatCannotBeHadShowsTheServersMessage() {
        served.signIn(7);
        // A 400 refusal carrying a message body, for a screen opened straight by route.
        served.refuse("novelReplyList", 400, "评论已删除");
        route(ReplyListActivity.class, "/main/reply_list", "commentId", 41, "novelId", 9);
        // The toast repeats the server's message word for word.
        assertEquals("评论已删除", Served.toast());
    }
}
