/*
 * Exercises the home tab of MainActivity against served replies for the original feed, the fan
 * feed and the bookcase. openHome runs before each test: it registers all three, builds the
 * activity, switches to home and reads off the launch intent. The tests check that every section
 * of the original feed shows its titles and opens its books, and that the more links pass their
 * section title. They also check that four featured books fill three slots and that a featured
 * slot does nothing when the fan feed was refused. The last test shows that a refused feed is
 * reported while search still opens.
 */
package com.galtavia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.support.v4.app.Fragment;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.MainActivity;
import com.galtavia.activity.shudan.SearchAct;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shudan.ShuDanLikeActivity;
import com.galtavia.fragment.shouye.TabShouYe2Fragment;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab: the "original" and "fan" feeds, their "more" links, the search entry. */
@RunWith(RobolectricTestRunner.class)
public class ShouYeFragmentTest {
    @Rule
    public final Served served = new Served();
    private MainActivity main;

    @Before
    public void openHome() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        // Each list feeds one section; the qianliList entry gives its id as the string booksID
        // rather than book_id, and the first test checks that this id reaches the detail screen.
        served.answer("Index/original", "{\"slideList\":[{\"book_id\":4,\"title\":\"轮播\",\"picture\":\"/a.png\"}],"
                + "\"jingxuanList\":[{\"book_id\":1,\"title\":\"精选之书\",\"picture\":\"\"},{\"book_id\":2,\"title\":\"次选之书\",\"picture\":\"\"}],"
                + "\"hotList\":[{\"book_id\":5,\"title\":\"火热之书\",\"penName\":\"作者甲\",\"labelList\":[\"仙侠\"]}],"
                + "\"qianliList\":[{\"booksID\":\"6\",\"title\":\"潜力之书\"}],\"newList\":[{\"book_id\":7,\"title\":\"新书一\"}],"
                + "\"renxingList\":[{\"book_id\":8,\"title\":\"任性之书\"}],\"gengxinList\":[{\"book_id\":9,\"title\":\"更新之书\"}]}");
        // Only hotList is filled, so the fan tab shows a single book.
        served.answer("Index/fan", "{\"slideList\":[],\"jingxuanList\":[],\"hotList\":[{\"book_id\":15,\"title\":\"同人之书\"}],"
                + "\"qianliList\":[],\"newList\":[],\"renxingList\":[],\"gengxinList\":[]}");
        served.answer("Index/BookCaseIndex", "[{\"book_id\":3,\"title\":\"本周推荐\",\"picture\":\"\"}]");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_shouye).performClick();
        Served.started(main);
    }

    @Test
    public void originalFeedShowsEachSectionAndOpensItsBooks() throws Exception {
        // The hot book's pen name is checked along with the titles.
        for (String title : new String[]{"精选之书", "次选之书", "火热之书", "作者甲", "潜力之书", "新书一", "更新之书", "任性之书"}) {
            assertTrue(title, Served.shows(main, title));
        }
        // scrolled down to, as a user does
        View book = Served.find(main, "潜力之书");
        // Asks the enclosing views to bring the whole book view into sight, immediately rather
        // than animated, before it is clicked.
        book.requestRectangleOnScreen(new Rect(0, 0, book.getWidth(), book.getHeight()), true);
        Served.click(main, "潜力之书");
        Intent detail = Served.started(main);
        assertEquals(ShuDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // bookId is a string extra, so the served booksID "6" must arrive unchanged.
        assertEquals("6", detail.getStringExtra("bookId"));
    }

    @Test
    public void moreLinksOpenTheListSortedBySection() throws Exception {
        assertTrue(Served.shows(main, "精选之书"));
        main.findViewById(R.id.tv_fire_more).performClick();
        Intent more = Served.started(main);
        assertEquals(ShuDanLikeActivity.class.getName(), more.getComponent().getClassName());
        // The more link names its list by the section title, carried in the abc extra.
        assertEquals("火热连载", more.getStringExtra("abc"));

        main.findViewById(R.id.ll_shouye_tab2).performClick();
        assertTrue(Served.shows(main, "同人之书"));
        // The fan tab's link is looked up within its fragment's view; get() throws if that
        // fragment was never added.
        Fragment fan = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabShouYe2Fragment).findFirst().get();
        fan.getView().findViewById(R.id.tv_update_more).performClick();
        assertEquals("最近更新", Served.started(main).getStringExtra("abc"));
    }

    @Test
    public void fourFeaturedBooksFillTheThreeSlots() throws Exception {
        // Replaces the original reply registered in openHome with four featured books and empty
        // lists elsewhere; only the activity built next loads it.
        served.answer("Index/original", "{\"slideList\":[],\"jingxuanList\":[{\"book_id\":1,\"title\":\"精选一\"},"
                + "{\"book_id\":2,\"title\":\"精选二\"},{\"book_id\":3,\"title\":\"精选三\"},{\"book_id\":4,\"title\":\"精选四\"}],"
                + "\"hotList\":[],\"qianliList\":[],\"newList\":[],\"renxingList\":[],\"gengxinList\":[]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_shouye).performClick();
        // The third slot must open the third entry's book id, so the fourth entry must not push
        // out or shift the first three.
        Served.click(main, "精选三");
        assertEquals("3", Served.started(main).getStringExtra("bookId"));
    }

    @Test
    public void aFeaturedSlotTappedBeforeTheFanFeedCameOpensNothing() throws Exception {
        // The fan request is refused before its tab opens, so the fan fragment has no featured
        // books when its slot is tapped.
        served.refuse("Index/fan", "维护中");
        main.findViewById(R.id.ll_shouye_tab2).performClick();
        assertTrue(Served.toasted("维护中"));
        Fragment fan = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabShouYe2Fragment).findFirst().get();
        // With nothing served for the slot, the tap must start no activity, so started returns
        // null.
        Served.tap(fan.getView().findViewById(R.id.ll_1));
        assertNull(Served.started(main));
    }

    @Test
    public void serverFailureIsToldAndSearchOpens() throws Exception {
        // The refusal message is shown as a toast, and the search entry must still open SearchAct
        // afterwards.
        served.refuse("Index/fan", "维护中");
        main.findViewById(R.id.ll_shouye_tab2).performClick();
        assertTrue(Served.toasted("维护中"));
        main.findViewById(R.id.rl_shouye_search).performClick();
        assertEquals(SearchAct.class.getName(), Served.started(main).getComponent().getClassName());
    }
}
