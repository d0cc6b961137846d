/*
 * Signs user 7 in, answers the release directory with seven modules and taps "发布" on the mine tab
 * to reach MyPostIndexActivity. Each test taps one module row by its position and follows the
 * screens it opens. It checks the path asked for, its parameters and the rows shown. For novels
 * and audiobooks, a directory list leads to posts split by kind on tabs, and a post opens its
 * thread. The other modules lead straight to their post lists, and each module except the forum
 * one is checked on its own path or module and type parameters. The helpers lay the window out
 * before reading RecyclerView rows, because holders exist only for rows that have been laid out.
 * Two tests fail a later page and check that the retry footer asks for that same page again.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.activity.MyPostIndexActivity;
import com.galtavia.ireader.user.ui.activity.MyPostNovelListActivity;
import com.galtavia.ireader.user.ui.activity.MyReleaseColumnListActivity;
import com.galtavia.ireader.user.ui.activity.MyReleaseDirectoryActivity;
import com.galtavia.ireader.user.ui.activity.PostColumnListActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * "发布" on the mine tab: the modules of the user's posts, and from each the lists it opens (the
 * novels and audiobooks posted on and their posts by kind, threads and replies, book lists and
 * their comments, notices, columns and specials).
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {
    private static final String PROFILE = "{\"user_id\":7,\"user_nickname\":\"Reader Seven\"}";
    /**
     * The seven modules come in this order: novel, listen, forum, booklist, information, column,
     * special. The tests tap rv positions 0 to 6 in that order, and the novel row's number 12
     * shows as "12条".
     */
    private static final String MODULES = "[{\"module\":\"novel\",\"title\":\"小说\",\"content\":\"Latest remark\",\"number\":12},"
            + "{\"module\":\"listen\",\"title\":\"听书\",\"number\":2},{\"module\":\"forum\",\"title\":\"论坛\",\"number\":3},"
            + "{\"module\":\"booklist\",\"title\":\"书单\",\"number\":1},{\"module\":\"information\",\"title\":\"资讯\",\"number\":1},"
            + "{\"module\":\"column\",\"title\":\"专栏\",\"number\":1},{\"module\":\"special\",\"title\":\"专题\",\"number\":1}]";

    @Rule
    public Served served = new Served();

    /** Signs user 7 in and taps "发布" on the mine tab. */
    private MyPostIndexActivity index() {
        // The directory answer is set before the main activity is built, so it is in place when
        // "发布" opens the index.
        served.signIn(7);
        Screens.profile(PROFILE);
        served.answer("getUserInfo", PROFILE);
        served.answer("userCenterReleaseDirectory", MODULES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        // Only the UserFragment holds tv_publish; the loop taps it on that fragment's view.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(R.id.tv_publish));
            }
        }
        return Served.open(MyPostIndexActivity.class);
    }

    /**
     * Wraps the rows as page 1 of 1 with total 1, so no later page is ever asked for.
     */
    private static String page(String rows) {
        return "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[" + rows + "]}";
    }

    /**
     * Taps row position of the list with that id, laid out on a phone-sized screen once what the
     * screen posted has run (the window's own pass, smaller, would drop the lower rows).
     */
    private static void tapRow(Activity activity, int list, int position) {
        // The first idle runs whatever the screen posted and the layout creates the holders;
        // without them findViewHolderForAdapterPosition returns null. The last idle runs the work
        // the tap posted.
        ShadowLooper.idleMainLooper();
        Served.laidOut(activity.getWindow().getDecorView());
        RecyclerView rows = activity.findViewById(list);
        Served.click(rows.findViewHolderForAdapterPosition(position).itemView);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the list row that shows the text. */
    private static void tapRowOf(Activity activity, String text) {
        View row = Served.text(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the view whose parent is the RecyclerView, which is the row
        // itself, so the tap lands on the row's own listener.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Served.click(row);
    }

    /** The row at the position of the list with that id, scrolled to when it is out of sight. */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        Served.laidOut(activity.getWindow().getDecorView());
        // A row not laid out has no holder, so the list scrolls to it and lays out again before
        // the holder is read.
        if (rows.findViewHolderForAdapterPosition(position) == null) {
            rows.scrollToPosition(position);
            Served.laidOut(activity.getWindow().getDecorView());
        }
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the edit dialog of the row that shows the text, as its option sheet offers it. */
    private static EditText edit(Activity activity, String text) {
        View row = Served.text(Served.laidOut(activity.getWindow().getDecorView()), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The option icon opens a sheet; its edit entry opens a second dialog, which is then the
        // latest one and holds the text box.
        Served.click(row.findViewById(R.id.iv_option));
        Served.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        return ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
    }

    private static void tapTab(Activity activity, String title) {
        Served.click(Served.text(activity.getWindow().getDecorView(), title));
        // Laid out again after the tab tap so the new tab's rows exist before they are read.
        Served.laidOut(activity.getWindow().getDecorView());
    }

    @Test
    public void aNovelsPostsAreListedByKindAndOpenTheirThread() {
        MyPostIndexActivity index = index();
        assertTrue(Served.shows(index, "小说"));
        assertTrue(Served.shows(index, "Latest remark"));
        assertTrue(Served.shows(index, "12条"));

        // The counts 3, 4 and 5 come out joined as "3书评 · 4章评 · 5段评".
        served.answer("userNovelPostDirectory", page("{\"novel_id\":9,\"novel_name\":\"A novel\",\"novel_author\":\"Ann\","
                + "\"novel_post_number\":3,\"chapter_post_number\":4,\"segment_post_number\":5}"));
        tapRow(index, R.id.rv, 0);
        MyPostNovelListActivity novels = Served.open(MyPostNovelListActivity.class);
        assertEquals("1", served.request("userNovelPostDirectory").queryParameter("page"));
        assertTrue(Served.shows(novels, "A novel"));
        assertTrue(Served.shows(novels, "3书评 · 4章评 · 5段评"));

        // Both kinds are answered up front, but only the book-review kind may be asked for until
        // the chapter tab is tapped.
        served.answer("userReleaseNovelPost", page("{\"action\":\"comment\",\"action_id\":31,\"comment_id\":31,\"novel_id\":9,"
                + "\"content\":\"Great book\",\"create_time\":1500000000,\"like_num\":2,\"reply_count\":1}"));
        served.answer("userReleaseNovelChapterPost", page("{\"action\":\"comment\",\"action_id\":32,\"comment_id\":32,\"novel_id\":9,"
                + "\"content\":\"Chapter remark\",\"chapter\":{\"chapter_id\":3,\"chapter_name\":\"第三章\"}}"));
        tapRow(novels, R.id.rvList, 0);
        MyReleaseDirectoryActivity posts = Served.open(MyReleaseDirectoryActivity.class);
        assertEquals("9", served.request("userReleaseNovelPost").queryParameter("novel_id"));
        assertTrue(Served.shows(posts, "Great book"));
        assertEquals(0, served.count("userReleaseNovelChapterPost"));

        tapTab(posts, "章评");
        assertEquals("9", served.request("userReleaseNovelChapterPost").queryParameter("novel_id"));
        assertTrue(Served.shows(posts, "Chapter remark"));
        assertTrue(Served.shows(posts, "第三章"));

        tapTab(posts, "书评");
        tapRowOf(posts, "Great book");
        // A book review opens ReplyListActivity with its comment 31 and its novel 9 as extras.
        Intent thread = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.galtavia.ireader.book.ui.activity.ReplyListActivity", thread.getComponent().getClassName());
        assertEquals(31, thread.getIntExtra("commentId", 0));
        assertEquals(9, thread.getIntExtra("novelId", 0));
    }

    @Test
    public void aReviewWithoutPicturesOpensForEditingOnItsText() {
        MyPostIndexActivity index = index();
        served.answer("userNovelPostDirectory", page("{\"novel_id\":9,\"novel_name\":\"A novel\",\"novel_post_number\":1}"));
        served.answer("userReleaseNovelPost", page("{\"action\":\"comment\",\"action_id\":31,\"comment_id\":31,\"novel_id\":9,"
                + "\"content\":\"Great book\"}"));
        tapRow(index, R.id.rv, 0);
        tapRow(Served.open(MyPostNovelListActivity.class), R.id.rvList, 0);
        MyReleaseDirectoryActivity posts = Served.open(MyReleaseDirectoryActivity.class);
        // The same steps as edit(), inline: the edit box must open filled with the review's own
        // text.
        View row = Served.text(Served.laidOut(posts.getWindow().getDecorView()), "Great book");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Served.click(row.findViewById(R.id.iv_option));
        Served.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        EditText box = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        assertEquals("Great book", box.getText().toString());
    }

    @Test
    public void anAudiobooksPostsAreListedByKind() {
        MyPostIndexActivity index = index();
        served.answer("userListenPostDirectory", page("{\"listen_id\":4,\"title\":\"A tale\",\"author_nickname\":\"Voice\","
                + "\"listen_post_number\":2,\"episode_post_number\":1}"));
        served.answer("userReleaseListenPost", page("{\"action\":\"comment\",\"action_id\":41,\"listen_id\":4,\"content\":\"Nice voice\"}"));
        // Position 1 is the listen module. It reuses MyPostNovelListActivity with audiobook counts
        // ("2书评 · 1集评") and must not ask for the novel directory.
        tapRow(index, R.id.rv, 1);
        MyPostNovelListActivity audiobooks = Served.open(MyPostNovelListActivity.class);
        assertTrue(Served.shows(audiobooks, "A tale"));
        assertTrue(Served.shows(audiobooks, "2书评 · 1集评"));
        assertEquals(0, served.count("userNovelPostDirectory"));

        tapRow(audiobooks, R.id.rvList, 0);
        MyReleaseDirectoryActivity posts = Served.open(MyReleaseDirectoryActivity.class);
        assertEquals("4", served.request("userReleaseListenPost").queryParameter("listen_id"));
        assertTrue(Served.shows(posts, "Nice voice"));
        assertTrue(Served.shows(posts, "集评"));
    }

    @Test
    public void forumPostsListTheThreadsAndTheReplies() {
        MyPostIndexActivity index = index();
        served.answer("forum/thread/search", page("{\"id\":11,\"title\":\"My thread\",\"post_count\":6,\"like_count\":2,"
                + "\"post\":{\"summary\":\"Thread text\"},\"category\":{\"id\":2,\"name\":\"Board\"}}"));
        served.answer("forum/comment/me/list", page("{\"id\":51,\"thread\":{\"id\":11,\"title\":\"Their thread\"},"
                + "\"content\":\"My reply\",\"reply\":{\"content\":\"What I answered\"}}"));
        // Position 2 is the forum module: threads are searched for user_id 7, and the thread's
        // post_count 6 is shown.
        tapRow(index, R.id.rv, 2);
        MyReleaseDirectoryActivity forum = Served.open(MyReleaseDirectoryActivity.class);
        HttpUrl threads = served.request("forum/thread/search");
        assertEquals("7", threads.queryParameter("user_id"));
        assertEquals("1", threads.queryParameter("page"));
        assertTrue(Served.shows(forum, "My thread"));
        assertTrue(Served.shows(forum, "6"));

        tapTab(forum, "回复");
        assertEquals("1", served.request("forum/comment/me/list").queryParameter("page"));
        assertTrue(Served.shows(forum, "Their thread"));
        assertTrue(Served.shows(forum, "My reply"));

        // A reply opens BlogDetailActivity on its thread's id 11, not on the reply's own id 51.
        tapRowOf(forum, "My reply");
        Intent thread = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.galtavia.ireader.community.ui.activity.BlogDetailActivity", thread.getComponent().getClassName());
        assertEquals(11, thread.getIntExtra("id", 0));
    }

    @Test
    public void bookListsAndInformationListTheirPosts() {
        MyPostIndexActivity index = index();
        served.answer("userBooklist", page("{\"booklist_id\":5,\"title\":\"My list\",\"info\":\"Good reads\",\"novel_num\":3,"
                + "\"coll_num\":8,\"status\":1,\"user_nickname\":\"Reader Seven\",\"novel_imgs\":[]}"));
        served.answer("userReleaseList", page("{\"id\":61,\"type\":\"booklist_post\",\"action\":\"comment\",\"content\":\"List remark\","
                + "\"option\":{\"id\":61,\"booklist_id\":5}}"));
        // Position 3 is the book-list module; status 1 must not show the under-review label.
        tapRow(index, R.id.rv, 3);
        MyReleaseDirectoryActivity lists = Served.open(MyReleaseDirectoryActivity.class);
        assertEquals("1", served.request("userBooklist").queryParameter("page"));
        assertTrue(Served.shows(lists, "My list"));
        assertTrue(Served.shows(lists, "Reader Seven · 3本书 · 8收藏"));
        assertFalse(Served.shows(lists, "审核中"));

        tapTab(lists, "书单评论");
        HttpUrl comments = served.request("userReleaseList");
        assertEquals("booklist", comments.queryParameter("module"));
        assertEquals("booklist_post", comments.queryParameter("type"));
        // The comments tab asks across all of the user's book lists, with no module_id.
        assertEquals(null, comments.queryParameter("module_id"));
        assertTrue(Served.shows(lists, "List remark"));

        // The index is still open, so position 4 can be tapped again. The information module uses
        // the same userReleaseList path, and the test expects this second read to see the newer
        // request, with module information and type notice_post.
        tapRow(index, R.id.rv, 4);
        Served.open(MyReleaseDirectoryActivity.class);
        HttpUrl notices = served.request("userReleaseList");
        assertEquals("information", notices.queryParameter("module"));
        assertEquals("notice_post", notices.queryParameter("type"));
    }

    @Test
    public void columnsListTheirPostsAndSpecialsTheirs() {
        MyPostIndexActivity index = index();
        served.answer("userColumnPostDirectory", page("{\"column_id\":21,\"title\":\"My column\",\"post_number\":2}"));
        served.answer("userReleaseColumnPost", page("{\"id\":71,\"article\":{\"id\":3,\"title\":\"An article\"},\"content\":\"Column remark\","
                + "\"like_count\":4,\"reply_count\":1,\"updated_at\":\"2024-05-01\"}"));
        served.answer("userReleaseSpecialPost", page("{\"action\":\"comment\",\"action_id\":81,\"content\":\"Special remark\","
                + "\"special\":{\"id\":6,\"title\":\"A special\"}}"));
        // Position 5 is the column module; post_number 2 shows as "2条".
        tapRow(index, R.id.rv, 5);
        PostColumnListActivity columns = Served.open(PostColumnListActivity.class);
        assertTrue(Served.shows(columns, "My column"));
        assertTrue(Served.shows(columns, "2条"));

        tapRow(columns, R.id.rvList, 0);
        MyReleaseColumnListActivity column = Served.open(MyReleaseColumnListActivity.class);
        assertEquals("21", served.request("userReleaseColumnPost").queryParameter("column_id"));
        assertTrue(Served.shows(column, "An article"));
        assertTrue(Served.shows(column, "Column remark"));
        // Specials are not asked for until their module is tapped.
        assertEquals(0, served.count("userReleaseSpecialPost"));

        tapRow(index, R.id.rv, 6);
        MyReleaseColumnListActivity specials = Served.open(MyReleaseColumnListActivity.class);
        assertEquals("1", served.request("userReleaseSpecialPost").queryParameter("page"));
        assertTrue(Served.shows(specials, "A special"));
        assertTrue(Served.shows(specials, "Special remark"));
        // The column posts were asked for once only; opening the specials did not ask for them
        // again.
        assertEquals(1, served.count("userReleaseColumnPost"));
    }

    @Test
    public void aFailedLaterPageOfPostedNovelsIsAskedForAgainOnRetry() {
        MyPostIndexActivity index = index();
        // last_page 2 means that once the list shows its end, a second page is asked for.
        served.answer("userNovelPostDirectory", "{\"current_page\":1,\"last_page\":2,\"total\":2,\"data\":["
                + "{\"novel_id\":9,\"novel_name\":\"A novel\"}]}");
        tapRow(index, R.id.rv, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity is built from the started intent by hand so the refusal can be set after
        // create has asked for page 1 and before start and resume.
        ActivityController<MyPostNovelListActivity> opening = Robolectric.buildActivity(MyPostNovelListActivity.class, started).create();
        // The first page was asked for as the screen was made; the second one, asked for once the
        // list shows its end, fails.
        served.refuse("userNovelPostDirectory", 500, "busy");
        MyPostNovelListActivity novels = opening.start().resume().visible().get();
        ShadowLooper.idleMainLooper();
        assertTrue(Served.shows(novels, "A novel"));
        ShadowLooper.idleMainLooper();
        // The second request is for page 2, and it is the one that failed.
        assertEquals("2", served.request("userNovelPostDirectory").queryParameter("page"));

        // The page 2 answer is set before the retry so the retried request finds it.
        served.answer("userNovelPostDirectory", "{\"current_page\":2,\"last_page\":2,\"total\":2,\"data\":["
                + "{\"novel_id\":10,\"novel_name\":\"Another novel\"}]}");
        assertTrue(Served.shows(novels, "Load failed, tap to retry"));
        Served.click(Served.text(novels.getWindow().getDecorView(), "Load failed, tap to retry"));
        Served.laidOut(novels.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        // Three requests in all: page 1, the failed page 2 and the retried page 2, with both rows
        // shown afterwards.
        assertEquals(3, served.count("userNovelPostDirectory"));
        assertEquals("2", served.request("userNovelPostDirectory").queryParameter("page"));
        assertTrue(Served.shows(novels, "A novel"));
        assertTrue(Served.shows(novels, "Another novel"));
    }

    @Test
    public void aReplyEditedWithAPictureOpensForEditingAgain() {
        MyPostIndexActivity index = index();
        served.answer("userNovelPostDirectory", page("{\"novel_id\":9,\"novel_name\":\"A novel\",\"novel_post_number\":1}"));
        // A reply whose comment_id is 31 and whose own action_id is 33.
        served.answer("userReleaseNovelPost", page("{\"action\":\"reply\",\"action_id\":33,\"comment_id\":31,\"reply_rid\":5,"
                + "\"novel_id\":9,\"content\":\"My answer\"}"));
        tapRow(index, R.id.rv, 0);
        tapRow(Served.open(MyPostNovelListActivity.class), R.id.rvList, 0);
        MyReleaseDirectoryActivity posts = Served.open(MyReleaseDirectoryActivity.class);

        // The server answers the edit with a picture path; the reply must still open for editing
        // afterwards.
        served.answer("addnovelreply", "{\"reply_content\":\"My better answer\",\"img\":\"pic/a.jpg\"}");
        EditText box = edit(posts, "My answer");
        box.setText("My better answer");
        Served.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        // The edit is sent against the comment 31 that was replied to, not the reply's action_id
        // 33.
        assertEquals("31", served.request("addnovelreply").queryParameter("comment_id"));
        assertTrue(Served.shows(posts, "My better answer"));

        // The reply now carries the server's picture and opens for editing again.
        assertEquals("My better answer", edit(posts, "My better answer").getText().toString());
    }

    @Test
    public void aNoticesNextPageThatFailsIsAskedForAgain() {
        MyPostIndexActivity index = index();
        StringBuilder remarks = new StringBuilder();
        // Builds 15 rows with ids 61 to 75, which fill positions 0 to 14, so position 15 is the
        // load-more footer of the 16 in total.
        for (int i = 1; i <= 15; i++) {
            remarks.append(i == 1 ? "" : ",").append("{\"id\":").append(60 + i).append(",\"type\":\"notice_post\",\"action\":\"comment\","
                    + "\"content\":\"Notice remark ").append(i).append("\",\"option\":{\"id\":").append(60 + i).append("}}");
        }
        served.answer("userReleaseList", "{\"current_page\":1,\"last_page\":2,\"total\":16,\"data\":[" + remarks + "]}");
        tapRow(index, R.id.rv, 4);
        MyReleaseDirectoryActivity notices = Served.open(MyReleaseDirectoryActivity.class);
        // Scrolled to its end, the list asks for page 2, which fails.
        served.refuse("userReleaseList", 500, "busy");
        // Scrolling to position 15 brings the footer into sight, which asks for page 2, and that
        // request is refused.
        row(notices, R.id.rvList, 15);
        ShadowLooper.idleMainLooper();
        assertEquals("2", served.request("userReleaseList").queryParameter("page"));

        served.answer("userReleaseList", "{\"current_page\":2,\"last_page\":2,\"total\":16,\"data\":[{\"id\":76,"
                + "\"type\":\"notice_post\",\"action\":\"comment\",\"content\":\"Later notice remark\",\"option\":{\"id\":76}}]}");
        // The footer at position 15 now offers the retry text.
        View retry = Served.text(row(notices, R.id.rvList, 15), "Load failed, tap to retry");
        assertNotNull("no retry offered", retry);
        Served.click(retry);
        row(notices, R.id.rvList, 15);
        ShadowLooper.idleMainLooper();
        assertEquals("2", served.request("userReleaseList").queryParameter("page"));
        // After the retry, position 15 holds the 16th row, id 76, from page 2.
        assertTrue(Served.shows(row(notices, R.id.rvList, 15), "Later notice remark"));
    }
}
