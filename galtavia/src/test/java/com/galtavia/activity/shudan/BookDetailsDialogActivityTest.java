/*
 * Robolectric tests of the support panel that ShuDanDetailActivity opens for book 5. The balances
 * are 3 recommend tickets, 2 monthly tickets and 500 wsMoney. Each test opens the panel from a
 * detail button, finds the page fragment for that kind of support, taps its choices and its
 * button, and checks the fields of the vote or reward request. After a vote is sent, the panel
 * finishes. The red packet page starts SendRedPacketActivity for the book.
 */
package com.galtavia.activity.shudan;

import static com.galtavia.Served.shows;
import static com.galtavia.Served.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.fragment.shudan.DaoPianFragment;
import com.galtavia.fragment.shudan.MonthlyTicketFragment;
import com.galtavia.fragment.shudan.RecommendTicketFragment;
import com.galtavia.fragment.shudan.RedPacketFragment;
import com.galtavia.fragment.shudan.RewardFragment;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Supporting a book from its detail: recommend and monthly tickets, blades, a reward, a red packet. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsDialogActivityTest {
    @Rule
    public final Served served = new Served();

    @Before
    public void signIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // The book detail answer is shared with ShuDanDetailActivityTest, and the balances set
        // here feed every page of the panel.
        served.answer("Booklibrary/bookdetail", ShuDanDetailActivityTest.BOOK)
                .answer("User/getUserInfo", "{\"recommendedVotes\":3,\"monthlyTickets\":2,\"wsMoney\":500}");
    }

    /** The support panel as the detail's button opens it, on its page. */
    private BookDetailsDialogActivity support(int button) {
        // The detail is opened and awaited before the tap, so the intent it starts carries the
        // loaded book; the panel title then names the book "星河书".
        ShuDanDetailActivity detail = ShuDanDetailActivityTest.open();
        assertTrue(shows(detail, "好书"));
        detail.findViewById(button).performClick();
        // The panel is built from the intent the detail started, not from an empty one.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        BookDetailsDialogActivity panel = Robolectric.buildActivity(BookDetailsDialogActivity.class, intent).setup().get();
        assertTrue(shows(panel, "多谢支持星河书"));
        return panel;
    }

    /**
     * Returns the view of the first attached fragment of the given type, or throws AssertionError
     * when no such page is attached.
     */
    private static View page(BookDetailsDialogActivity panel, Class<? extends Fragment> type) {
        for (Fragment fragment : panel.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static void click(View view) {
        // Idling the main looper after the click runs any UI work the click posted before the next
        // check.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ticketsAreVotedFromTheBalance() {
        BookDetailsDialogActivity panel = support(R.id.ll_recommend);
        View recommend = page(panel, RecommendTicketFragment.class);
        // The balance of 3 arrives after the panel is shown, so the check polls for it.
        assertTrue(until(() -> "3".contentEquals(((TextView) recommend.findViewById(R.id.tv_num)).getText())));
        click(recommend.findViewById(R.id.tv_5));
        // With a balance of 3, tapping tv_5 leaves the button at one ticket, as "投1张推荐票".
        assertEquals("投1张推荐票", ((TextView) recommend.findViewById(R.id.tv_btn)).getText().toString());
        click(recommend.findViewById(R.id.tv_3));
        click(recommend.findViewById(R.id.tv_btn));
        // After tv_3, the vote is sent with Num "3" for BookID "5".
        assertEquals("3", served.field("Booklibrary/addBookRecommendedVotes", "Num"));
        assertEquals("5", served.field("Booklibrary/addBookRecommendedVotes", "BookID"));
        assertTrue(until(panel::isFinishing));

        panel = support(R.id.ll_vote);
        // The vote button opens the panel on page 1, the monthly ticket page.
        assertEquals(1, ((android.support.v4.view.ViewPager) panel.findViewById(R.id.vp_choose_type)).getCurrentItem());
        View monthly = page(panel, MonthlyTicketFragment.class);
        // With 2 monthly tickets, the button starts at one, and one ticket is what gets sent.
        assertTrue(until(() -> "投1张月票".contentEquals(((TextView) monthly.findViewById(R.id.tv_btn)).getText())));
        click(monthly.findViewById(R.id.tv_btn));
        assertEquals("1", served.field("Booklibrary/addBookMonthlyTicketsVotes", "Num"));
    }

    @Test
    public void bladesRewardAndRedPacketAreSent() {
        BookDetailsDialogActivity panel = support(R.id.ll_blade);
        View blade = page(panel, DaoPianFragment.class);
        ((EditText) blade.findViewById(R.id.et_num)).setText("2");
        click(blade.findViewById(R.id.tv_btn));
        // The number typed into et_num is sent unchanged as Num.
        assertEquals("2", served.field("Booklibrary/addBookDaopian", "Num"));
        assertTrue(until(panel::isFinishing));

        panel = support(R.id.ll_reward);
        View reward = page(panel, RewardFragment.class);
        // The reward button starts at 100 SAN; tv_2 raises the amount sent as wsCount to 500.
        assertTrue(until(() -> "投100SAN".contentEquals(((TextView) reward.findViewById(R.id.tv_btn)).getText())));
        click(reward.findViewById(R.id.tv_2));
        click(reward.findViewById(R.id.tv_btn));
        assertEquals("500", served.field("Booklibrary/detailShangAction", "wsCount"));

        // The red packet page passes the book id "5" and the pen name "作者甲" on to
        // SendRedPacketActivity.
        click(page(panel, RedPacketFragment.class).findViewById(R.id.tv_currency_redpacket));
        Intent send = shadowOf(panel).getNextStartedActivity();
        assertEquals(SendRedPacketActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("5", send.getStringExtra("bookId"));
        assertEquals("作者甲", send.getStringExtra("penName"));
    }
}
