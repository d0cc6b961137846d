/*
 * Exercises the column screens: the columns home and its search, a column's page with its fan and
 * urge rankings, and an article page with liking, collecting, reporting, buying, comments and
 * replies. Each test gives canned answers to named requests on the Served rule, opens a screen by
 * route or by a click, and checks request parameters and counts, text shown, view visibility and
 * dialogs. openArticle supplies answers for the article, its comments, rewards and props, then
 * routes to article 21 of column 4. A test's sign-in and any saved user coins are set before that
 * call. ForumTest.field reaches views by field name, and ForumTest.row reaches the rows of a list.
 */
package com.galtavia.ireader.community;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.community.ForumTest.field;
import static com.galtavia.ireader.community.ForumTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.community.ui.activity.ColumnActivity;
import com.galtavia.ireader.community.ui.activity.ColumnDetailActivity;
import com.galtavia.ireader.community.ui.activity.ColumnInteractActivity;
import com.galtavia.ireader.community.ui.activity.ColumnPageSearchActivity;
import com.galtavia.ireader.community.ui.activity.ColumnReplyActivity;
import com.galtavia.ireader.community.ui.activity.ColumnUserActivity;
import com.galtavia.ireader.community.ui.activity.SearchUserActivity;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Columns: their home, a column's page with its fans and urge lists, an article (bought when it
 * is paid for), its comments and their replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnTest {
    /**
     * One article, id 21 in column 4, whose title the columns home and the search show.
     */
    static final String ARTICLES = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":21,\"column_id\":4,"
            + "\"title\":\"An article\",\"author_nickname\":\"Author\"}]}";
    /**
     * Free article 21 (is_pay 0) by user 8 with 2 likes; one test lowers the like count to 0 with
     * replace.
     */
    static final String FREE = "{\"id\":21,\"column_id\":4,\"user_id\":8,\"title\":\"An article\",\"content\":\"<p>Words</p>\","
            + "\"author_nickname\":\"Author\",\"like_count\":2,\"is_pay\":0}";
    /**
     * The same article as paid and not subscribed, at a price of 30, which the charge bar offers
     * as 30书币 阅读全文.
     */
    static final String PAID = "{\"id\":21,\"column_id\":4,\"user_id\":8,\"title\":\"An article\",\"author_nickname\":\"Author\","
            + "\"is_pay\":1,\"is_subscribe\":0,\"price\":\"30\",\"word_number\":1200,\"img_number\":2}";
    /**
     * Comment 51 by user 9 carries three of its replies inline; its row, at position 1 under the
     * header, has a tv_more that opens the replies.
     */
    static final String COMMENTS = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":51,\"user_id\":9,\"content\":\"Sharp\","
            + "\"reply_count\":3,\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"},\"replylist\":["
            + "{\"id\":52,\"content\":\"Yes\",\"user\":{\"user_id\":8,\"user_nickname\":\"Author\"}},"
            + "{\"id\":53,\"content\":\"No\",\"user\":{\"user_id\":7,\"user_nickname\":\"Me\"}},"
            + "{\"id\":54,\"content\":\"Maybe\",\"user\":{\"user_id\":6,\"user_nickname\":\"Other\"}}]}]}";

    @Rule
    public final Served served = new Served();

    /**
     * Returns the opened article screen, with the given article body as the detail answer and with
     * COMMENTS, an empty reward list and empty props as the other answers.
     */
    private ColumnDetailActivity openArticle(String article) {
        served.answer("columnArticleDetail", article);
        served.answer("columnPostList", COMMENTS);
        served.answer("articleRewardList", "[]");
        served.answer("allColumnPropsList", "{}");
        return route(ColumnDetailActivity.class, "/main/community_column_detail", "article_id", 21, "column_id", 4);
    }

    @Test
    public void theColumnsHomeListsArticlesAndThoseOfTheColumnsFollowed() {
        served.answer("columnArticleList", ARTICLES);
        served.answer("followColumnArticleList", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        // index 1 opens the home on its second page, the followed columns, whose list is fetched
        // once.
        ColumnActivity home = route(ColumnActivity.class, "/main/community_column", "index", 1);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, served.count("followColumnArticleList"));
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(0);
        // The first page's list request is checked only after the main looper has run the tasks
        // the page change posted.
        ShadowLooper.idleMainLooper();
        assertEquals("desc", served.request("columnArticleList").queryParameter("order"));
        assertTrue(shows(home, "An article"));
    }

    @Test
    public void aColumnsPageShowsItsGroupsAndLeadsToItsFansAndUrgers() {
        served.answer("columnDetail", "{\"id\":4,\"user_id\":8,\"title\":\"A column\",\"author_nickname\":\"Author\",\"tags\":\"sf,space\","
                + "\"word_number\":5000,\"all_urge_number\":7,\"group\":[{\"id\":3,\"group_name\":\"Part one\"}]}");
        served.answer("columnArticleList", ARTICLES);
        served.answer("columnFansList", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"user_id\":9,\"user_nickname\":\"Fan\",\"fans_exp\":90}]}");
        served.answer("columnUrgeList", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"user_id\":6,\"user_nickname\":\"Urger\",\"month_urge_number\":4}]}");
        ColumnUserActivity column = route(ColumnUserActivity.class, "/main/community_column_user", "column_id", 4);
        assertEquals("4", served.request("columnDetail").queryParameter("column_id"));
        assertTrue(shows(column, "A column"));
        assertTrue(shows(column, "Part one"));
        // Of the several requests to columnArticleList, the first is taken: the page first loads
        // with group_id 0, not the id 3 of its only group.
        HttpUrl articles = served.requests("columnArticleList").get(0);
        assertEquals("4", articles.queryParameter("column_id"));
        assertEquals("0", articles.queryParameter("group_id"));
        assertTrue(shows(column, "An article"));

        click(column.findViewById(R.id.iv_interact));
        ColumnInteractActivity interact = Served.open(ColumnInteractActivity.class);
        assertEquals("4", served.request("columnFansList").queryParameter("column_id"));
        // Fans and urgers are shown with a rank prefix, so the first fan is 1.Fan.
        assertTrue(shows(interact, "1.Fan"));
        ((ViewPager) interact.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the pager is the urge ranking, and its request is checked after idling.
        ShadowLooper.idleMainLooper();
        assertEquals("4", served.request("columnUrgeList").queryParameter("column_id"));
        assertTrue(shows(interact, "1.Urger"));
    }

    @Test
    public void aFreeArticleIsReadLikedCollectedAndCommentedOn() {
        served.signIn(7);
        served.answer("columnLikes", "\"ok\"");
        served.answer("collColumn", "\"ok\"");
        served.answer("addColumnPost", "{\"id\":55,\"content\":\"Well said\",\"user\":{\"user_id\":7,\"user_nickname\":\"Me\"}}");
        // The like count starts at 0 here rather than FREE's 2, so the undo below brings it back
        // to 0.
        ColumnDetailActivity article = openArticle(FREE.replace("\"like_count\":2", "\"like_count\":0"));
        // A free article shows no charge bar.
        assertEquals(View.GONE, article.findViewById(R.id.rl_charge).getVisibility());
        assertEquals("21", served.request("columnPostList").queryParameter("article_id"));
        assertTrue(shows(article, "An article"));
        // Row 1, under the header, is comment 51.
        assertTrue(shows(row(article, R.id.rvList, 1), "Sharp"));

        click(field(article, "ivLike"));
        HttpUrl like = served.request("columnLikes");
        assertEquals("21", like.queryParameter("article_id"));
        // like_type 1 likes, and the second click sends 2, which takes the like back.
        assertEquals("1", like.queryParameter("like_type"));
        // Taken back, the thumb shows unliked again and no count of 0.
        click(field(article, "ivLike"));
        assertEquals("2", served.request("columnLikes").queryParameter("like_type"));
        assertEquals(R.mipmap.icon_forum_like, shadowOf(((ImageView) field(article, "ivLike")).getDrawable()).getCreatedFromResId());
        assertFalse(field(article, "tvLikeNum").isShown());
        click(field(article, "ivStar"));
        // Collecting sends status 1.
        assertEquals("1", served.request("collColumn").queryParameter("status"));

        click(field(article, "tvComment"));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Well said");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addColumnPost");
        assertEquals("4", sent.queryParameter("column_id"));
        assertEquals("21", sent.queryParameter("article_id"));
        // Only containment is required, so the content sent may hold more than the typed text.
        assertTrue(sent.queryParameter("content").contains("Well said"));
        // The new comment, by Me from the addColumnPost answer, takes row 1 above comment 51.
        assertTrue(shows(row(article, R.id.rvList, 1), "Me"));
    }

    @Test
    public void anArticleReportedAsRepeatedGoesUnderThatReason() {
        served.signIn(7);
        served.answer("report", "\"ok\"");
        ColumnDetailActivity article = openArticle(FREE);
        // iv_right opens a menu dialog whose ll_report opens a second dialog of reasons; each
        // click reads the latest dialog.
        click(article.findViewById(R.id.iv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_report));
        Dialog reasons = ShadowDialog.getLatestDialog();
        click(reasons.findViewById(R.id.ll_repeat));
        // tv_confirm comes from the com.galtavia R class, not from this app's R.
        click(reasons.findViewById(com.galtavia.R.id.tv_confirm));
        assertEquals("21", served.request("report").queryParameter("zhuanlan_id"));
        // Choosing ll_repeat sends reason 11, with the article id under zhuanlan_id.
        assertEquals("11", served.request("report").queryParameter("reason"));
    }

    @Test
    public void aPaidArticleIsBoughtWhenTheCoinsSuffice() {
        served.signIn(7);
        // A saved user with 100 coins in user_gold2 passes the page's coin check against the price
        // of 30, so tv_subscribe sends the request.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"100\"}", UserBean.class));
        served.refuse("columnArticleSubscribe", 201, "书币不足");
        ColumnDetailActivity article = openArticle(PAID);
        assertEquals(View.VISIBLE, article.findViewById(R.id.rl_charge).getVisibility());
        assertTrue(shows(article, "30书币 阅读全文"));
        // No comments are requested while the article is unbought.
        assertEquals(0, served.count("columnPostList"));

        // The server's refusal leaves the article unbought.
        click(article.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscribe));
        assertEquals("21", served.request("columnArticleSubscribe").queryParameter("article_id"));
        // The toast reads 书币不足！ rather than the server's message as given, and the article is not
        // read again.
        assertEquals("书币不足！", Served.toast());
        assertEquals(1, served.count("columnArticleDetail"));

        // Now the subscribe succeeds and the detail is answered as free, so the second read hides
        // the charge bar and loads comment 51.
        served.answer("columnArticleSubscribe", "\"ok\"");
        served.answer("columnArticleDetail", FREE);
        click(article.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscribe));
        assertEquals(2, served.count("columnArticleDetail"));
        assertEquals(View.GONE, article.findViewById(R.id.rl_charge).getVisibility());
        assertTrue(shows(row(article, R.id.rvList, 1), "Sharp"));
    }

    @Test
    public void tooFewCoinsOfferARechargeInsteadOfBuying() {
        served.signIn(7);
        // 10 coins are below the price of 30, so subscribing sends no request and the latest
        // dialog offers a recharge instead.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"10\"}", UserBean.class));
        ColumnDetailActivity article = openArticle(PAID);
        click(article.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscribe));
        assertEquals(0, served.count("columnArticleSubscribe"));
        assertTrue(Served.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往充值"));
    }

    @Test
    public void aCommentsRepliesOpenAndTakeAReply() {
        served.signIn(7);
        served.answer("columnPostReply", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"post\":{\"id\":51,\"user_id\":9,"
                + "\"content\":\"Sharp\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}},"
                + "\"data\":[{\"id\":52,\"content\":\"Yes\",\"user\":{\"user_id\":8,\"user_nickname\":\"Author\"}}]}");
        served.answer("addColumnPost", "{\"id\":56,\"content\":\"Agreed\",\"user\":{\"user_id\":7,\"user_nickname\":\"Me\"}}");
        ColumnDetailActivity article = openArticle(FREE);
        // tv_more on comment 51's row opens its replies, which are read by post_id 51.
        click(row(article, R.id.rvList, 1).findViewById(R.id.tv_more));
        ColumnReplyActivity replies = Served.open(ColumnReplyActivity.class);
        assertEquals("51", served.request("columnPostReply").queryParameter("post_id"));
        assertTrue(shows(replies, "Yes"));

        click(field(replies, "tvComment"));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Agreed");
        click(box.findViewById(R.id.tv_send));
        HttpUrl sent = served.request("addColumnPost");
        // A reply goes through the same addColumnPost as a comment, marked by reply_post_id 51.
        assertEquals("51", sent.queryParameter("reply_post_id"));
        assertTrue(shows(replies, "Me"));
    }

    @Test
    public void theirOwnCommentIsEditedAtTheHeadOfItsReplies() {
        // Signed in as user 9, the writer of comment 51, the option menu on the replies' header
        // offers an edit.
        served.signIn(9);
        served.answer("columnPostReply", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"post\":{\"id\":51,\"user_id\":9,"
                + "\"content\":\"Sharp\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}},\"data\":[]}");
        served.answer("addColumnPost", "{\"id\":51,\"content\":\"Sharper\",\"user\":{\"user_id\":9,\"user_nickname\":\"Reader\"}}");
        ColumnDetailActivity article = openArticle(FREE);
        click(row(article, R.id.rvList, 1).findViewById(R.id.tv_more));
        ColumnReplyActivity replies = Served.open(ColumnReplyActivity.class);
        // Served.header gives the replies list's header, which holds comment 51 itself.
        click(Served.header(replies.findViewById(R.id.rvList)).findViewById(R.id.iv_option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etComment)).setText("Sharper");
        click(box.findViewById(R.id.tv_send));
        // An edit also uses addColumnPost and carries the comment's own id 51; the header then
        // shows the new text from the answer.
        assertEquals("51", served.request("addColumnPost").queryParameter("id"));
        assertTrue(shows(replies, "Sharper"));
    }

    @Test
    public void articlesAuthorsAndColumnsAreSearchedFromTheColumnsHome() {
        served.answer("columnArticleList", ARTICLES);
        served.answer("followColumnArticleList", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        served.answer("columnSearchAuthor", "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"user_id\":8,\"author_nickname\":\"Writer\"}]}");
        served.answer("hotColumnList", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        ColumnActivity home = route(ColumnActivity.class, "/main/community_column");
        click(home.findViewById(R.id.iv_search));
        ColumnPageSearchActivity search = Served.open(ColumnPageSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("article");
        // One search sends three requests, for articles, authors and columns, each with the typed
        // value.
        click(search.findViewById(R.id.iv_search));
        assertEquals("article", served.request("columnArticleList").queryParameter("search_value"));
        assertEquals("article", served.request("columnSearchAuthor").queryParameter("search_value"));
        assertEquals("article", served.request("hotColumnList").queryParameter("search_value"));
        assertTrue(shows(search, "An article"));
        assertTrue(shows(search, "Writer"));

        // Every author found, a page at a time.
        served.answer("columnSearchAuthor", "{\"current_page\":1,\"last_page\":1,\"total\":3,\"data\":[{\"user_id\":8,\"author_nickname\":\"Writer\"},"
                + "{\"user_id\":9,\"author_nickname\":\"Poet\"},{\"user_id\":10,\"author_nickname\":\"Critic\"}]}");
        ((EditText) search.findViewById(R.id.et_search)).setText("authors");
        click(search.findViewById(R.id.iv_search));
        // tv_more_user opens the author search screen, which asks again with the current value,
        // authors, and lists all three authors answered, down to Critic.
        click(search.findViewById(R.id.tv_more_user));
        SearchUserActivity authors = Served.open(SearchUserActivity.class);
        assertEquals("authors", served.request("columnSearchAuthor").queryParameter("search_value"));
        assertTrue(shows(authors, "Critic"));
    }

    @Test
    public void aSearchAskedForAgainStartsFromItsFirstPage() {
        // Builds fifteen articles, ids 21 to 35 titled Article 1 to Article 15, as page 1 of 2
        // with 16 articles in all.
        StringBuilder articles = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            // Only the first item goes without a leading comma, so the items join into a valid
            // JSON array.
            articles.append(i == 1 ? "" : ",").append("{\"id\":").append(20 + i).append(",\"column_id\":4,\"title\":\"Article ").append(i).append("\"}");
        }
        served.answer("columnArticleList", "{\"current_page\":1,\"last_page\":2,\"total\":16,\"data\":[" + articles + "]}");
        served.answer("columnSearchAuthor", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        served.answer("hotColumnList", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        ColumnPageSearchActivity search = route(ColumnPageSearchActivity.class, "/main/community_search_column_page");
        ((EditText) search.findViewById(R.id.et_search)).setText("article");
        click(search.findViewById(R.id.iv_search));
        // Scrolled to its end, the list brings page 2.
        served.answer("columnArticleList", "{\"current_page\":2,\"last_page\":2,\"total\":16,\"data\":[{\"id\":36,\"column_id\":4,"
                + "\"title\":\"Another article\"}]}");
        // Asking for row 16 brings the list past its fifteen articles, and the next page's load
        // runs once the looper is idled.
        row(search, R.id.rvList, 16);
        ShadowLooper.idleMainLooper();
        assertEquals("2", served.request("columnArticleList").queryParameter("page"));

        // Searching again after page 2 sends page 1, so a new search resets the paging.
        click(search.findViewById(R.id.iv_search));
        assertEquals("1", served.request("columnArticleList").queryParameter("page"));
    }
}
