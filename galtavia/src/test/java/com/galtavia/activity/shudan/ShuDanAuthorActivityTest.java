/*
 * Checks the screens that a book's detail opens about its author and its fans. The @Before step
 * signs in as user 7 and opens the shared detail screen for book 5. opened taps one of its buttons
 * and returns the intent the tap started, and each test builds the next screen from it. The tests
 * cover the author page's three tabs, the fans ranking and feed, and the feed's paging when a page
 * is refused.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.laidOut;
import static com.galtavia.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.DateFormatUtil;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.CommonFunction;

import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A book's author page (works, tucao, reviews) and its fans: the ranking and their activity. */
@RunWith(RobolectricTestRunner.class)
public class ShuDanAuthorActivityTest {
    @Rule
    public final Served served = new Served();

    /**
     * The detail of book 5, built from ShuDanDetailActivityTest.BOOK; every screen here is
     * launched from it.
     */
    private ShuDanDetailActivity detail;

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        served.answer("Booklibrary/bookdetail", ShuDanDetailActivityTest.BOOK);
        detail = ShuDanDetailActivityTest.open();
        // Waiting for the comment 好书 ensures the detail reply has been applied before any button
        // is tapped.
        assertTrue(shows(detail, "好书"));
    }

    private Intent opened(int button) {
        detail.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call yields the start
        // caused by this click.
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void theAuthorsWorksTucaoAndReviews() {
        served.answer("User/userIndex", "{\"id\":\"9\",\"penName\":\"作者甲\",\"theFace\":\"\",\"theSex\":2,\"level\":\"5\"}")
                .answer("User/getUserBooks", "[{\"id\":\"5\",\"title\":\"星河书\",\"picture\":\"\",\"jianjie\":\"一部书的简介\",\"author\":{\"penName\":\"作者甲\"}}]")
                .answer("User/getUserTsukkomi", "[{\"id\":1,\"BookID\":5,\"tsukkomi_content\":\"这段有槽点\",\"chapter_content\":\"原文\","
                        + "\"addTime\":1500000000,\"BookObj\":{\"title\":\"星河书\"}}]")
                .answer("User/getUserComments", "[{\"id\":\"1\",\"bookID\":5,\"bookObj\":{\"title\":\"星河书\"},\"theContent\":\"值得一读\",\"replyCount\":3}]");
        ShuDanAuthorActivity author = Robolectric.buildActivity(ShuDanAuthorActivity.class, opened(R.id.ll_author)).setup().get();
        // toUserID 9 is the id of AuthorObj in BOOK.
        assertEquals("9", served.field("User/userIndex", "toUserID"));
        // Level 5 is shown as LV5.
        assertTrue(shows(author, "LV5"));
        assertTrue(shows(author, "一部书的简介"));
        // Each tab click loads its own list, and the reviews request is asserted below to carry
        // the same toUserID.
        author.findViewById(R.id.tv_author_tucao).performClick();
        assertTrue(shows(author, "这段有槽点"));
        author.findViewById(R.id.tv_author_shuping).performClick();
        assertTrue(shows(author, "值得一读"));
        assertEquals("9", served.field("User/getUserComments", "toUserID"));
    }

    @Test
    public void theFansRankingAndTheirActivity() {
        served.answer("Booklibrary/getBooksfansList", "[{\"nickname\":\"大粉丝\",\"theFace\":\"\",\"totalWsCount\":\"888\",\"templevel\":\"盟主\"}]")
                .answer("Booklibrary/getBooksfansDynamic", "[{\"nickname\":\"小读者\",\"theFace\":\"\",\"theWay\":2,\"number\":3,"
                        + "\"voteName\":\"月票\",\"addTime\":1500000000}]");
        ShuDanAuthorFansActivity fans = Robolectric.buildActivity(ShuDanAuthorFansActivity.class, opened(R.id.ll_shudan_fans)).setup().get();
        // totalWsCount 888 is shown as the fan value, and templevel is shown as the title.
        assertTrue(shows(fans, "粉丝值：888"));
        assertTrue(shows(fans, "盟主"));
        // BookID 5 comes from the book the detail was opened for.
        assertEquals("5", served.field("Booklibrary/getBooksfansList", "BookID"));

        ShuDanFansDongtaiActivity feed = Robolectric.buildActivity(ShuDanFansDongtaiActivity.class,
                opened(R.id.ll_shudan_fans_dongtai)).setup().get();
        // addTime is in seconds, and 1500000000 × 1000 gives the milliseconds Date needs; with
        // theWay 2, number 3 and voteName 月票 the line ends in 打赏了3月票.
        assertTrue(shows(feed, DateFormatUtil.format(new Date(1500000000000L)) + "打赏了3月票"));
    }

    @Test
    public void theFansActivityPagesOnAndAsksAFailedPageAgain() throws Exception {
        served.answer("Booklibrary/getBooksfansDynamic", "[{\"nickname\":\"小读者\",\"theFace\":\"\",\"theWay\":2,\"number\":3,"
                + "\"voteName\":\"月票\",\"addTime\":1500000000}]");
        ShuDanFansDongtaiActivity feed = Robolectric.buildActivity(ShuDanFansDongtaiActivity.class,
                opened(R.id.ll_shudan_fans_dongtai)).setup().get();
        // The first load asks for page 1.
        assertEquals("1", served.request("Booklibrary/getBooksfansDynamic").get("page"));
        SuperRecyclerView list = feed.findViewById(R.id.recycleview_fans_dongtai);
        // The window is laid out before each idle event, so the list has placed rows when the
        // scroll is handled.
        laidOut(feed.getWindow().getDecorView());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", served.request("Booklibrary/getBooksfansDynamic").get("page"));

        served.refuse("Booklibrary/getBooksfansDynamic", "稍后再试");
        laidOut(feed.getWindow().getDecorView());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Page 3 is asked for and refused.
        assertEquals("3", served.request("Booklibrary/getBooksfansDynamic").get("page"));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The page counter does not move past the refusal, so the next idle event asks for page 3
        // again.
        assertEquals("3", served.request("Booklibrary/getBooksfansDynamic").get("page"));
    }
}
