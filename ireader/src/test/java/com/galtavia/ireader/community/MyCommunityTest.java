/*
 * Robolectric tests drive the signed-in user's community pages against canned replies registered
 * on the Served rule, then check what each page shows and the query parameters of the calls it
 * made. Each test signs in as user 7 and registers answers by path before opening a page, because
 * the assertions that follow expect the opening call to have already gone out. From there it
 * clicks from a hub activity, MyForumActivity or MyColumnActivity, to the sub-pages Served.open
 * hands back. The follow, fans and blocklist pages all share USERS. The paging test builds a
 * fifteen-row first page so that the list's end asks for page 2.
 */
package com.galtavia.ireader.community;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.community.ForumTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.community.ui.activity.BlockMineActivity;
import com.galtavia.ireader.community.ui.activity.CommentColumnActivity;
import com.galtavia.ireader.community.ui.activity.CommentMineActivity;
import com.galtavia.ireader.community.ui.activity.FansMineActivity;
import com.galtavia.ireader.community.ui.activity.FollowMineActivity;
import com.galtavia.ireader.community.ui.activity.ForumHomeActivity;
import com.galtavia.ireader.community.ui.activity.LikeBlogActivity;
import com.galtavia.ireader.community.ui.activity.LikeColumnActivity;
import com.galtavia.ireader.community.ui.activity.MyColumnActivity;
import com.galtavia.ireader.community.ui.activity.MyForumActivity;
import com.galtavia.ireader.community.ui.activity.StarColumnActivity;
import com.galtavia.ireader.community.ui.activity.StarMineActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user's forum and column pages: the sort they keep, their comments, the likes they got,
 * what they collected, whom they follow, their fans and whom they blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest {
    /**
     * One page holding a single user, id 9, nickname Reader. Because of this, the row each list
     * test acts on is always index 0 and the id sent back is 9.
     */
    private static final String USERS = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"user_id\":9,\"user_nickname\":\"Reader\"}]}";

    /**
     * JUnit builds a new test object for each test method, so every test gets its own Served
     * instance with its own answers and recorded requests.
     */
    @Rule
    public final Served served = new Served();

    @Test
    public void theForumsSortIsKeptAndReordersTheBoards() {
        served.signIn(7);
        served.answer("forum/category/list", "[]");
        served.answer("forum/thread/search", ForumTest.THREADS);
        ForumHomeActivity home = route(ForumHomeActivity.class, "/main/community_forum_home");
        // requests gives every recorded call to the path, so get(0) is the forum home's first
        // search, made before any sort was chosen.
        assertEquals("updated_at", served.requests("forum/thread/search").get(0).queryParameter("sort_field"));

        // The controller is kept rather than just the activity so the test can later drive pause,
        // stop and destroy on this same instance.
        ActivityController<MyForumActivity> page = Robolectric.buildActivity(MyForumActivity.class).setup();
        MyForumActivity mine = page.get();
        assertTrue(shows(mine, "按回复时间"));
        // The sort label opens a dialog; picking its hot option changes the label at once, before
        // the page is left.
        click(mine.findViewById(R.id.tv_view));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_hot));
        assertTrue(shows(mine, "按热门程度"));
        // Leaving the page tells the forum home, whose board lists again by heat.
        page.pause().stop().destroy();
        // request returns the latest call to the path, so this is the search the forum home made
        // after the page closed, now sorted by post count.
        assertEquals("post_count", served.request("forum/thread/search").queryParameter("sort_field"));
        // A brand-new MyForumActivity starts with the hot label, which shows the choice outlives
        // the activity that made it.
        assertTrue(shows(Robolectric.buildActivity(MyForumActivity.class).setup().get(), "按热门程度"));
    }

    @Test
    public void theForumPagesListTheUsersCommentsLikesAndCollectedThreads() {
        served.signIn(7);
        // The remark has id 41 but belongs to thread 11; the detail page must receive the thread
        // id, not the remark's id.
        served.answer("forum/comment/me/list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":41,\"thread_id\":11,"
                + "\"summary\":\"My remark\",\"user\":{\"user_id\":7,\"user_nickname\":\"Me\"}}]}");
        served.answer("forum/like/me/list", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":1,\"user\":{\"user_id\":9,"
                + "\"user_nickname\":\"Liker\"},\"post\":{\"id\":41,\"summary\":\"My remark\"}}]}");
        // The collected list reuses the forum tests' thread page, whose rows include the title
        // checked at the end.
        served.answer("forum/my/collect/list", ForumTest.THREADS);
        MyForumActivity hub = route(MyForumActivity.class, "/main/community_forum_my");
        click(hub.findViewById(R.id.tv_comment));
        CommentMineActivity comments = Served.open(CommentMineActivity.class);
        assertTrue(shows(comments, "My remark"));
        click(row(comments, R.id.rvList, 0));
        // The id extra is 11, the thread_id, proving the row opens the thread the remark sits in.
        assertEquals(11, Served.open(com.galtavia.ireader.community.ui.activity.BlogDetailActivity.class).getIntent().getIntExtra("id", 0));

        click(hub.findViewById(R.id.tv_like));
        LikeBlogActivity likes = Served.open(LikeBlogActivity.class);
        // The first load of the likes list asks for page 1.
        assertEquals("1", served.request("forum/like/me/list").queryParameter("page"));
        assertTrue(shows(likes, "Liker"));
        click(hub.findViewById(R.id.tv_star));
        StarMineActivity collected = Served.open(StarMineActivity.class);
        assertTrue(shows(collected, "First thread"));
    }

    @Test
    public void aNextPageOfTheirCommentsThatFailsIsAskedForAgain() {
        served.signIn(7);
        StringBuilder remarks = new StringBuilder();
        // Builds remarks 1 to 15 with ids 41 to 55, adding a comma before every entry but the
        // first. With last_page 2 and total 16, one remark is still left for page 2.
        for (int i = 1; i <= 15; i++) {
            remarks.append(i == 1 ? "" : ",").append("{\"id\":").append(40 + i).append(",\"thread_id\":11,\"summary\":\"Remark ").append(i).append("\"}");
        }
        served.answer("forum/comment/me/list", "{\"current_page\":1,\"last_page\":2,\"total\":16,\"data\":[" + remarks + "]}");
        CommentMineActivity comments = route(CommentMineActivity.class, "/main/community_comment_my");
        // Scrolled to its end, the list asks for page 2, which fails.
        served.refuse("forum/comment/me/list", 500, "busy");
        // Positions 0 to 14 hold the fifteen remarks, so position 15 is the first slot past them,
        // the list's end.
        row(comments, R.id.rvList, 15);
        ShadowLooper.idleMainLooper();
        // Even though the reply failed, the recorded call shows page 2 was asked for.
        assertEquals("2", served.request("forum/comment/me/list").queryParameter("page"));

        // From here, calls to the path succeed with a single remark, id 56.
        served.answer("forum/comment/me/list", "{\"current_page\":2,\"last_page\":2,\"total\":16,\"data\":[{\"id\":56,\"thread_id\":12,"
                + "\"summary\":\"Later remark\"}]}");
        // After the failure, the end slot holds a retry prompt. Clicking it is the only step that
        // asks again.
        View retry = Served.text(row(comments, R.id.rvList, 15), "Load failed, tap to retry");
        assertNotNull("no retry offered", retry);
        click(retry);
        row(comments, R.id.rvList, 15);
        ShadowLooper.idleMainLooper();
        // The retried call asks for page 2 again, not page 3, so the failed page is not skipped.
        assertEquals("2", served.request("forum/comment/me/list").queryParameter("page"));
        // After the retry, the end slot holds page 2's remark.
        assertTrue(Served.shows(row(comments, R.id.rvList, 15), "Later remark"));
    }

    @Test
    public void followsAreDroppedFansFollowedBackAndBlockedUsersLetBackIn() {
        served.signIn(7);
        served.answer("forum/my/follow/list", USERS);
        served.answer("forum/my/fans/list", USERS);
        served.answer("forum/my/blacklist/list", USERS);
        // The same answer serves both dropping a follow and following back, since both go to
        // forum/follow/user.
        served.answer("forum/follow/user", "\"ok\"");
        served.answer("forum/my/blacklist/delete", "\"ok\"");
        MyForumActivity hub = route(MyForumActivity.class, "/main/community_forum_my");

        click(hub.findViewById(R.id.tv_follow));
        FollowMineActivity follows = Served.open(FollowMineActivity.class);
        // On the follows page, the row's follow button opens a confirm dialog instead of
        // unfollowing directly.
        click(row(follows, R.id.rvList, 0).findViewById(R.id.view_follow));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove));
        HttpUrl unfollow = served.request("forum/follow/user");
        assertEquals("9", unfollow.queryParameter("to_user_id"));
        // A status of 0 drops the follow of user 9, and the row then leaves the list without a
        // reload.
        assertEquals("0", unfollow.queryParameter("status"));
        assertFalse(shows(follows, "Reader"));

        click(hub.findViewById(R.id.tv_fans));
        FansMineActivity fans = Served.open(FansMineActivity.class);
        // On the fans page the same button acts at once with no dialog, and status 1 follows the
        // fan back.
        click(row(fans, R.id.rvList, 0).findViewById(R.id.view_follow));
        assertEquals("1", served.request("forum/follow/user").queryParameter("status"));

        click(hub.findViewById(R.id.tv_block));
        BlockMineActivity blocked = Served.open(BlockMineActivity.class);
        assertTrue(shows(blocked, "Reader"));
        // The blocklist row's button sends a delete for user 9 and takes the row out.
        click(row(blocked, R.id.rvList, 0).findViewById(R.id.tv_block));
        assertEquals("9", served.request("forum/my/blacklist/delete").queryParameter("to_user_id"));
        assertFalse(shows(blocked, "Reader"));
    }

    @Test
    public void theColumnPagesListTheUsersCommentsLikesAndCollectedArticles() {
        served.signIn(7);
        // The first entry carries a commenter, its own content, a reply and an article. The
        // refresh below swaps it for one that has only an article.
        served.answer("getColumnPostList", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"article_id\":21,\"column_id\":4,"
                + "\"content\":\"On columns\",\"user\":{\"user_id\":9,\"user_nickname\":\"Critic\"},\"reply\":{\"id\":51,\"content\":\"Sharp\"},"
                + "\"article\":{\"id\":21,\"title\":\"An article\"}}]}");
        served.answer("getColumnLikes", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":1,\"user\":{\"user_id\":9,"
                + "\"user_nickname\":\"Fan\"}}]}");
        served.answer("collArticleList", ColumnTest.ARTICLES);
        MyColumnActivity hub = route(MyColumnActivity.class, "/main/community_column_my");
        // The column hub opens on its default publish-time sort label.
        assertTrue(shows(hub, "按发布时间"));
        click(hub.findViewById(R.id.tv_comment));
        CommentColumnActivity comments = Served.open(CommentColumnActivity.class);
        assertTrue(shows(comments, "On columns"));
        // Pulled again, the row now holds an entry with no reply: nothing of the earlier one stays.
        served.answer("getColumnPostList", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"article_id\":22,\"column_id\":4,"
                + "\"article\":{\"id\":22,\"title\":\"Another article\"}}]}");
        ((MyRefreshLayout) comments.findViewById(com.galtavia.R.id.mFreshView)).autoRefresh(0);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(shows(comments, "Another article"));
        // The new entry has no user and no content. These asserts check that the row bound from
        // the earlier entry keeps neither the commenter's name nor the old text.
        assertFalse(shows(comments, "Critic"));
        assertFalse(shows(comments, "On columns"));
        click(hub.findViewById(R.id.tv_like));
        LikeColumnActivity likes = Served.open(LikeColumnActivity.class);
        assertTrue(shows(likes, "Fan"));
        click(hub.findViewById(R.id.tv_star));
        StarColumnActivity collected = Served.open(StarColumnActivity.class);
        // Opening the collected articles asks for page 1.
        assertEquals("1", served.request("collArticleList").queryParameter("page"));
        assertTrue(shows(collected, "An article"));
    }
}
