/*
 * Opens a book's data box as user 7 before each test and checks that it asks Author/bookDatabox
 * for book 21. The tests then check the counts and the two latest notices, and the link to the
 * book's reviews. Four record lists each request their own path and page on. The income detail
 * screen takes its month from the current date or from a popup picker. follow builds whichever
 * screen the box just started, from that intent, after checking its class.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.shudan.ShupingActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.UserBook;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.view.PickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A book's data box: its counts, the income of a month, and the reward, recommend, push and monthly ticket lists. */
@RunWith(RobolectricTestRunner.class)
public class DataBoxTest {
    @Rule
    public Served served = new Served();
    /**
     * The box built in openTheBox, which each test clicks from.
     */
    private DataBoxActivity box;

    @Before
    public void openTheBox() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // favos shows as 12收藏, and the subscription counts 25 and 40 and the two miaoshu notices
        // show as plain text. lastSubscribeCount is not checked.
        served.answer("Author/bookDatabox", "{\"favos\":12,\"lastSubscribeCount\":\"30\",\"PjChapterSubscribe\":\"25\","
                + "\"SingleChapterSubscribe\":\"40\",\"RechargeData\":{\"miaoshu\":\"读者乙打赏了100\"},"
                + "\"monthlyTicketsData\":{\"miaoshu\":\"读者丙投了月票\"}}");
        UserBook book = new UserBook();
        book.setId("21");
        book.setTitle("星河书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataBoxActivity.class).putExtra("userBook", book);
        box = Robolectric.buildActivity(DataBoxActivity.class, intent).setup().get();
        assertEquals("21", served.request("Author/bookDatabox").get("BookID"));
    }

    private <T extends Activity> T follow(Class<T> screen) {
        Intent intent = Served.started(box);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theBoxShowsTheBooksCounts() throws Exception {
        assertTrue(Served.shows(box, "星河书"));
        assertTrue(Served.shows(box, "12收藏"));
        assertTrue(Served.shows(box, "25"));
        assertTrue(Served.shows(box, "40"));
        assertTrue(Served.shows(box, "读者乙打赏了100"));
        assertTrue(Served.shows(box, "读者丙投了月票"));
        Served.click(box, "书评");
        Intent reviews = Served.started(box);
        assertEquals(ShupingActivity.class.getName(), reviews.getComponent().getClassName());
        // The book is passed on as a BookInfo whose id is the number 21, while the UserBook
        // carried the string "21".
        assertEquals(21, ((BookInfo) reviews.getSerializableExtra("bookInfo")).getId());
    }

    @Test
    public void eachListAsksItsOwnRecordsAndPagesOn() throws Exception {
        // Four arrays matched by index: the row clicked, the path its list asks, the title the
        // list shows and the class it opens. For example, the 催更 row opens a list titled 催更票.
        String[] rows = {"打赏", "推荐票", "催更", "月票"};
        String[] paths = {"Author/BookRechargeData", "Author/BookRecommendedsData", "Author/BookPushTicketsData",
                "Author/BookMonthlyTicketsData"};
        String[] titles = {"打赏", "推荐票", "催更票", "月票"};
        Class<?>[] screens = {IncomeListActivity.class, IncomeListActivity2.class, IncomeListActivity3.class, IncomeListActivity4.class};
        Activity list = null;
        for (int i = 0; i < rows.length; i++) {
            // Each reply is set before its click so the list's first request gets it. The row's
            // miaoshu and nickname are built from the title and the index.
            served.answer(paths[i], "[{\"miaoshu\":\"" + titles[i] + "的记录\",\"UserObj\":{\"nickname\":\"读者" + i + "\",\"theFace\":\"\"}}]");
            Served.click(box, rows[i]);
            // list keeps the last screen opened, the monthly ticket list, for the paging check
            // after the loop.
            list = follow(screens[i].asSubclass(Activity.class));
            Map<String, String> asked = served.request(paths[i]);
            assertEquals("21", asked.get("BookID"));
            assertEquals("1", asked.get("page"));
            assertTrue(Served.shows(list, titles[i]));
            assertTrue(Served.shows(list, "读者" + i));
            assertTrue(Served.shows(list, titles[i] + "的记录"));
        }

        // the last list is the monthly tickets': its next page comes after the rows it has
        served.answer("Author/BookMonthlyTicketsData", "[{\"miaoshu\":\"第二页\",\"UserObj\":{\"nickname\":\"读者九\"}}]");
        ((IncomeListActivity4) list).onLoadMore();
        assertEquals("2", served.request("Author/BookMonthlyTicketsData").get("page"));
        assertTrue(Served.shows(list, "第二页"));
        assertTrue(Served.shows(list, "月票的记录"));
    }

    @Test
    public void theIncomeOfAChosenMonthIsAskedAndShown() throws Exception {
        served.answer("User/income", "{\"subscribe\":\"100\",\"prize\":\"20\",\"reminder\":\"5\",\"reward\":\"8\","
                + "\"total_income\":\"133\",\"up_month_income\":\"90\"}");
        Served.click(box, "收入明细");
        IncomeDetailActivity income = follow(IncomeDetailActivity.class);
        // The default month is today's, formatted as year-month with no leading zero. It is sent
        // as time and shown in the heading.
        String now = new SimpleDateFormat("yyyy-M").format(new Date());
        Map<String, String> asked = served.request("User/income");
        assertEquals(now, asked.get("time"));
        assertEquals("21", asked.get("book_id"));
        assertEquals("7", asked.get("uid"));
        assertTrue(Served.shows(income, now + "月收入明细"));
        // total_income 133 is shown after （税前）, and up_month_income 90 as plain text.
        assertTrue(Served.shows(income, "（税前）133"));
        assertTrue(Served.shows(income, "90"));

        Served.click(income, "选择月份");
        PickerView month = Served.popup().findViewById(R.id.month);
        NumberPicker.OnValueChangeListener chosen = shadowOf(month).getOnValueChangeListener();
        // The picker's listener is called as if the month wheel moved to index 0. The popup is
        // then dismissed before the new request is checked.
        chosen.onValueChange(month, month.getValue(), 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Index 0 is expected to be January. The month part of the default is replaced by 1, so a
        // default of year-7 becomes year-1, which is sent as time and shown in the heading.
        String january = now.replaceAll("-.*", "-1");
        assertEquals(january, served.request("User/income").get("time"));
        assertTrue(Served.shows(income, january + "月收入明细"));
    }
}
