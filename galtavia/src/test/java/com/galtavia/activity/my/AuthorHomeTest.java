/*
 * Covers the author's own screens for a logged-in user 7. The pen-name form checks its two fields
 * in order before sending Author/setAuthor. On success it stores the returned user data and moves
 * on to the works list. The works list opens a book's chapter screen and the welfare,
 * self-recommend, new-book and mailbox screens. The mailbox pages its messages and opens each one
 * in WebActivity.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.WebActivity;
import com.galtavia.bean.UserBook;
import com.galtavia.util.commom.CommonFunction;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The author's entry: setting a pen name, the works list with its welfare, rules and mailbox links. */
@RunWith(RobolectricTestRunner.class)
public class AuthorHomeTest {
    @Rule
    public Served served = new Served();

    /**
     * Every test runs logged in as uid 7, which comes back as the UserID parameter in the requests
     * checked below.
     */
    @Before
    public void logIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
    }

    @Test
    public void aPenNameNeedsBothFieldsThenOpensTheWorks() throws Exception {
        served.answer("Author/setAuthor", "{\"id\":7,\"penName\":\"笔名甲\"}");
        SetPenNameActivity screen = Robolectric.buildActivity(SetPenNameActivity.class).setup().get();
        // With both fields empty, the pen name is checked first.
        Served.click(screen, "确认");
        assertTrue(Served.toasted("请填写笔名"));
        ((EditText) screen.findViewById(R.id.et_pen_name)).setText(" 笔名甲 ");
        Served.click(screen, "确认");
        assertTrue(Served.toasted("请填写QQ号，方便我们与您联系"));
        // Neither failed check reached the server.
        assertEquals(0, served.count("Author/setAuthor"));

        ((EditText) screen.findViewById(R.id.et_qq)).setText("12345");
        Served.click(screen, "确认");
        Map<String, String> sent = served.request("Author/setAuthor");
        assertEquals("笔名甲", sent.get("penName"));
        assertEquals("12345", sent.get("theQQ"));
        assertEquals("7", sent.get("UserID"));
        // The screen finishes after the reply is handled, so Served.until waits for it instead of
        // checking at once.
        assertTrue(Served.until(screen::isFinishing));
        Intent next = Served.started(screen);
        assertEquals(PublicationManageActivity.class.getName(), next.getComponent().getClassName());
        // The stored userdata now holds the pen name from the reply.
        assertTrue(CommonFunction.getLoginInfo(screen, "userdata").contains("笔名甲"));
    }

    @Test
    public void aRefusedPenNameStaysWithTheServersMessage() throws Exception {
        served.refuse("Author/setAuthor", "笔名已被使用");
        SetPenNameActivity screen = Robolectric.buildActivity(SetPenNameActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_pen_name)).setText("笔名甲");
        ((EditText) screen.findViewById(R.id.et_qq)).setText("12345");
        Served.click(screen, "确认");
        // A refusal toasts the server's message and leaves the form open for another try.
        assertTrue(Served.toasted("笔名已被使用"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theWorksListOpensABookAndTheAuthorsPages() throws Exception {
        // The chapterCount of 12 is checked as the label 已更12章.
        served.answer("Author/managerbooks", "[{\"id\":\"21\",\"title\":\"星河书\",\"picture\":\"/a.jpg\","
                + "\"chapterCount\":\"12\",\"chapterTime\":\"2020-01-02\"}]");
        PublicationManageActivity works = Robolectric.buildActivity(PublicationManageActivity.class).setup().get();
        assertTrue(Served.shows(works, "星河书"));
        assertTrue(Served.shows(works, "已更12章"));
        Served.clickRow(works, R.id.recyclerView_fabu, 0);
        Intent book = Served.started(works);
        assertEquals(AddChapterActivity.class.getName(), book.getComponent().getClassName());
        // The chosen work is passed as a serialized UserBook extra that carries its id 21.
        assertEquals("21", ((UserBook) book.getSerializableExtra("userBook")).getId());

        Served.click(works, "福利");
        Intent welfare = Served.started(works);
        assertEquals(WebActivity.class.getName(), welfare.getComponent().getClassName());
        // The welfare URL is answered only when WebActivity is built from the caught intent, so
        // the test can check that the page asks for it with the user's id.
        served.answer("Onepage/authorwelfare", "{\"shareUrl\":\"http://welfare\"}");
        Robolectric.buildActivity(WebActivity.class, welfare).setup();
        assertEquals("7", served.request("Onepage/authorwelfare").get("UserID"));
        Served.click(works, "自荐");
        // Self-recommend is told apart by its en_title extra, cover, rather than by its target
        // class.
        assertEquals("cover", Served.started(works).getStringExtra("en_title"));
        Served.click(works, "创作新书");
        assertEquals(PublicationActivity.class.getName(), Served.started(works).getComponent().getClassName());
        Served.click(works, "邮箱");
        assertEquals(EmailActivity.class.getName(), Served.started(works).getComponent().getClassName());
    }

    @Test
    public void theMailboxPagesOnAndOpensAMessage() throws Exception {
        // The title, jianjie and url fields are checked below; the addTime seconds value is not.
        served.answer("Author/authorsitemsg", "[{\"title\":\"签约通知\",\"jianjie\":\"恭喜签约\",\"addTime\":1500000000,"
                + "\"url\":\"http://mail/1\"}]");
        EmailActivity mailbox = Robolectric.buildActivity(EmailActivity.class).setup().get();
        assertEquals("1", served.request("Author/authorsitemsg").get("page"));
        assertTrue(Served.shows(mailbox, "签约通知"));
        assertTrue(Served.shows(mailbox, "恭喜签约"));
        // onLoadMore is called directly, without scrolling, and asks for page 2.
        mailbox.onLoadMore();
        assertEquals("2", served.request("Author/authorsitemsg").get("page"));
        Served.click(mailbox, "签约通知");
        Intent message = Served.started(mailbox);
        assertEquals(WebActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("http://mail/1", message.getStringExtra("url"));
    }
}
