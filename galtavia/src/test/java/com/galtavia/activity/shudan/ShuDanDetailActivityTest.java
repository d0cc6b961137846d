/*
 * Checks a book's detail screen against the canned reply BOOK, which the author, catalogue and
 * fans tests reuse through the public BOOK and open. The @Before step signs in as user 7 and
 * queues BOOK. The tests check the derived labels, the favourite switch's add and delete requests,
 * a book with no fans, and the six screens its rows launch.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/** A book's detail: what it shows, the favourite switch, the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ShuDanDetailActivityTest {
    @Rule
    public final Served served = new Served();

    /** A book as Booklibrary/bookdetail gives it. */
    public static final String BOOK = "{\"id\":5,\"title\":\"星河书\",\"picture\":\"/p.jpg\",\"sort\":2,\"sortName\":\"玄幻\","
            + "\"AuthorObj\":{\"id\":9,\"penName\":\"作者甲\",\"theFace\":\"/f.jpg\"},\"FontCount\":\"12\",\"hits\":12345,\"favos\":30,"
            + "\"tempSerialState\":\"连载中\",\"labelList\":[\"热血\"],\"Recommendeds\":\"4\",\"exceptionalCount\":\"2\","
            + "\"pushTickets\":\"1\",\"monthlyTickets\":\"6\",\"jianjie\":\"一部书的简介\",\"ChapterName\":\"第九章\","
            + "\"fansList\":[{\"nickname\":\"粉丝\",\"theFace\":\"\"}],\"CommentsCount\":1,"
            + "\"CommentsList\":[{\"id\":31,\"nickname\":\"读者乙\",\"theContent\":\"好书\",\"addTime\":1500000000,\"replyCount\":2}],"
            + "\"GuessLike\":[{\"id\":\"6\",\"title\":\"同类书\",\"picture\":\"\"}],\"isFavo\":0,\"isRedpacket\":0}";

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        served.answer("Booklibrary/bookdetail", BOOK);
    }

    /**
     * Builds the detail the way other screens start it, with bookId 5 and the title as string
     * extras.
     */
    public static ShuDanDetailActivity open() {
        return Robolectric.buildActivity(ShuDanDetailActivity.class,
                new Intent().putExtra("bookId", "5").putExtra("bookName", "星河书")).setup().get();
    }

    @Test
    public void showsTheBookAndSwitchesItsFavourite() {
        ShuDanDetailActivity detail = open();
        // The id extra is sent as BookID on the detail request.
        assertEquals("5", served.field("Booklibrary/bookdetail", "BookID"));
        assertTrue(shows(detail, "作者甲 | 玄幻"));
        // FontCount 12 becomes 12万字, and hits 12345 divided by 10000 gives 1.2345万; favos 30 is
        // shown as it is.
        assertTrue(shows(detail, "12万字 | 1.2345万点击 | 30收藏"));
        assertTrue(shows(detail, "热血"));
        assertTrue(shows(detail, "好书"));
        assertTrue(shows(detail, "同类书"));
        // isFavo 0 leaves the switch on its unset label.
        assertTrue(shows(detail, "收藏"));

        // The first tap sends an add request and relabels the switch, and the second tap sends a
        // delete request.
        detail.findViewById(R.id.ll_shudan_shoucang).performClick();
        assertEquals("5", served.field("Booklibrary/addFavoBook", "BookID"));
        assertTrue(shows(detail, "已收藏"));
        detail.findViewById(R.id.ll_shudan_shoucang).performClick();
        assertEquals("5", served.field("Booklibrary/delFavoBook", "BookID"));
        // The label is read straight from tv_collect and polled with until until it is exactly 收藏
        // again.
        assertTrue(until(() -> "收藏".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tv_collect)).getText())));
    }

    @Test
    public void aBookWithoutFansStillShowsItsComments() {
        // Only fansList is emptied, and the rest of BOOK stays, so the comments and the guessed
        // books must still render with no fans.
        served.answer("Booklibrary/bookdetail", BOOK.replace("\"fansList\":[{\"nickname\":\"粉丝\",\"theFace\":\"\"}]", "\"fansList\":[]"));
        ShuDanDetailActivity detail = open();
        assertTrue(shows(detail, "好书"));
        assertTrue(shows(detail, "同类书"));
    }

    @Test
    public void opensTheBooksOtherScreens() {
        ShuDanDetailActivity detail = open();
        assertTrue(shows(detail, "好书"));
        // clicks and screens are parallel arrays: the i-th row click must start the i-th screen.
        int[][] clicks = {{R.id.ll_recommend}, {R.id.ll_mulu}, {R.id.ll_author}, {R.id.ll_shudan_fans},
                {R.id.ll_shudan_fans_dongtai}, {R.id.ll_comment}};
        Class<?>[] screens = {BookDetailsDialogActivity.class, ShuDanDetailMuluTwoActivity.class, ShuDanAuthorActivity.class,
                ShuDanAuthorFansActivity.class, ShuDanFansDongtaiActivity.class, ShupingActivity.class};
        for (int i = 0; i < clicks.length; i++) {
            detail.findViewById(clicks[i][0]).performClick();
            // Idling the main looper runs any start posted by the click before the intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
