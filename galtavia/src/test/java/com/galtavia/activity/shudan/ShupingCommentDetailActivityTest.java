/*
 * Exercises the detail screen of one review: liking, opposing, replying and the separate
 * all-replies screen. Each test opens the detail for review 31 of book 5 and waits for its reply
 * list to show. The single-comment answer is built by comment(), whose isAgree value decides
 * whether the review starts liked. A reply goes to the review unless a reply's own reply button
 * was tapped first, which retargets the next send to that reply. Clicks go through a helper that
 * runs the main looper, so work the screen posts has run before the checks.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.find;
import static com.galtavia.Served.laidOut;
import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.Emoji.SimpleUserEmoticonsBoard;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A review's detail: like and unlike, replies to it or to a reply, and all replies of a thread. */
@RunWith(RobolectricTestRunner.class)
public class ShupingCommentDetailActivityTest {
    @Rule
    public final Served served = new Served();

    /**
     * Builds the single-comment answer; isAgree 0 or 1 sets the liked state, zanCount 7 is the
     * like count shown, and one reply quotes an earlier reply through replyObj.
     */
    static String comment(int isAgree) {
        return "{\"id\":\"5\",\"title\":\"星河书\",\"commentsList\":{\"id\":31,\"bookID\":5,\"nickname\":\"读者乙\",\"theFace\":\"\","
                + "\"theContent\":\"好书一本\",\"addTime\":1500000000,\"replyCount\":2,\"isAgree\":" + isAgree + ",\"zanCount\":7,"
                + "\"replyList\":[{\"id\":51,\"pid\":\"31\",\"nickname\":\"丁\",\"theFace\":\"\",\"theContent\":\"同意楼主\",\"addTime\":1500000000,"
                + "\"replyCount\":2,\"replyObj\":{\"id\":50,\"pid\":\"31\",\"nickname\":\"戊\",\"theFace\":\"\",\"theContent\":\"原回复\"}}]}}";
    }

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // The list answer holds one reply (id 52), used to show that a reply posted from the
        // detail reloads the list.
        served.answer("Booklibrary/getBooksOneComments", comment(0))
                .answer("Booklibrary/getBooksCommentsList", "{\"commentsList\":[{\"id\":52,\"nickname\":\"甲\",\"theFace\":\"\",\"theContent\":\"新回复\"}]}");
    }

    private ShupingCommentDetailActivity detail() {
        ShupingCommentDetailActivity detail = Robolectric.buildActivity(ShupingCommentDetailActivity.class,
                new Intent().putExtra("bookId", "5").putExtra("bookName", "星河书").putExtra("commentId", "31")).setup().get();
        assertTrue(shows(detail, "同意楼主"));
        return detail;
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper lets handlers and callbacks posted by the click run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReviewIsLikedAndUnliked() {
        ShupingCommentDetailActivity detail = detail();
        // The detail fetches the review by the commentId extra, sent as commentsID.
        assertEquals("31", served.field("Booklibrary/getBooksOneComments", "commentsID"));
        assertTrue(shows(detail, "好书一本"));
        // "7" is the zanCount of the unliked review.
        assertTrue(shows(detail, "7"));
        // The answer is switched to liked before the click, so the reload after liking reports the
        // review as liked.
        served.answer("Booklibrary/getBooksOneComments", comment(1));
        click(detail.findViewById(R.id.ll_zhichi));
        assertEquals("31", served.field("Booklibrary/addBookCommentsAgree", "commentsID"));
        // Waits until liking has reloaded the review, the second fetch of it.
        assertTrue(until(() -> served.count("Booklibrary/getBooksOneComments") == 2));
        Served.settle();
        // Now liked, the same button withdraws the like instead of adding one.
        click(detail.findViewById(R.id.ll_zhichi));
        assertEquals("5", served.field("Booklibrary/delBookCommentsAgree", "BookID"));
    }

    @Test
    public void aLikedReviewIsOpposed() {
        served.answer("Booklibrary/getBooksOneComments", comment(1));
        ShupingCommentDetailActivity detail = detail();
        // On a review that starts liked, the oppose button sends the like-withdrawing request.
        click(detail.findViewById(R.id.ll_fandui));
        assertTrue(until(() -> served.count("Booklibrary/delBookCommentsAgree") == 1));
        assertEquals("31", served.field("Booklibrary/delBookCommentsAgree", "commentsID"));
    }

    @Test
    public void repliesGoToTheReviewOrToTheTappedReply() {
        ShupingCommentDetailActivity detail = detail();
        SimpleUserEmoticonsBoard board = detail.findViewById(R.id.ek_bar);
        board.getEtChat().setText("说得对");
        click(board.getBtnSend());
        // With no reply tapped, a send goes to the review itself, so pid is the review id 31.
        assertEquals("31", served.field("Booklibrary/addBooksComments", "pid"));
        assertTrue(shows(detail, "新回复"));
        // After the send the reply list is reloaded under the review, pid 31, which brings in the
        // new reply.
        assertEquals("31", served.field("Booklibrary/getBooksCommentsList", "pid"));

        View row = find(laidOut(detail.getWindow().getDecorView()), "新回复");
        // Climbs from the reply's text until the ancestor holds a reply button, so the tapped
        // button belongs to that row.
        while (row.findViewById(R.id.tv_huifu) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_huifu));
        // The hint names the author of the tapped reply, marking it as the new target.
        assertEquals("回复 甲", board.getEtChat().getHint().toString());
        board.getEtChat().setText("也同意");
        click(board.getBtnSend());
        assertTrue(until(() -> served.count("Booklibrary/addBooksComments") == 2));
        // The second send goes to the tapped reply, so pid becomes its id 52 rather than 31.
        assertEquals("52", served.field("Booklibrary/addBooksComments", "pid"));
    }

    @Test
    public void allRepliesOfAThreadAreShownAndAnsweredThere() {
        ShupingCommentDetailActivity detail = detail();
        // The "查看更多回复" link opens every reply of the thread on its own screen.
        click(find(laidOut(detail.getWindow().getDecorView()), "查看更多回复"));
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("31", all.getStringExtra("commentId"));
        // The all-replies screen is built from the started intent, carrying the review id.
        AllCommentActivity replies = Robolectric.buildActivity(AllCommentActivity.class, all).setup().get();
        assertTrue(shows(replies, "同意楼主"));
        ((EditText) replies.findViewById(R.id.et_comment)).setText("顶");
        click(replies.findViewById(R.id.tv_send_comment));
        // A send from the all-replies screen goes to the review, pid 31.
        assertEquals("31", served.field("Booklibrary/addBooksComments", "pid"));
        // Waits until the review has been fetched a third time, the reload that follows the send.
        assertTrue(until(() -> served.count("Booklibrary/getBooksOneComments") == 3));
    }
}
