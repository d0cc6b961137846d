/*
 * Robolectric tests that drive the forum screens against answers the Served rule gives for each
 * server path, then check both what the screens show and the query or body of each request sent.
 * Most thread tests go through openThread, which answers the board list, thread search, detail and
 * comment paths and then taps the first row of the forum home. That row is thread 11 from THREADS,
 * with post 31 and comment 41 from COMMENTS. Private views are reached through field by their
 * field names. Two @Subscribe methods keep the last event of their type for the tests that
 * register this instance with EventBus.
 */
package com.galtavia.ireader.community;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.NewReportActivity;
import com.galtavia.ireader.community.ui.activity.BlogDetailActivity;
import com.galtavia.ireader.community.ui.activity.BlogReplyActivity;
import com.galtavia.ireader.community.component.rich.RichEditor;
import com.galtavia.ireader.community.ui.activity.AddTagActivity;
import com.galtavia.ireader.community.ui.activity.CategorySelectActivity;
import com.galtavia.ireader.community.ui.activity.ForumHomeActivity;
import com.galtavia.ireader.community.ui.activity.ForumSearchActivity;
import com.galtavia.ireader.community.ui.activity.ForumTagListActivity;
import com.galtavia.ireader.community.ui.activity.InvestorListActivity;
import com.galtavia.ireader.community.ui.activity.MentionOtherActivity;
import com.galtavia.ireader.community.ui.fragment.CommunityReaderFragment;
import com.galtavia.ireader.forum.event.BlogEditEvent;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libservice.server.entity.ConfigBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.libservice.ui.activity.LoginNewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The forum: its home with a tab per board, a thread with its comments, liking and collecting it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    /**
     * A single page (current_page and last_page both 1) that holds thread 11 in board 2 by user 8.
     * Its post id 31 is what a like sends, and its thread id 11 is what detail, collect, delete
     * and report send.
     */
    static final String THREADS = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":11,\"title\":\"First thread\","
            + "\"user_id\":8,\"post_count\":2,\"like_count\":3,\"category\":{\"id\":2,\"name\":\"Cafe\"},"
            + "\"post\":{\"id\":31,\"thread_id\":11,\"summary\":\"Hello all\",\"html_content\":\"<p>Hello all</p>\"},"
            + "\"user\":{\"user_id\":8,\"user_nickname\":\"Writer\"}}]}";
    /**
     * The same thread wrapped under "thread". The exact text "\"category_id\":2," is the anchor
     * where the voice test splices in an audio object, so changing it breaks that replace
     * silently.
     */
    static final String DETAIL = "{\"thread\":{\"id\":11,\"title\":\"First thread\",\"user_id\":8,\"post_count\":2,\"like_count\":3,"
            + "\"category_id\":2,\"category\":{\"id\":2,\"name\":\"Cafe\"},"
            + "\"post\":{\"id\":31,\"thread_id\":11,\"html_content\":\"<p>Hello all</p>\"},\"user\":{\"user_id\":8,\"user_nickname\":\"Writer\"}}}";
    /**
     * One comment, 41 by user 9, with one reply, 42 by user 8. The exact text "\"reply_count\":1,"
     * is the anchor where the picture test splices in images.
     */
    static final String COMMENTS = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":41,\"user_id\":9,\"thread_id\":11,"
            + "\"html_content\":\"Nice one\",\"like_count\":1,\"reply_count\":1,\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"},"
            + "\"replylist\":[{\"id\":42,\"summary\":\"Agreed\",\"user\":{\"user_id\":8,\"user_nickname\":\"Writer\"}}]}]}";

    /**
     * Every test sets its answers, its signed-in user and its request checks through this rule, so
     * each test starts from only the answers it sets itself.
     */
    @Rule
    public final Served served = new Served();

    /** The list's row at the position. */
    static View row(Activity activity, int id, int position) {
        // The generic findViewById is inferred as RecyclerView to match the other overload, so a
        // view of another type under that id fails with a cast error.
        return row(activity, activity.findViewById(id), position);
    }

    /** The row at the position of a list the activity shows, scrolled to when it is out of sight. */
    static View row(Activity activity, RecyclerView list, int position) {
        // Lays out the whole window first so that holders exist for the positions already in view.
        // A null holder means the position is not bound yet.
        Served.laidOut(activity.getWindow().getDecorView());
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // Scrolls and lays out again. The position must be below the adapter's item count, or
            // the lookup on the return line still gives null and throws.
            list.scrollToPosition(position);
            Served.laidOut(activity.getWindow().getDecorView());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The thread page, as a board's list opens it. */
    private BlogDetailActivity openThread() {
        // Uses the stock COMMENTS, so the page shows comment 41 with its one reply.
        return openThread(COMMENTS);
    }

    /** The thread page with these comments, as a board's list opens it. */
    private BlogDetailActivity openThread(String comments) {
        // All four answers must be in place before the route call, because the home and thread
        // screens make their requests as they open.
        served.answer("forum/category/list", "[{\"id\":2,\"name\":\"Cafe\"}]");
        served.answer("forum/thread/search", THREADS);
        served.answer("forum/thread/detail", DETAIL);
        served.answer("forum/thread/comment/list", comments);
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        // Row 0 of the home's first tab is thread 11 from THREADS, and tapping it starts the
        // thread page.
        click(row(home, R.id.rvList, 0));
        // Takes the activity the tap started. The tests then find comment 41 at position 1 of this
        // page's rvList.
        return Served.open(BlogDetailActivity.class);
    }

    @Test
    public void theCommunityTabsForumShortcutOpensTheForumHomeWithItsBoards() {
        // An empty community home, so the community tab opens with nothing in it but its
        // shortcuts.
        served.answer("communityHome", "{\"thread\":[],\"article\":[]}");
        served.answer("forum/category/list", "[{\"id\":2,\"name\":\"Cafe\"},{\"id\":3,\"name\":\"Reviews\"}]");
        served.answer("forum/thread/search", THREADS);
        // setup() runs create, start and resume, so the main screen is fully shown before the
        // taps.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_repo));
        // Clicks tv_forum only inside a CommunityReaderFragment. If tv_repo did not bring that tab
        // in, nothing is clicked and the open call below finds no forum home.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CommunityReaderFragment) {
                Served.laidOut(main.getWindow().getDecorView());
                click(tab.getView().findViewById(R.id.tv_forum));
            }
        }
        ForumHomeActivity home = Served.open(ForumHomeActivity.class);
        // This tab label must show along with both boards from the category answer, even though
        // the answer names only two boards.
        assertTrue(shows(home, "全部"));
        assertTrue(shows(home, "Reviews"));
        assertTrue(shows(home, "First thread"));
        // The tab shown asks for all threads, then for those stuck on top.
        HttpUrl all = served.requests("forum/thread/search").get(0);
        assertEquals("1", all.queryParameter("is_all"));
        assertEquals("1", all.queryParameter("page"));
        assertNull(all.queryParameter("category_id"));
        assertEquals("1", served.requests("forum/thread/search").get(1).queryParameter("is_sticky"));
    }

    @Test
    public void aThreadShowsWithItsCommentsAndTheirReplies() {
        BlogDetailActivity thread = openThread();
        // The 11 comes from the tapped row's id in THREADS, not from the detail answer.
        assertEquals("11", served.request("forum/thread/detail").queryParameter("thread_id"));
        HttpUrl comments = served.request("forum/thread/comment/list");
        assertEquals("11", comments.queryParameter("thread_id"));
        assertEquals("created_at", comments.queryParameter("sort_field"));
        assertEquals("desc", comments.queryParameter("sort_value"));
        assertTrue(shows(thread, "First thread"));
        assertTrue(shows(thread, "Reader"));
        // The reply line joins the reply's nickname and its summary with a full-width colon:
        // "Writer" and "Agreed" give "Writer：Agreed".
        assertTrue(shows(thread, "Writer：Agreed"));
    }

    @Test
    public void aVoiceThatCannotBeOpenedIsReportedAndTheThreadStays() {
        // The device cannot open the voice's address, and its player refuses calls out of turn.
        ShadowMediaPlayer.addException(DataSource.toDataSource(AppConstants.RESOURCE_HOST + "v.mp3"), new IOException("unreachable"));
        // With EMULATE the shadow player throws on calls made in the wrong state, as a real player
        // does, so a start after the failed load would surface here.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        served.answer("forum/category/list", "[]");
        served.answer("forum/thread/search", THREADS);
        // Adds an audio object with fileSize 12 right after the category anchor, and the page
        // shows that as the "12''" label tapped below.
        served.answer("forum/thread/detail", DETAIL.replace("\"category_id\":2,", "\"category_id\":2,\"audio\":{\"filePath\":\"v.mp3\",\"fileSize\":12},"));
        served.answer("forum/thread/comment/list", COMMENTS);
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        click(row(home, R.id.rvList, 0));
        BlogDetailActivity thread = Served.open(BlogDetailActivity.class);
        Served.laidOut(thread.getWindow().getDecorView());
        // Lays out the page first so the duration label can be found by its text and tapped.
        click(Served.text(thread.getWindow().getDecorView(), "12''"));
        // The expected toast text must match the app's playback-error string exactly, and the page
        // must stay open.
        assertEquals("播放错误", Served.toast());
        assertFalse(thread.isFinishing());
    }

    /** A view of the screen's own (the rows hold views of the same ids). */
    static View field(Object screen, String name) {
        // Reads a private field by name through reflection. Renaming that field in the activity
        // makes the test fail at run time, not at compile time.
        return ReflectionHelpers.getField(screen, name);
    }

    @Test
    public void aThreadIsLikedCollectedAndCommentedOn() {
        // User 7 is neither the thread's author (8) nor the commenter (9).
        served.signIn(7);
        served.answer("forum/thread/like", "\"ok\"");
        served.answer("forum/thread/collect", "\"ok\"");
        served.answer("forum/thread/reply", "{\"post\":{\"id\":43,\"html_content\":\"Great read\",\"user\":{\"user_id\":7,\"user_nickname\":\"Me\"}}}");
        BlogDetailActivity thread = openThread();
        // The like sends the thread's post id 31, not thread id 11, with status 1, and the count
        // goes from 3 to 4.
        click(field(thread, "ivLike"));
        HttpUrl like = served.request("forum/thread/like");
        assertEquals("31", like.queryParameter("post_id"));
        assertEquals("1", like.queryParameter("status"));
        assertTrue(shows(thread, "4"));
        // Taken back, the thumb shows unliked again.
        click(field(thread, "ivLike"));
        // A second tap sends status 2, and the thumb's drawable must come from the unliked icon
        // resource again.
        assertEquals("2", served.request("forum/thread/like").queryParameter("status"));
        assertEquals(R.mipmap.icon_forum_like, shadowOf(((ImageView) field(thread, "ivLike")).getDrawable()).getCreatedFromResId());
        click(field(thread, "ivStar"));
        // Collecting uses thread id 11, where liking used post id 31.
        HttpUrl collect = served.request("forum/thread/collect");
        assertEquals("11", collect.queryParameter("thread_id"));
        assertEquals("1", collect.queryParameter("status"));

        click(field(thread, "tvComment"));
        // The comment box is a dialog, so it is taken from ShadowDialog and not from the
        // activity's views.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Great read");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("forum/thread/reply");
        assertEquals("11", sent.queryParameter("thread_id"));
        // A comment on the thread itself sends reply_post_id 0. The content is only checked to
        // contain the text, since it may be wrapped.
        assertEquals("0", sent.queryParameter("reply_post_id"));
        assertTrue(sent.queryParameter("content").contains("Great read"));
        // The new post comes from the reply answer, written by "Me", so it is shown without
        // reloading the list.
        assertTrue(shows(thread, "Me"));
    }

    @Test
    public void aCommentsRepliesOpenAndTakeAReply() {
        served.signIn(7);
        // Gives the comment that the reply page shows at the head of its list.
        served.answer("forum/thread/comment", "{\"id\":41,\"thread_id\":11,\"html_content\":\"Nice one\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}}");
        served.answer("forum/thread/reply/list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":42,"
                + "\"html_content\":\"Agreed\",\"user\":{\"user_id\":8,\"user_nickname\":\"Writer\"}}]}");
        served.answer("forum/thread/reply", "{\"post\":{\"id\":44,\"html_content\":\"Me too\",\"user\":{\"user_id\":7,\"user_nickname\":\"Me\"}}}");
        BlogDetailActivity thread = openThread();
        // ll_reply sits inside the row of comment 41, at position 1.
        click(row(thread, R.id.rvList, 1).findViewById(R.id.ll_reply));
        BlogReplyActivity replies = Served.open(BlogReplyActivity.class);
        HttpUrl asked = served.request("forum/thread/reply/list");
        assertEquals("11", asked.queryParameter("thread_id"));
        // The reply list is asked for by both the thread (11) and the comment (41).
        assertEquals("41", asked.queryParameter("post_id"));
        assertTrue(shows(replies, "Agreed"));
        // Liked and taken back, the comment's count is what it was.
        served.answer("forum/thread/like", "\"ok\"");
        View head = Served.header(replies.findViewById(R.id.rvList));
        // Like then unlike on the head comment. The second request carries status 2, and the count
        // ends at 0, the value it started at.
        click(head.findViewById(R.id.ll_like));
        click(head.findViewById(R.id.ll_like));
        assertEquals("2", served.request("forum/thread/like").queryParameter("status"));
        assertEquals("0", ((TextView) head.findViewById(R.id.tv_like_num)).getText().toString());

        click(field(replies, "tvComment"));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Me too");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("forum/thread/reply");
        // Inside the reply page, a reply points at the comment it is under, 41, not at 0.
        assertEquals("41", sent.queryParameter("reply_post_id"));
        assertTrue(shows(replies, "Me too"));
    }

    @Test
    public void aReplyAfterEditingACommentWithAPictureSendsNoPicture() {
        // User 9 wrote comment 41, so its option menu offers editing.
        served.signIn(9);
        served.answer("forum/thread/reply", "{\"post\":{\"id\":41,\"html_content\":\"Nice one\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}}}");
        // Gives comment 41 one picture, p.jpg, by splicing images in after the reply_count anchor.
        BlogDetailActivity thread = openThread(COMMENTS.replace("\"reply_count\":1,", "\"reply_count\":1,\"images\":[{\"file_path\":\"p.jpg\"}],"));
        click(row(thread, R.id.rvList, 1).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        // Sends the edit unchanged, and that edit carries the comment's own picture.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        assertEquals("p.jpg", served.request("forum/thread/reply").queryParameter("images"));

        // Tapping the row then opens a reply box for the same comment. The picture from the edit
        // must not carry into it, so images is sent empty.
        click(row(thread, R.id.rvList, 1));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Me too");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("forum/thread/reply");
        assertEquals("41", sent.queryParameter("reply_post_id"));
        assertEquals("", sent.queryParameter("images"));
    }

    @Test
    public void theirOwnCommentIsEditedAtTheHeadOfItsReplies() {
        // The same author, now editing from the reply page's head, which an empty reply list
        // leaves as the only entry.
        served.signIn(9);
        served.answer("forum/thread/comment", "{\"id\":41,\"thread_id\":11,\"html_content\":\"Nice one\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}}");
        served.answer("forum/thread/reply/list", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        served.answer("forum/thread/reply", "{\"post\":{\"id\":41,\"html_content\":\"Nicer one\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}}}");
        BlogDetailActivity thread = openThread();
        click(row(thread, R.id.rvList, 1).findViewById(R.id.ll_reply));
        BlogReplyActivity replies = Served.open(BlogReplyActivity.class);
        click(Served.header(replies.findViewById(R.id.rvList)).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Nicer one");
        click(box.findViewById(R.id.tv_send));
        // An edit sends the comment's own id, 41, so the server updates it rather than adding a
        // reply.
        assertEquals("41", served.request("forum/thread/reply").queryParameter("id"));
        assertTrue(shows(replies, "Nicer one"));
    }

    @Test
    public void theirOwnThreadIsDeletedFromItsMenuAnothersIsReported() {
        // User 8 is the thread's author, so the title bar's right icon offers delete with report
        // hidden.
        served.signIn(8);
        served.answer("forum/thread/delete", "true");
        BlogDetailActivity own = openThread();
        click(field(field(own, "barView"), "mIvRight"));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.ll_report).getVisibility());
        click(menu.findViewById(R.id.ll_delete));
        assertEquals("11", served.request("forum/thread/delete").queryParameter("thread_id"));
        // A successful delete closes the thread page.
        assertTrue(own.isFinishing());

        // The same test then signs in as someone else and opens a fresh page. openThread answers
        // the same paths again for it.
        served.signIn(7);
        served.answer("report", "{\"id\":1}");
        BlogDetailActivity others = openThread();
        click(field(field(others, "barView"), "mIvRight"));
        menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.ll_delete).getVisibility());
        click(menu.findViewById(R.id.ll_report));
        NewReportActivity report = Served.open(NewReportActivity.class);
        click(report.findViewById(R.id.tv_report));
        HttpUrl sent = served.request("report");
        assertEquals("11", sent.queryParameter("thread_id"));
        // The report names the thread and sends type 4. Any other value fails this check.
        assertEquals("4", sent.queryParameter("type"));
        assertFalse(others.isFinishing());
    }

    /**
     * Filled only while this instance is registered on EventBus.
     */
    private BlogEditEvent edited;

    @Subscribe
    public void onEdited(BlogEditEvent event) {
        edited = event;
    }

    @Test
    public void aThreadIsWrittenOnABoardPickedAndPublished() {
        served.signIn(7);
        served.answer("forum/category/list", "[{\"id\":2,\"name\":\"Cafe\"}]");
        served.answer("forum/thread/search", THREADS);
        served.answer("forum/thread/category/list", "[{\"id\":2,\"name\":\"Cafe\"},{\"id\":3,\"name\":\"Reviews\"}]");
        served.answer("forum/thread/publish", "{\"thread_id\":12}");
        // Registered before the publish, so the event sent on success lands in the edited field.
        EventBus.getDefault().register(this);
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        click(home.findViewById(R.id.fab_add));
        AddTagActivity editor = Served.open(AddTagActivity.class);
        click(editor.findViewById(R.id.tv_category));
        CategorySelectActivity boards = Served.open(CategorySelectActivity.class);
        // Row 1 of the board picker is Reviews, id 3. Picking it closes the picker and shows the
        // name in the editor.
        click(row(boards, R.id.rvList, 1));
        assertTrue(boards.isFinishing());
        assertTrue(shows(editor, "Reviews"));

        // A title alone is not enough.
        ((EditText) editor.findViewById(R.id.et_title)).setText("My first thread");
        click(field(field(editor, "barView"), "mTvRight"));
        // With an empty body, tapping publish sends no request.
        assertEquals(0, served.count("forum/thread/publish"));
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("<p>Hello forum</p>");
        // As on a device, the answer comes after the publishing popup has shown (once the click has
        // returned): the request goes on the main looper after the tap, not in line inside it.
        RxJavaPlugins.setIoSchedulerHandler(s -> AndroidSchedulers.mainThread());
        click(field(field(editor, "barView"), "mTvRight"));
        String body = served.body("forum/thread/publish");
        // The body is JSON with the picked board id 3, the title and the body text. It has no "id"
        // key because the thread is new.
        assertTrue(body, body.contains("\"category_id\":3"));
        assertTrue(body, body.contains("\"title\":\"My first thread\""));
        assertTrue(body, body.contains("Hello forum"));
        assertFalse(body, body.contains("\"id\""));
        // Two seconds of the main looper let the answer arrive, the editor finish and the event
        // get posted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(editor.isFinishing());
        assertNotNull(edited);
        // The event carries the board picked (3), not the board the home was showing.
        assertEquals(3, edited.getCategoryId());
    }

    @Test
    public void aThreadsBodyTakesEmojiAndUploadedPictures() throws Exception {
        served.signIn(7);
        // a new process: no emoji kept from an earlier screen
        com.galtavia.ireader.community.server.entity.EmojiConstant.EMOJI_LIST.clear();
        // Both static lists would otherwise keep emoji from an earlier test in the same JVM, and
        // the count of 2 checked below would fail.
        com.galtavia.ireader.community.server.entity.EmojiConstant.EMOJI_DATA_LIST.clear();
        // One emoji group with two codes, so its page has two cells: [smile] at 0 and [cry] at 1.
        served.answer("emoticonList", "[{\"type\":\"face\",\"type_name\":\"Faces\",\"icon\":\"f.png\","
                + "\"list\":[{\"code\":\"[smile]\",\"path\":\"s.png\"},{\"code\":\"[cry]\",\"path\":\"c.png\"}]}]");
        served.answer("oss", "\"\"");
        // Points the upload at the test server's "oss" path by way of the ireader.server system
        // property. It must be stored before the editor opens.
        Hawk.put("config", new Gson().fromJson("{\"host\":\"" + System.getProperty("ireader.server") + "oss\",\"accessid\":\"key\","
                + "\"policy\":\"p\",\"signature\":\"s\"}", ConfigBean.class));
        // Opened straight on board 2 with its name, so no board picker is needed.
        AddTagActivity editor = route(AddTagActivity.class, "/main/community_add_tag", "id", 2, "category", "Cafe");
        RichEditor body = editor.findViewById(R.id.editor);
        // the editor's page has loaded (the test's WebView loads none)
        shadowOf(body).getWebViewClient().onPageFinished(body, "file:///android_asset/editor.html");
        // Idles the looper so any steps queued by the page-finished call run before the taps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the emoji panel shows the server's emoji; one tapped goes into the body
        click(editor.findViewById(R.id.iv_emoji));
        ViewPager pages = editor.findViewById(R.id.emoji_vp);
        Served.laidOut(editor.getWindow().getDecorView());
        RecyclerView faces = (RecyclerView) pages.getChildAt(0);
        // Taken from the view pager's first page after layout. A count of 2 shows the cells come
        // from the emoticon answer.
        assertEquals(2, faces.getAdapter().getItemCount());
        click(faces.findViewHolderForAdapterPosition(1).itemView);
        // Tapping position 1 puts its code, [cry], into the body as exact text.
        assertEquals("[cry]", body.getHtml());

        // a picture picked is uploaded under the forum's folder and put into the body
        click(editor.findViewById(R.id.iv_pic));
        java.io.File picture = new java.io.File(editor.getCacheDir(), "p.jpg");
        // A three-byte file stands in for the compressed picture the picker would give.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        // the picker's screen hands back the picture chosen
        PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        // The upload runs off the main thread, so this polls up to 300 times every 20 ms, about
        // six seconds, until the editor has been told to insert the image. String.valueOf guards
        // the case where no script has run yet.
        for (int i = 0; i < 300 && !String.valueOf(shadowOf(body).getLastEvaluatedJavascript()).contains("insertImage"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        String form = served.body("oss");
        // The upload key holds the forum folder, the signed-in user's id 7 and a run of digits,
        // and it must appear in the upload form.
        java.util.regex.Matcher key = java.util.regex.Pattern.compile("forum/android_7_\\d+\\.jpg").matcher(form);
        assertTrue(form, key.find());
        // the picture's address in the body: the server's address, one slash, the uploaded key
        String inserted = shadowOf(body).getLastEvaluatedJavascript();
        assertTrue(inserted, inserted.contains("insertImage('" + AppConstants.IMAGE_BASE_URL + "/" + key.group() + "'"));
        // The address is the image base joined to the key with one slash. A doubled slash before
        // forum fails this check.
        assertFalse(inserted, inserted.contains("//forum/"));
    }

    @Test
    public void anEditedThreadIsSavedUnderItsId() {
        served.signIn(8);
        served.answer("forum/thread/publish", "{\"thread_id\":11}");
        // The isModify and blog_id extras open the editor on thread 11 with its board, title and
        // content already filled in.
        AddTagActivity editor = route(AddTagActivity.class, "/main/community_add_tag", "isModify", true, "blog_id", 11,
                "id", 2, "category", "Cafe", "blog_title", "First thread", "blog_content", "<p>Hello all</p>");
        click(field(field(editor, "barView"), "mTvRight"));
        String body = served.body("forum/thread/publish");
        // An edit sends the thread's id 11 along with the board id and content from the extras.
        assertTrue(body, body.contains("\"id\":11"));
        assertTrue(body, body.contains("\"category_id\":2"));
        assertTrue(body, body.contains("Hello all"));
    }

    @Test
    public void aVoiceThreadWithoutTextIsListed() {
        served.answer("forum/category/list", "[]");
        // A row with audio but no post, so the list must draw a thread that has no summary.
        served.answer("forum/thread/search", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":12,"
                + "\"title\":\"Voice thread\",\"user_id\":8,\"audio\":{\"filePath\":\"v.mp3\",\"fileSize\":12},"
                + "\"user\":{\"user_id\":8,\"user_nickname\":\"Writer\"}}]}");
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        assertTrue(shows(home, "Voice thread"));
        assertTrue(shows(home, "12''"));
    }

    @Test
    public void aBoardsPageThatFailedIsAskedForAgainOnRetry() {
        StringBuilder threads = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            // Thirty rows on page 1 of 3, total 90, so the board has a next page to load.
            threads.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"Thread ").append(i)
                    .append("\",\"user_id\":8,\"post\":{\"id\":").append(i).append(",\"summary\":\"Text\"}}");
        }
        served.answer("forum/category/list", "[]");
        served.answer("forum/thread/search", "{\"current_page\":1,\"last_page\":3,\"total\":90,\"data\":[" + threads + "]}");
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        // The baseline count after the first load, so only later requests are counted below.
        int asked = served.count("forum/thread/search");
        // The next page fails when the user scrolls to the board's end (its bar folds away); a tap on the
        // footer asks for that page again.
        served.refuse("forum/thread/search", 500, "busy");
        RecyclerView list = home.findViewById(R.id.rvList);
        // The board view is two levels above the list. Collapsing its app bar lets the list scroll
        // to its end.
        View board = (View) list.getParent().getParent();
        ((AppBarLayout) board.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        // The last adapter position is the footer. Scrolling to it asks for page 2, which fails,
        // and tapping the footer asks again.
        click(row(home, list, list.getAdapter().getItemCount() - 1));
        Served.laidOut(home.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        List<HttpUrl> pages = served.requests("forum/thread/search").subList(asked, served.count("forum/thread/search"));
        // Exactly two new requests, both for page 2: the failed one and the retry. A retry that
        // skipped ahead would send page 3.
        assertEquals(2, pages.size());
        assertEquals("2", pages.get(0).queryParameter("page"));
        assertEquals("2", pages.get(1).queryParameter("page"));
    }

    @Test
    public void aTagsThreadsAreListed() {
        served.answer("forum/thread/search", THREADS);
        ForumTagListActivity tag = route(ForumTagListActivity.class, "/main/forum_tag_list", "tagId", 2);
        // The tagId extra is sent as category_id in the first search.
        assertEquals("2", served.requests("forum/thread/search").get(0).queryParameter("category_id"));
        assertTrue(shows(tag, "First thread"));
    }

    @Test
    public void threadsAreSearchedByTitle() {
        served.answer("forum/category/list", "[]");
        served.answer("forum/thread/search", THREADS);
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        click(home.findViewById(R.id.iv_search));
        ForumSearchActivity search = Served.open(ForumSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("First");
        click(search.findViewById(R.id.iv_search));
        // The typed text is sent as the title parameter of the search.
        assertEquals("First", served.request("forum/thread/search").queryParameter("title"));
        assertTrue(shows(search, "First thread"));
    }

    @Test
    public void theInvestorsAreRankedByDay() {
        served.answer("userFinanceList", "{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
                + "{\"user_id\":5,\"user_nickname\":\"Top\",\"user_finance_level_name\":\"Gold\"},"
                + "{\"user_id\":6,\"user_nickname\":\"Second\",\"user_finance_level_name\":\"Silver\"}]}");
        InvestorListActivity ranks = route(InvestorListActivity.class, "/main/investor_list");
        // The ranking opens on its day list.
        assertEquals("day", served.requests("userFinanceList").get(0).queryParameter("type"));
        assertTrue(shows(ranks, "Top"));
        assertTrue(shows(ranks, "Silver"));
    }

    /**
     * Filled only while this instance is registered on EventBus.
     */
    private com.galtavia.ireader.shared.event.MentionEvent mentioned;

    @Subscribe
    public void onMentioned(com.galtavia.ireader.shared.event.MentionEvent event) {
        mentioned = event;
    }

    @Test
    public void usersPickedToMentionAreHandedBack() {
        served.answer("atSearchUser", "{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
                + "{\"user_id\":5,\"user_nickname\":\"Alice\"},{\"user_id\":6,\"user_nickname\":\"Bob\"}]}");
        EventBus.getDefault().register(this);
        MentionOtherActivity mention = route(MentionOtherActivity.class, "/main/mention_other");
        assertTrue(shows(mention, "Bob"));
        // Row 1 is Bob, user 6. Confirming hands back a map keyed by user id that holds only him.
        click(row(mention, R.id.rv, 1));
        click(mention.findViewById(R.id.ensure_ibtn));
        assertEquals("Bob", mentioned.getMentionMap().get(6));
        assertEquals(1, mentioned.getMentionMap().size());
        assertTrue(mention.isFinishing());
    }

    @Test
    public void signedOutTheThreadIsReadButLikingAndCommentingAskForASignIn() {
        // No signIn here, so the page opens signed out.
        BlogDetailActivity thread = openThread();
        click(field(thread, "ivLike"));
        assertEquals(0, served.count("forum/thread/like"));
        // The like sends nothing, and the next activity started is the sign-in screen.
        assertEquals(LoginNewActivity.class.getName(), org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(field(thread, "tvComment"));
        // The comment tap sends no reply request either.
        assertEquals(0, served.count("forum/thread/reply"));
    }
}
