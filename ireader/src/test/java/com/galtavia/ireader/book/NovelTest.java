/*
 * Drives the book detail page under Robolectric through the route "/main/book_detail", with the
 * Served rule answering the page's requests by name and keeping them so tests can read back their
 * query parameters. Each test opens the page through open(), which gives answers for the detail,
 * similar-books, related-lists and directory requests and passes a BookPoster for book 9. Some
 * tests first sign in as user 7 with a stored balance and ticket counts. Tests then click views or
 * dialog controls and check the requests sent, the text shown, the toast and any activity started.
 * ShelfHeard listens on the default EventBus for the shelf refresh event.
 */
package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.NewReportActivity;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A book's detail page as the shelf and the lists open it: the book, its tags, comments, fans,
 * urgers and honours, books like it and lists that hold it, and what a reader does there.
 */
@RunWith(RobolectricTestRunner.class)
public class NovelTest {
    /**
     * The detail answer for book 9 is off the shelf, with auto_subscribe 0 and is_popup 1. It has
     * two comma-separated tags, one comment with two likes, a top fan with 900 exp and a medal
     * number of 3, and the first test checks each of these on screen. Its second_type 3 comes back
     * as rec_type on the first moreSameRec request.
     */
    private static final String DETAIL = "{\"novel_id\":9,\"novel_name\":\"A long road\",\"novel_author\":\"Writer\","
            + "\"novel_info\":\"About the road\",\"novel_tags\":\"玄幻,热血\",\"novel_process\":1,\"second_type\":3,"
            + "\"novel_comment_number\":12,\"is_shelf\":false,\"auto_subscribe\":0,\"is_popup\":1,\"user_id\":8,"
            + "\"commentlist\":[{\"id\":41,\"novel_id\":9,\"user_nickname\":\"Critic\",\"comment_content\":\"Worth it\",\"like_num\":2}],"
            + "\"firstfans\":{\"user_nickname\":\"Top fan\",\"fans_exp\":900},"
            + "\"medal\":{\"number\":3,\"medal_name\":\"Ten thousand readers\"}}";

    @Rule
    public final Served served = new Served();

    /**
     * Signs user 7 in both with Served and in UserManager, with a balance of "500", 2 month
     * tickets and 3 recommendation tickets. The month panel test reads the 2 back in its
     * owned-tickets text.
     */
    private void signIn() {
        served.signIn(7);
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"500\",\"ticket_month\":2,\"ticket_rec\":3}", UserBean.class));
    }

    /**
     * Answers are given on every call, so a test can open the page twice, as the shelf test does
     * after signing in. The extras follow the "book" key and its BookPoster as further key/value
     * pairs. For example, open("isLast", true) routes with {"book", poster, "isLast", true}.
     */
    private NovelActivity open(Object... extras) {
        served.answer("detail", DETAIL);
        served.answer("moreSameRec", "[{\"novel_id\":21,\"novel_name\":\"Alike one\"}]");
        served.answer("relationBooklist", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":3,\"user_nickname\":\"Curator\",\"novel_num\":3,\"coll_num\":12}]}");
        // An empty directory is enough for every test here.
        served.answer("novelDirectory", "[]");
        // Two slots go ahead of the extras for the "book" key and its value. arraycopy then places
        // the extras from index 2 on.
        Object[] all = new Object[extras.length + 2];
        all[0] = "book";
        all[1] = new BookPoster(9);
        System.arraycopy(extras, 0, all, 2, extras.length);
        return route(NovelActivity.class, "/main/book_detail", all);
    }

    @Test
    public void detailShowsTheBookItsTagsCommentsFansHonoursAndLists() {
        NovelActivity activity = open();
        // A plain open sends only the book id. No access_type is sent.
        HttpUrl detail = served.request("detail");
        assertEquals("9", detail.queryParameter("novel_id"));
        assertNull(detail.queryParameter("access_type"));
        assertTrue(shows(activity, "A long road"));
        assertTrue(shows(activity, "作者：Writer"));
        assertTrue(shows(activity, "玄幻"));
        assertTrue(shows(activity, "热血"));
        assertTrue(shows(activity, "Worth it"));
        assertTrue(shows(activity, "900"));
        assertTrue(shows(activity, "3个荣誉"));
        assertTrue(shows(activity, "Alike one"));
        assertTrue(shows(activity, "Curator的"));
        // The rl_hurry_top view stays GONE for this book.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_hurry_top).getVisibility());
        // The book's own type fills "like this", the default type the recommendations.
        assertEquals("3", served.requests("moreSameRec").get(0).queryParameter("rec_type"));
        assertEquals(String.valueOf(NovelActivity.DEFAULT_TYPE_ID), served.requests("moreSameRec").get(1).queryParameter("rec_type"));
    }

    @Test
    public void signedOutAddingToTheShelfAsksForLoginAndSignedInItIsAdded() {
        NovelActivity guest = open();
        // A guest's tap sends no addBookshelfNew request. The login prompt itself is not checked.
        click(guest.findViewById(R.id.tv_shell));
        assertEquals(0, served.count("addBookshelfNew"));

        signIn();
        served.answer("addBookshelfNew", "\"ok\"");
        // A second page opened after sign-in adds the book with both the book id 9 and the user id
        // 7.
        NovelActivity activity = open();
        click(activity.findViewById(R.id.tv_shell));
        assertEquals("9", served.request("addBookshelfNew").queryParameter("novel_id"));
        assertEquals("7", served.request("addBookshelfNew").queryParameter("user_id"));
        assertTrue(shows(activity, "已在书架"));
        // Once on the shelf, another tap asks nothing more.
        click(activity.findViewById(R.id.tv_shell));
        assertEquals(1, served.count("addBookshelfNew"));
    }

    @Test
    public void likingACommentCountsItAndTakingItBackUncounts() {
        signIn();
        served.answer("novellike", "\"ok\"");
        NovelActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        // The page is laid out first because findViewHolderForAdapterPosition finds holders only
        // after layout. Before that it returns null.
        Served.laidOut(activity.getWindow().getDecorView());
        click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_thumb_num));
        HttpUrl like = served.request("novellike");
        assertEquals("41", like.queryParameter("id"));
        // like_type 1 likes and 2 takes the like back. The count shown goes from the answer's 2 to
        // 3 and then back to 2.
        assertEquals("1", like.queryParameter("like_type"));
        assertTrue(shows(activity, "3"));
        click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_thumb_num));
        assertEquals("2", served.request("novellike").queryParameter("like_type"));
        assertTrue(shows(activity, "2"));
    }

    @Test
    public void oneTapOnMonthTicketsOpensThePanelOnItsTabAndSendsATicket() {
        signIn();
        served.answer("monthTicket", "\"ok\"");
        NovelActivity activity = open();
        // The tap on month_ll alone must open the panel with the month tab already selected.
        click(activity.findViewById(R.id.month_ll));
        Dialog panel = ShadowDialog.getLatestDialog();
        // One tap: the panel is on its tab, with the user's tickets, its choices and its button's word.
        View page = panel.getWindow().getDecorView();
        assertTrue(panel.findViewById(R.id.tv_month).isSelected());
        assertTrue(shows(page, "拥有月票2张"));
        assertTrue(shows(page, "投票"));
        RecyclerView choices = panel.findViewById(R.id.rv_list);
        Served.laidOut(page);
        // The panel offers eight choices. The one at position 1 is sent as number 2.
        assertEquals(8, choices.getAdapter().getItemCount());
        click(choices.findViewHolderForAdapterPosition(1).itemView);
        click(panel.findViewById(R.id.tv_right));
        HttpUrl month = served.request("monthTicket");
        assertEquals("9", month.queryParameter("novel_id"));
        assertEquals("2", month.queryParameter("number"));
        assertEquals("赠送月票成功！", Served.toast());
    }

    @Test
    public void aGiftIsPickedFromTheServersPropsAndSent() {
        signIn();
        // The props list holds one prop, id 31 at "100", which is within the signed-in balance of
        // "500". Its props_id comes back as propstype.
        served.answer("novelPropsList", "[{\"props_id\":31,\"props_name\":\"Rose\",\"props_gold2\":\"100\"}]");
        served.answer("props", "\"ok\"");
        NovelActivity activity = open();
        click(activity.findViewById(R.id.iv_gift));
        Dialog panel = ShadowDialog.getLatestDialog();
        // The gift tab is picked explicitly before the list is read.
        click(panel.findViewById(R.id.tv_gift));
        RecyclerView choices = panel.findViewById(R.id.rv_list);
        Served.laidOut(panel.getWindow().getDecorView());
        click(choices.findViewHolderForAdapterPosition(0).itemView);
        click(panel.findViewById(R.id.tv_right));
        HttpUrl gift = served.request("props");
        assertEquals("9", gift.queryParameter("novel_id"));
        assertEquals("31", gift.queryParameter("propstype"));
        assertEquals("赠送礼物成功！", Served.toast());
    }

    @Test
    public void fromTheReadersEndBothSubscribeSwitchesTurn() {
        signIn();
        served.answer("changeNovelAutoSubcribe", "\"ok\"");
        served.answer("changePopup", "\"ok\"");
        // The isLast extra shows the subscribe row. With auto_subscribe 0 the auto switch starts
        // unselected, so a tap sends 1 and selects it. With is_popup 1 the other switch's tap
        // sends 0 and selects it.
        NovelActivity activity = open("isLast", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_subscribe).getVisibility());
        assertFalse(activity.findViewById(R.id.iv_zhuiding).isSelected());
        click(activity.findViewById(R.id.iv_zhuiding));
        assertEquals("1", served.request("changeNovelAutoSubcribe").queryParameter("auto_subscribe"));
        assertTrue(activity.findViewById(R.id.iv_zhuiding).isSelected());
        click(activity.findViewById(R.id.iv_subscribe));
        assertEquals("0", served.request("changePopup").queryParameter("is_popup"));
        assertTrue(activity.findViewById(R.id.iv_subscribe).isSelected());
    }

    @Test
    public void sharingAsksForTheBooksShareAndHandsItToTheChannel() {
        served.answer("share", "{\"title\":\"A long road\",\"content\":\"Read it\",\"link\":\"http://x/9\"}");
        NovelActivity activity = open();
        // The options menu leads to the share sheet, and then the channel is picked.
        click(activity.findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        assertEquals("9", served.request("share").queryParameter("novel_id"));
        // No WeChat on this device: the share stand-in answers that it is not available.
        assertEquals("分享失败", Served.toast());
    }

    @Test
    public void aRewardBeyondTheBalanceIsNotSent() {
        served.signIn(7);
        // The user is saved with a balance of "0" and no tickets, so no reward size is affordable.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"0\"}", UserBean.class));
        NovelActivity activity = open();
        click(activity.findViewById(R.id.iv_reward));
        Dialog panel = ShadowDialog.getLatestDialog();
        // The reward tab, its first size, and then send.
        click(panel.findViewById(R.id.tv_reward));
        RecyclerView choices = panel.findViewById(R.id.rv_list);
        Served.laidOut(panel.getWindow().getDecorView());
        click(choices.findViewHolderForAdapterPosition(0).itemView);
        click(panel.findViewById(R.id.tv_right));
        // The panel asks for recharge (/main/charge) instead.
        assertEquals(0, served.count("reward"));
    }

    @Test
    public void aBookLikeThisOpensOnceTheSystemHasCarriedItsPage() {
        NovelActivity activity = open();
        Served.laidOut(activity.getWindow().getDecorView());
        // The first "like this" item is book 21, taken from the moreSameRec answer.
        click(((RecyclerView) activity.findViewById(R.id.rv_alike)).findViewHolderForAdapterPosition(0).itemView);
        // Handed to the new page as the system hands it over: written to a parcel and read back.
        Parcel parcel = Parcel.obtain();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The intent read back from the parcel opens a second page, and its detail request must
        // ask for 21. An extra that cannot survive the parcel would fail here.
        Robolectric.buildActivity(NovelActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup();
        assertEquals("21", served.request("detail").queryParameter("novel_id"));
    }

    @Test
    public void theOptionsMenuGoesHomeOrToTheShelf() {
        ShelfHeard heard = new ShelfHeard();
        // The listener is registered before the page opens, so it hears the event posted when the
        // menu sends the user to the shelf.
        EventBus.getDefault().register(heard);
        NovelActivity activity = open();
        click(activity.findViewById(R.id.iv_option));
        // The menu's shelf entry starts MainActivity, posts a ShelfRefreshEvent and finishes this
        // page.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shell));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(heard.heard);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOptionsMenuReportsTheBook() {
        served.answer("report", "{\"id\":1}");
        NovelActivity activity = open();
        click(activity.findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report));
        // Served.open builds the NewReportActivity that the menu started. Its heading carries the
        // book name from the detail answer.
        NewReportActivity report = Served.open(NewReportActivity.class);
        assertTrue(shows(report, "举报：A long road"));
        click(report.findViewById(R.id.tv_report));
        HttpUrl sent = served.request("report");
        assertEquals("9", sent.queryParameter("novel_id"));
        assertEquals("1", sent.queryParameter("type"));
    }

    public static class ShelfHeard {
        boolean heard;

        @Subscribe
        public void onShelf(ShelfRefreshEvent event) {
            heard = true;
        }
    }

    @Test
    public void aBookThatCannotBeHadShowsTheErrorAndNoBookClosesThePage() {
        // The detail request fails with 400 and this message. The page toasts the server's message
        // and shows the libbase error layout.
        served.refuse("detail", 400, "书籍已下架");
        // This open passes a plain novel_id extra instead of a BookPoster.
        NovelActivity activity = route(NovelActivity.class, "/main/book_detail", "novel_id", 9);
        assertEquals("书籍已下架", Served.toast());
        assertEquals(View.VISIBLE, activity.findViewById(com.galtavia.libbase.R.id.rl_error).getVisibility());

        // With no book extra at all, the page shows its own failure toast and finishes.
        NovelActivity none = route(NovelActivity.class, "/main/book_detail");
        assertTrue(none.isFinishing());
        assertEquals("获取书籍信息失败！", Served.toast());
        assertNotNull(activity);
    }
}
