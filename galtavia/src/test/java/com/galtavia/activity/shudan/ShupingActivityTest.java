/*
 * Drives the review screen of one book and the signed-in user's own reviews and tucao, all fed by
 * fixed JSON. The before-step signs in as uid 7 and answers every list call, with the user's own
 * lists told apart only by their changed content text. A book's reviews are reached the way a user
 * gets there, from the book detail's comment row. Rows are tapped by climbing from their shown
 * text to the nearest clickable ancestor. The last test writes a review, first too short and then
 * with an emoticon added, and checks the post's fields.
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
import android.widget.GridView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A book's reviews and tucao, or the user's own; writing a review with an emoticon. */
@RunWith(RobolectricTestRunner.class)
public class ShupingActivityTest {
    @Rule
    public final Served served = new Served();

    /**
     * One review (id 31 of book 5) with comment and tucao counts, shaped as the book's review list
     * answers.
     */
    static final String COMMENTS = "{\"id\":5,\"title\":\"星河书\",\"CommentsCount\":\"1\",\"TsukkomiCount\":\"4\",\"commentsList\":["
            + "{\"id\":31,\"bookID\":5,\"nickname\":\"读者乙\",\"theFace\":\"\",\"theContent\":\"好书一本\",\"addTime\":1500000000,\"replyCount\":2}]}";
    /**
     * One tucao on chapter 8, paragraph 3, with its author nested in UserObj.
     */
    static final String TUCAO = "{\"CommentsCount\":\"1\",\"TsukkomiCount\":\"4\",\"tsukkomiList\":[{\"id\":41,\"BookID\":5,\"ChapterID\":8,"
            + "\"paragraph_index\":3,\"tsukkomi_content\":\"槽点满满\",\"addTime\":1500000000,\"UserObj\":{\"nickname\":\"丙\",\"theFace\":\"\"}}]}";

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // The own-list answers reuse the book's lists with only the content swapped, so a test can
        // tell from the text which list is on screen.
        served.answer("Booklibrary/bookdetail", ShuDanDetailActivityTest.BOOK)
                .answer("Booklibrary/getBooksCommentsList", COMMENTS)
                .answer("Booklibrary/getBooksTsukkomiList", TUCAO)
                .answer("User/getUserCommentsList", COMMENTS.replace("好书一本", "我写的书评"))
                .answer("User/getUserTsukkomiList", TUCAO.replace("槽点满满", "我吐的槽"));
    }

    /** The reviews of the book, as its detail opens them. */
    private ShupingActivity reviews() {
        // Opens the book detail through its own test helper and waits for its content before
        // tapping through.
        ShuDanDetailActivity detail = ShuDanDetailActivityTest.open();
        assertTrue(shows(detail, "好书"));
        detail.findViewById(R.id.ll_comment).performClick();
        return Robolectric.buildActivity(ShupingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private static void tapRow(ShupingActivity screen, String text) {
        // Climbs from the view that shows the text to the first ancestor with a click listener;
        // the loop assumes such an ancestor exists in the row.
        View row = find(laidOut(screen.getWindow().getDecorView()), text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void aBooksReviewsAndTucaoOpenTheirDetail() {
        ShupingActivity reviews = reviews();
        assertTrue(shows(reviews, "好书一本"));
        // "共4条" is built from TsukkomiCount 4, not from the one review listed.
        assertTrue(shows(reviews, "共4条"));
        // The book's top-level review list is asked for with pid 0.
        assertEquals("0", served.field("Booklibrary/getBooksCommentsList", "pid"));
        tapRow(reviews, "好书一本");
        Intent comment = shadowOf(reviews).getNextStartedActivity();
        assertEquals(ShupingCommentDetailActivity.class.getName(), comment.getComponent().getClassName());
        // The detail screen gets the review's own id (31) and the book id (5) from the row's data.
        assertEquals("31", comment.getStringExtra("commentId"));
        assertEquals("5", comment.getStringExtra("bookId"));

        // Switching to the tucao tab loads and shows the tucao list on the same screen.
        reviews.findViewById(R.id.ll_shuping_tucao).performClick();
        assertTrue(shows(reviews, "槽点满满"));
        tapRow(reviews, "槽点满满");
        Intent tucao = shadowOf(reviews).getNextStartedActivity();
        assertEquals(TsukkomiActivity.class.getName(), tucao.getComponent().getClassName());
        assertEquals("8", tucao.getStringExtra("chapterID"));
        // Chapter 8 and paragraph 3 are copied from the tapped tucao's ChapterID and
        // paragraph_index.
        assertEquals("3", tucao.getStringExtra("paragraph_index"));
    }

    @Test
    public void mineShowsTheUsersOwnOnTheAskedTab() {
        // With no book extras the screen shows the user's own lists; page 2 opens on the tucao
        // tab, as the own tucao text shows first.
        ShupingActivity mine = Robolectric.buildActivity(ShupingActivity.class, new Intent().putExtra("page", 2)).setup().get();
        assertTrue(shows(mine, "我的"));
        assertTrue(shows(mine, "我吐的槽"));
        mine.findViewById(R.id.ll_shuping).performClick();
        assertTrue(shows(mine, "我写的书评"));
        // The write button in the title bar is hidden on the user's own lists.
        assertEquals(View.GONE, mine.findViewById(R.id.fl_title_right).getVisibility());
    }

    @Test
    public void aReviewIsWrittenWithAnEmoticon() {
        ShupingActivity reviews = reviews();
        assertTrue(shows(reviews, "好书一本"));
        reviews.findViewById(R.id.fl_title_right).performClick();
        PublishBookCommentActivity write = Robolectric.buildActivity(PublishBookCommentActivity.class,
                shadowOf(reviews).getNextStartedActivity()).setup().get();
        EditText text = write.findViewById(R.id.et_book_comment);
        text.setText("好书");
        // "好书" is two characters, under the four-character minimum, so the send is refused with a
        // toast.
        write.findViewById(R.id.fl_title_right).performClick();
        assertEquals("请输入4~300字评论内容", Served.toast());
        // Runs pending main-looper work, such as the toast's queued handling, before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();

        text.setText("一本好书哦");
        write.findViewById(R.id.iv_face).performClick();
        // The emoticon board is the GridView content of the latest popup window.
        GridView board = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        board.performItemClick(null, 0, 0);
        // Picking item 0 appends a bracketed number after the typed text.
        assertTrue(text.getText().toString().matches("一本好书哦\\[\\d+]"));
        write.findViewById(R.id.fl_title_right).performClick();
        // The posted content is the full text, emoticon token included.
        assertEquals(text.getText().toString(), served.field("Booklibrary/addBooksComments", "theContent"));
        assertEquals("5", served.field("Booklibrary/addBooksComments", "BookID"));
        // A new review is top-level, so pid is 0, and BookID 5 comes from the book the reviews
        // were opened for.
        assertEquals("0", served.field("Booklibrary/addBooksComments", "pid"));
        assertTrue(until(write::isFinishing));
    }
}
