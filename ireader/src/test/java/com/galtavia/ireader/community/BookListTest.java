/*
 * Exercises the community book lists and topics screen by screen. Each test signs in where needed,
 * gives canned answers to named requests on the Served rule, opens a screen by its route and
 * clicks through rows, buttons and dialogs. It then checks the query parameters and counts of the
 * requests made, the text shown and whether a screen is finishing. The JSON constants are shared
 * answers: LISTS for the square and for the user's own and collected lists, DETAIL for list 3, and
 * COMMENTS for that list's comments. A screen that a click starts is taken with Served.open.
 */
package com.galtavia.ireader.community;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.community.ForumTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.activity.ListActivity;
import com.galtavia.ireader.community.ui.activity.ListAddActivity;
import com.galtavia.ireader.community.ui.activity.ListCommentActivity;
import com.galtavia.ireader.community.ui.activity.ListDescActivity;
import com.galtavia.ireader.community.ui.activity.ListDetailActivity;
import com.galtavia.ireader.community.ui.activity.ListShellActivity;
import com.galtavia.ireader.community.ui.activity.ListManageActivity;
import com.galtavia.ireader.community.ui.activity.ListMineActivity;
import com.galtavia.ireader.community.ui.activity.ListReplyActivity;
import com.galtavia.ireader.community.ui.activity.ListStarActivity;
import com.galtavia.ireader.community.ui.activity.TopicActivity;
import com.galtavia.ireader.community.ui.activity.TopicCommentActivity;
import com.galtavia.ireader.community.ui.activity.TopicDetailActivity;
import com.galtavia.ireader.community.ui.fragment.BookListFragment;

import okhttp3.HttpUrl;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Book lists (the square, a list's page, making and editing one, its comments and their replies,
 * the user's own and collected lists) and topics (their list, a topic's page, its comments).
 */
@RunWith(RobolectricTestRunner.class)
public class BookListTest {
    /**
     * One page holding two lists, ids 3 and 5 in that order; the deleting and uncollecting tests
     * read these ids back from their requests, as 5 for the second list and "3,5" for both.
     */
    static final String LISTS = "{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
            + "{\"booklist_id\":3,\"title\":\"Space operas\",\"user_nickname\":\"Curator\",\"novel_num\":2,\"coll_num\":5},"
            + "{\"booklist_id\":5,\"title\":\"Cosy mysteries\",\"user_nickname\":\"Curator\",\"novel_num\":1}]}";
    /**
     * List 3 with a like count of 4 and one book, id 9, whose remark is shown on the list's page.
     */
    static final String DETAIL = "{\"current_page\":1,\"last_page\":1,\"total\":1,"
            + "\"booklist\":{\"booklist_id\":3,\"title\":\"Space operas\",\"info\":\"Far away\",\"user_nickname\":\"Curator\",\"like_num\":4},"
            + "\"data\":[{\"novel_id\":9,\"novel_name\":\"Star Road\",\"novel_author\":\"A\",\"remark\":\"Big and bold\"}]}";
    /**
     * A single comment, id 61, written by user 9; replies to it are expected to carry comment_id
     * 61 and to_uid 9.
     */
    static final String COMMENTS = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":61,\"booklist_id\":3,"
            + "\"form_uid\":9,\"user_nickname\":\"Reader\",\"comment_content\":\"Great picks\"}]}";

    @Rule
    public final Served served = new Served();

    /**
     * Returns the view of the first BookListFragment whose user-visible hint is set, which is the
     * tab the square shows, so a hidden tab's list is never the one clicked.
     */
    private static View shownTab(ListActivity square) {
        for (Fragment tab : square.getSupportFragmentManager().getFragments()) {
            if (tab instanceof BookListFragment && tab.getUserVisibleHint()) {
                return tab.getView();
            }
        }
        // Failing here with an AssertionError names the problem, where returning null would only
        // surface later as a NullPointerException at findViewById.
        throw new AssertionError("no tab shown");
    }

    @Test
    public void theSquareListsListsAndOneOpensWithItsBooks() {
        served.answer("booklistIndex", LISTS);
        served.answer("booklistDetail", DETAIL);
        ListActivity square = route(ListActivity.class, "/main/community_list");
        // The square's first load asks for order 1.
        assertEquals("1", served.request("booklistIndex").queryParameter("order"));
        assertTrue(shows(square, "Space operas"));
        // The tab shown: a header, then the lists.
        click(row(square, (RecyclerView) shownTab(square).findViewById(R.id.rvList), 1));
        ListDetailActivity list = Served.open(ListDetailActivity.class);
        // Row 1 was the first list, so the detail request is for list 3.
        assertEquals("3", served.request("booklistDetail").queryParameter("booklist_id"));
        assertTrue(shows(list, "Far away"));
        assertTrue(shows(list, "Star Road"));
        assertTrue(shows(list, "Big and bold"));
    }

    @Test
    public void aListOpenedByItsIdIsCollectedAndUncollected() {
        served.signIn(7);
        served.answer("booklistDetail", DETAIL);
        served.answer("collBooklist", "\"ok\"");
        served.answer("cancelCollBooklist", "\"ok\"");
        ListDetailActivity list = route(ListDetailActivity.class, "/main/list_detail", "book_list_id", 3, "mine", true);
        assertTrue(shows(list, "Space operas"));
        // 4 is the like count from DETAIL.
        assertTrue(shows(list, "4"));
        // The same star button both collects and uncollects, and its label switches between 已收藏
        // and 收藏 after each answer.
        click(list.findViewById(R.id.tv_star));
        assertEquals("3", served.request("collBooklist").queryParameter("booklist_id"));
        assertTrue(shows(list, "已收藏"));
        click(list.findViewById(R.id.tv_star));
        assertEquals("3", served.request("cancelCollBooklist").queryParameter("booklist_id"));
        assertTrue(shows(list, "收藏"));
    }

    @Test
    public void aListIsMadeOnlyWithATitleAndAnIntroductionAndEdited() {
        served.signIn(7);
        served.answer("checkUserCreateBooklistAuthority", "{}");
        served.answer("createBooklist", "{\"booklist_id\":8,\"title\":\"New list\"}");
        ListAddActivity add = route(ListAddActivity.class, "/main/community_list_add");
        ((EditText) add.findViewById(R.id.et_title)).setText("New list");
        // With a title but no introduction, confirming only shows a toast and no create request
        // goes out.
        click(add.findViewById(R.id.tv_confirm));
        assertEquals("请输入书单简介", Served.toast());
        assertEquals(0, served.count("createBooklist"));
        ((EditText) add.findViewById(R.id.et_desc)).setText("Books I love");
        assertTrue(shows(add, "12/200"));
        click(add.findViewById(R.id.tv_confirm));
        HttpUrl made = served.request("createBooklist");
        assertEquals("New list", made.queryParameter("title"));
        assertEquals("Books I love", made.queryParameter("info"));
        // After a successful create the screen finishes.
        assertTrue(add.isFinishing());

        // Refused by the server: no list is made.
        served.refuse("checkUserCreateBooklistAuthority", 400, "等级不足");
        ListAddActivity again = route(ListAddActivity.class, "/main/community_list_add");
        ((EditText) again.findViewById(R.id.et_title)).setText("Another");
        ((EditText) again.findViewById(R.id.et_desc)).setText("More");
        click(again.findViewById(R.id.tv_confirm));
        assertEquals("等级不足", Served.toast());
        // The create count is still the 1 from the first screen, so the refused authority check
        // stopped this one before createBooklist.
        assertEquals(1, served.count("createBooklist"));
        assertFalse(again.isFinishing());

        served.answer("updateBooklist", "\"ok\"");
        BookList list = new BookList(3, "Space operas", "Far away", 0, 0, 0, 0, 0, 0, "Me", "", 0);
        // Passing a BookList under "list" opens the same screen for editing, filled from it. Its
        // introduction shows in et_desc, and confirming sends updateBooklist for its id 3 instead
        // of creating a list.
        ListAddActivity edit = route(ListAddActivity.class, "/main/community_list_add", "list", list);
        assertEquals("Far away", ((EditText) edit.findViewById(R.id.et_desc)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_desc)).setText("Even farther");
        click(edit.findViewById(R.id.tv_confirm));
        HttpUrl updated = served.request("updateBooklist");
        assertEquals("3", updated.queryParameter("booklist_id"));
        assertEquals("Even farther", updated.queryParameter("info"));
    }

    @Test
    public void aListsCommentsAreWrittenAndRepliedTo() {
        served.signIn(7);
        served.answer("booklistDetail", DETAIL);
        served.answer("booklistCommentList", COMMENTS);
        served.answer("addBooklistComment", "{\"id\":62,\"booklist_id\":3,\"user_nickname\":\"Me\",\"comment_content\":\"Adding mine\"}");
        served.answer("booklistReplyList", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":71,\"user_nickname\":\"Curator\","
                + "\"reply_content\":\"Thanks\"}]}");
        served.answer("addBooklistReply", "{\"id\":72,\"user_nickname\":\"Me\",\"reply_content\":\"You are welcome\"}");
        ListDetailActivity list = route(ListDetailActivity.class, "/main/list_detail", "book_list_id", 3);
        click(list.findViewById(R.id.tv_comment));
        ListCommentActivity comments = Served.open(ListCommentActivity.class);
        assertEquals("3", served.request("booklistCommentList").queryParameter("booklist_id"));
        assertTrue(shows(comments, "Great picks"));
        // The comment bar is reached through ForumTest.field by the field name tvComment; it opens
        // a dialog whose send button posts the typed comment for list 3.
        click(ForumTest.field(comments, "tvComment"));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Adding mine");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addBooklistComment");
        assertEquals("3", sent.queryParameter("booklist_id"));
        assertEquals("Adding mine", sent.queryParameter("comment_content"));
        assertTrue(shows(comments, "Adding mine"));

        // Row 1 is comment 61 from COMMENTS, so its replies are read and written under that
        // comment id.
        click(row(comments, R.id.rvList, 1));
        ListReplyActivity replies = Served.open(ListReplyActivity.class);
        assertEquals("61", served.request("booklistReplyList").queryParameter("comment_id"));
        assertTrue(shows(replies, "Thanks"));
        click(replies.findViewById(R.id.tv_reply));
        box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("You are welcome");
        click(box.findViewById(R.id.tv_send));
        HttpUrl reply = served.request("addBooklistReply");
        assertEquals("61", reply.queryParameter("comment_id"));
        // to_uid 9 is the form_uid of comment 61, so a reply sent from the page's own button goes
        // to the comment's writer.
        assertEquals("9", reply.queryParameter("to_uid"));
        assertTrue(shows(replies, "You are welcome"));
    }

    @Test
    public void theUsersOwnListsAreDeletedOneOrSeveralAtATime() {
        served.signIn(7);
        served.answer("userBooklist", LISTS);
        served.answer("deleteBooklist", "\"ok\"");
        ListMineActivity mine = route(ListMineActivity.class, "/main/community_list_mine");
        assertTrue(shows(mine, "Cosy mysteries"));
        // Under the header: the first list, then the second.
        click(row(mine, R.id.rvList, 2).findViewById(R.id.iv_option));
        // Deleting asks for confirmation; only after tv_confirm does the request for list 5 go
        // out, and the row then leaves the list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("5", served.request("deleteBooklist").queryParameter("booklist_id"));
        assertFalse(shows(mine, "Cosy mysteries"));

        ListManageActivity manage = route(ListManageActivity.class, "/main/community_list_manager");
        // With nothing selected, delete only shows a toast.
        click(manage.findViewById(R.id.tv_delete));
        assertEquals("请选择要操作的书单", Served.toast());
        // This list has no header: rows 0 and 1 are lists 3 and 5, and both selections go out in
        // one request with their ids joined by a comma.
        click(row(manage, R.id.rv_list, 0));
        click(row(manage, R.id.rv_list, 1));
        click(manage.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("3,5", served.request("deleteBooklist").queryParameter("booklist_id"));
    }

    @Test
    public void aCollectedListIsUncollected() {
        served.signIn(7);
        served.answer("userCollBooklist", LISTS);
        served.answer("cancelCollBooklist", "\"ok\"");
        ListStarActivity star = route(ListStarActivity.class, "/main/community_list_star");
        assertTrue(shows(star, "Space operas"));
        // Row 0 is list 3 here, since the collected lists have no header row.
        click(row(star, R.id.rvList, 0).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("3", served.request("cancelCollBooklist").queryParameter("booklist_id"));
        assertFalse(shows(star, "Space operas"));
    }

    @Test
    public void aTopicOpensWithItsBooksIsLikedAndCommentedOn() {
        served.signIn(7);
        served.answer("specialList", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":4,\"title\":\"Summer reads\","
                + "\"info\":\"Sun and sand\",\"like_num\":1}]}");
        served.answer("specialDetail", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"novel_id\":9,\"novel_name\":\"Star Road\","
                + "\"remark\":\"A beach book\"}]}");
        served.answer("specialLike", "\"ok\"");
        served.answer("specialCommentList", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        served.answer("addSpecialComment", "{\"id\":81,\"user_nickname\":\"Me\",\"comment_content\":\"Love it\"}");
        TopicActivity topics = route(TopicActivity.class, "/main/topics");
        // Row 0 is topic 4, so the detail, like and comment requests all carry special_id 4.
        click(row(topics, R.id.rvList, 0));
        TopicDetailActivity topic = Served.open(TopicDetailActivity.class);
        assertEquals("4", served.request("specialDetail").queryParameter("special_id"));
        assertTrue(shows(topic, "Sun and sand"));
        assertTrue(shows(topic, "A beach book"));
        click(topic.findViewById(R.id.tv_like));
        HttpUrl like = served.request("specialLike");
        assertEquals("4", like.queryParameter("special_id"));
        // like_type 1 is a like, and the count shown goes from the like_num of 1 to 2.
        assertEquals("1", like.queryParameter("like_type"));
        assertTrue(shows(topic, "2"));

        click(topic.findViewById(R.id.tv_comment));
        TopicCommentActivity comments = Served.open(TopicCommentActivity.class);
        assertEquals("4", served.request("specialCommentList").queryParameter("special_id"));
        click(ForumTest.field(comments, "tvComment"));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Love it");
        click(box.findViewById(R.id.tv_send));
        assertEquals("Love it", served.request("addSpecialComment").queryParameter("comment_content"));
        // The comment list starts empty (total 0), and the posted comment is shown from the
        // addSpecialComment answer.
        assertTrue(shows(comments, "Love it"));
    }

    @Test
    public void theOwnerAddsABookFromTheShelfWithItsRecommendation() {
        served.signIn(7);
        served.answer("booklistDetail", DETAIL);
        served.answer("booklistMyShelf", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"novel_id\":12,"
                + "\"novel_name\":\"Moon Base\",\"novel_author\":\"B\",\"is_add\":0}]}");
        served.answer("addNovelToBooklist", "\"ok\"");
        // Opened as mine, the page has fab_add, which leads to the user's shelf for list 3.
        ListDetailActivity list = route(ListDetailActivity.class, "/main/list_detail", "book_list_id", 3, "mine", true);
        click(list.findViewById(R.id.fab_add));
        ListShellActivity shelf = Served.open(ListShellActivity.class);
        assertEquals("3", served.request("booklistMyShelf").queryParameter("booklist_id"));
        // Tapping iv_add on a shelf book opens the recommendation screen for that book rather than
        // adding it at once.
        click(row(shelf, R.id.rvList, 0).findViewById(R.id.iv_add));
        ListDescActivity desc = Served.open(ListDescActivity.class);
        assertTrue(shows(desc, "Moon Base"));
        ((EditText) desc.findViewById(R.id.et_desc)).setText("Lonely and lovely");
        click(desc.findViewById(R.id.tv_confirm));
        HttpUrl added = served.request("addNovelToBooklist");
        assertEquals("3", added.queryParameter("booklist_id"));
        assertEquals("12", added.queryParameter("novel_id"));
        // The remark typed on the recommendation screen goes out in one request together with the
        // list and book ids.
        assertEquals("Lonely and lovely", added.queryParameter("remark"));
        // The recommendation screen finishes only after the main looper runs what is due within
        // one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(desc.isFinishing());
        // The shelf and the list are read again.
        assertEquals(2, served.count("booklistMyShelf"));
        assertEquals(2, served.count("booklistDetail"));
    }
}
