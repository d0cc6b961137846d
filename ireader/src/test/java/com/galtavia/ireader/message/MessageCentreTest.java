/*
 * Tests the message centre end to end under Robolectric. Each test first gives the `served` rule a
 * JSON answer for each request path the screen will ask for. It then opens a screen, either
 * through the user tab's bell (`centre`) or by routing straight to one kind of message (`kind`).
 * Finally it checks both what the screen shows and the query parameters of the requests the rule
 * recorded. Answers must be in place before the screen that asks for them opens. Where a later
 * request should bring something new, such as a reload, a second tab or a retry, the test sets
 * that path's answer again just before the request.
 */
package com.galtavia.ireader.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.NovelActivity;
import com.galtavia.ireader.community.ui.activity.BlogDetailActivity;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.NoticeActivity;
import com.galtavia.ireader.home.ui.activity.NoticeReplyActivity;
import com.galtavia.ireader.message.ui.activity.MsgFragmentIndexActivity;
import com.galtavia.ireader.message.ui.activity.MsgIndexActivity;
import com.galtavia.ireader.message.ui.activity.MsgSuggestActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.widget.BarView;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The message centre from the user tab's bell: its index with the unread numbers, and each kind
 * of message it opens (replies, likes, mentions, audio-book replies, system notices, official
 * notices, feedback).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    /**
     * A format string: `%d` fills `new_message_total`. With 2 the bell's total is shown; with 0 it
     * is hidden, as the first test checks. The two rows are the comment kind with 2 new messages
     * and the system kind with none, in that order, so row 0 of the index opens replies.
     */
    private static final String INDEX = "{\"new_message_total\":%d,\"message_list\":["
            + "{\"type\":\"comment\",\"type_name\":\"评论\",\"content\":\"Ann replied to you\",\"date\":\"05-01\",\"new_msg_num\":2},"
            + "{\"type\":\"system\",\"type_name\":\"系统通知\",\"content\":\"Welcome\",\"date\":\"04-30\",\"new_msg_num\":0}]}";
    /**
     * Wraps whatever item JSON is passed as `%s` in page 1 of 1. `total` stays 1 whatever is
     * passed in.
     */
    private static final String ONE_PAGE = "{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[%s]}";
    /**
     * A page with no items. It is used where a tab should fall to its empty state, or where a
     * tab's list only needs to load.
     */
    private static final String EMPTY = "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}";

    /**
     * One rule per test. It holds the sign-in, the answers by path, and the requests and counts
     * the checks read.
     */
    @Rule
    public Served served = new Served();

    /**
     * Signs in as user 7 and answers the index and the notice counts before `MainActivity` starts,
     * because the screens request them as they open. It then walks the app the way a user does:
     * the mine tab, the bell in the user fragment, and the message index that opens. Answers a
     * caller set earlier for other paths still stand.
     */
    private MsgIndexActivity centre() {
        served.signIn(7);
        served.answer("userMsgPage", String.format(INDEX, 2)).answer("myMessageNotice", "{\"new_forum_at_message_num\":1}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, such as fragment attachment and first loads, before
        // the tab is tapped.
        ShadowLooper.idleMainLooper();
        Served.click(main.findViewById(R.id.tv_mine));
        // The bell is in the `UserFragment`'s own view, not the activity's, so it is found through
        // the fragment manager by type.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                Served.click(fragment.getView().findViewById(R.id.iv_message));
            }
        }
        return Served.open(MsgIndexActivity.class);
    }

    /**
     * Opens one kind of message by its router path with a `type` extra. The tests use like, at,
     * listen, system, notice and feedback. The caller signs in and answers that kind's paths
     * first.
     */
    private static MsgFragmentIndexActivity kind(String type) {
        return Served.route(MsgFragmentIndexActivity.class, "/main/message_fragment_index", "type", type);
    }

    /**
     * `findViewHolderForAdapterPosition` has no holder until the list has laid its rows out, so
     * the whole window is laid out first. The position must be one that is bound on screen.
     */
    private static void tapRow(Activity activity, int id, int position) {
        Served.laidOut(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(id);
        Served.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Whether the screen shows the text once its lists have bound the rows that arrived. */
    private static boolean shows(Activity activity, String text) {
        // Rows that arrived after the last layout are not bound yet, so their text would not be
        // found without this layout.
        Served.laidOut(activity.getWindow().getDecorView());
        return Served.shows(activity, text);
    }

    /**
     * The default reviewed comment, id 8, whose text is "My review".
     */
    private static String row(String extra) {
        return row("{\"id\":8,\"comment_content\":\"My review\"}", extra);
    }

    /**
     * A reply item: id 5, from user 3 "Ann", reply text "Well said", on novel 12 "Old Book".
     * `comment` and `extra` go in raw, so `extra` must start with a comma (for example
     * `,"type":1`) or be empty.
     */
    private static String row(String comment, String extra) {
        return "{\"id\":5,\"formuser\":{\"user_id\":3,\"user_nickname\":\"Ann\"},\"reply_content\":\"Well said\","
                + "\"comment\":" + comment + ",\"novel\":{\"novel_id\":12,\"novel_name\":\"Old Book\"}" + extra + "}";
    }

    @Test
    public void bellShowsTheUnreadNumbersAndReadAllClearsThem() {
        MsgIndexActivity centre = centre();
        assertTrue(shows(centre, "评论"));
        assertTrue(shows(centre, "Ann replied to you"));
        View total = centre.findViewById(R.id.tv_msg_count);
        assertEquals(View.VISIBLE, total.getVisibility());
        // This "2" comes from `String.format(INDEX, 2)`; the comment row's `new_msg_num` is also
        // 2.
        assertTrue(shows(centre, "2"));
        // The notice counts are asked for exactly once on the way into the centre.
        assertEquals(1, served.count("myMessageNotice"));

        // Both answers are set before the tap, so the reload that follows read-all brings a total
        // of 0 and the total view hides.
        served.answer("setAllRead", "\"ok\"").answer("userMsgPage", String.format(INDEX, 0));
        // Records how many index loads opening made, so the check below counts only the one reload
        // the tap causes.
        int loaded = served.count("userMsgPage");
        // The bar's right text is the read-all control.
        Served.click(((BarView) centre.findViewById(R.id.barview)).getRightTextView());
        assertEquals(1, served.count("setAllRead"));
        // Read-all is followed by exactly one more index load.
        assertEquals(loaded + 1, served.count("userMsgPage"));
        assertEquals(View.GONE, total.getVisibility());
    }

    @Test
    public void aRowOpensItsKindAndRepliesSwitchBetweenReviews() {
        // Answered before `centre()` because the replies screen asks for novel replies as it
        // opens. The chapter answer adds a chapter object through `extra`.
        served.answer("myGetNovelReply", String.format(ONE_PAGE, row("")))
                .answer("myGetChapterReply", String.format(ONE_PAGE, row(",\"chapter\":{\"chapter_name\":\"Chapter 3\"}")));
        MsgIndexActivity centre = centre();
        tapRow(centre, R.id.msg_rv, 0);
        MsgFragmentIndexActivity replies = Served.open(MsgFragmentIndexActivity.class);
        // The first load asks for page 1.
        assertEquals("1", served.request("myGetNovelReply").queryParameter("page"));
        assertTrue(shows(replies, "Well said"));
        assertTrue(shows(replies, "《Old Book》"));
        assertTrue(shows(replies, "评论了我的 书评"));

        // The chapter tab asks for chapter replies once, and its rows show the chapter's name.
        Served.click(replies.findViewById(R.id.rl_chapter));
        assertEquals(1, served.count("myGetChapterReply"));
        assertTrue(shows(replies, "评论了我的 章评"));
        assertTrue(shows(replies, "Chapter 3"));

        // The paragraph tab is answered with an empty page, so the previous tab's rows must go and
        // the empty view must show.
        served.answer("myGetSegmentReply", EMPTY);
        Served.click(replies.findViewById(R.id.rl_para));
        assertFalse(shows(replies, "Well said"));
        assertEquals(View.VISIBLE, replies.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void likesAndMentionsShowWhoAndWhere() {
        // `kind` skips `centre()`, so the sign-in is done here.
        served.signIn(7);
        // Like rows carry `type` 1. The segment like's comment object has a `segment_content`,
        // which is the quoted line checked below.
        served.answer("myGetNovelLike", String.format(ONE_PAGE, row(",\"type\":1")))
                .answer("myGetSegmentLike", String.format(ONE_PAGE, row("{\"comment_content\":\"A line\",\"segment_content\":\"The quoted line\"}", ",\"type\":1")));
        MsgFragmentIndexActivity likes = kind("like");
        assertTrue(shows(likes, "赞了我的书评"));
        assertTrue(shows(likes, "《Old Book》"));
        // The paragraph tab switches the likes list to segment likes.
        Served.click(likes.findViewById(R.id.rl_para));
        assertTrue(shows(likes, "赞了我的段评"));
        assertTrue(shows(likes, "The quoted line"));

        // A mention on a book comment. Its `filter_option` describes the book, and its
        // `create_time` is in seconds.
        served.answer("atMeMessageList", String.format(ONE_PAGE, "{\"fromuser\":{\"user_id\":4,\"user_nickname\":\"Bob\"},"
                + "\"target_type\":\"novel_comment\",\"content\":\"@you look here\",\"create_time\":1500000000,"
                + "\"filter_option\":{\"title\":\"Old Book\",\"author_nickname\":\"Cy\",\"word_number\":1200,\"reply_number\":0}}"));
        MsgFragmentIndexActivity mentions = kind("at");
        // The mentions list also starts at page 1.
        assertEquals("1", served.request("atMeMessageList").queryParameter("page"));
        assertTrue(shows(mentions, "Bob"));
        assertTrue(shows(mentions, "@you look here"));
        assertTrue(shows(mentions, "Old Book"));
        assertTrue(shows(mentions, "回复"));
    }

    @Test
    public void aMentionOpensTheBookOrTheThreadItIsOn() {
        served.signIn(7);
        // One book mention, then 15 thread mentions with ids 31 to 45. Sixteen rows overflow the
        // screen, so scrolling reuses row views across the two row kinds.
        StringBuilder threads = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            threads.append(",").append(mention("thread_at", 31 + i, "A thread"));
        }
        // Row 0 is the book mention with id 12, which is why the detail request carries `novel_id`
        // 12.
        served.answer("atMeMessageList", String.format(ONE_PAGE, mention("novel_comment", 12, "Old Book") + threads));
        MsgFragmentIndexActivity mentions = kind("at");
        tapMention(mentions, 0);
        Served.open(NovelActivity.class);
        assertEquals("12", served.request("detail").queryParameter("novel_id"));

        // Row 1 is the first thread mention, id 31, which opens that thread's detail.
        tapMention(mentions, 1);
        Served.open(BlogDetailActivity.class);
        assertEquals("31", served.request("forum/thread/detail").queryParameter("thread_id"));

        // Scrolled down, the threads that take the book's row keep a thread's cover and title.
        RecyclerView list = mentions.findViewById(R.id.rvList);
        // Measures a thread row bound fresh, to compare with the rows bound after scrolling.
        View thread = list.findViewHolderForAdapterPosition(1).itemView;
        int cover = thread.findViewById(R.id.cover_iv).getHeight();
        int title = thread.findViewById(R.id.forum_title_tv).getTop();
        // Scrolls far past the end. Rows that are no longer bound return null and are skipped, so
        // only the visible thread rows are compared.
        list.scrollBy(0, 10000);
        for (int i = 1; i <= 15; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                assertEquals(cover, row.itemView.findViewById(R.id.cover_iv).getHeight());
                assertEquals(title, row.itemView.findViewById(R.id.forum_title_tv).getTop());
            }
        }
    }

    /**
     * `filter_option.id` is the target's id. The test expects it to be the book's id for
     * `novel_comment` and the thread's id for `thread_at`.
     */
    private static String mention(String type, int id, String title) {
        return "{\"fromuser\":{\"user_id\":4,\"user_nickname\":\"Bob\"},\"target_type\":\"" + type + "\",\"content\":\"@you\","
                + "\"create_time\":1500000000,\"filter_option\":{\"id\":" + id + ",\"title\":\"" + title + "\",\"content\":\"Text\"}}";
    }

    /** Taps the part of a mention's row that shows what it is on. */
    private static void tapMention(Activity activity, int position) {
        Served.laidOut(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(R.id.rvList);
        // Only the `forum_bg` area of the row is tapped, not the whole row.
        Served.click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.forum_bg));
    }

    @Test
    public void audioBookRepliesSwitchToEpisodeReplies() {
        served.signIn(7);
        // `%d` is the `episode_id` and `%s` the reply text. The book-level reply uses 0 and the
        // episode reply uses 9.
        String reply = "{\"episode_id\":%d,\"content\":\"%s\",\"listen\":{\"id\":2,\"title\":\"Night Radio\"},"
                + "\"user\":{\"user_id\":3,\"user_nickname\":\"Ann\"},\"reply\":{\"id\":6,\"content\":\"My take\",\"user\":{\"user_nickname\":\"Me\"}}}";
        // The notice counts 3 and 1 become the "最新 · n" headers of the book tab and the episode
        // tab.
        served.answer("myGetListenPost", String.format(ONE_PAGE, String.format(reply, 0, "Agree on the book")))
                .answer("myGetListenEpisodePost", String.format(ONE_PAGE, String.format(reply, 9, "Agree on the episode")))
                .answer("myMessageNotice", "{\"new_reply_listen_post_num\":3,\"new_reply_episode_post_num\":1}");
        MsgFragmentIndexActivity listen = kind("listen");
        assertTrue(shows(listen, "Agree on the book"));
        assertTrue(shows(listen, "评论了我的 有声书评"));
        assertTrue(shows(listen, "《Night Radio》"));
        assertTrue(shows(listen, "最新 · 3"));

        // On this screen the chapter tab switches to episode replies.
        Served.click(listen.findViewById(R.id.rl_chapter));
        assertTrue(shows(listen, "Agree on the episode"));
        assertTrue(shows(listen, "评论了我的 有声集评"));
        assertTrue(shows(listen, "最新 · 1"));
    }

    @Test
    public void systemNoticesLoadForTheUserAndShowTheServersRefusal() {
        served.signIn(7);
        served.answer("systemmsg", String.format(ONE_PAGE, "{\"id\":1,\"msg_title\":\"Maintenance\",\"msg_content\":\"Tonight at ten\",\"create_time\":1500000000}"));
        MsgFragmentIndexActivity system = kind("system");
        HttpUrl asked = served.request("systemmsg");
        // `user_id` is the id given to `signIn`, here 7.
        assertEquals("7", asked.queryParameter("user_id"));
        assertEquals("1", asked.queryParameter("page"));
        assertTrue(shows(system, "Maintenance"));
        assertTrue(shows(system, "Tonight at ten"));

        // A 400 with a message. The test opens a new screen because the one above has already
        // loaded. The message must appear as a toast and the error view must show.
        served.refuse("systemmsg", 400, "Too many requests");
        MsgFragmentIndexActivity refused = kind("system");
        assertEquals("Too many requests", Served.toast());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.rl_error).getVisibility());
    }

    @Test
    public void officialNoticesAndANoticeCommentsReplyOpenItsDetails() {
        served.signIn(7);
        // The notice screen opens on official messages. The counts 4 and 1 feed the two tabs'
        // headers. The notice reply's comment has id 31, which differs from the row's own id 5.
        served.answer("myGetSystemMsg", String.format(ONE_PAGE, "{\"id\":1,\"content\":\"New rules for comments\",\"created_at\":\"2024-05-01\"}"))
                .answer("myMessageNotice", "{\"new_user_message_num\":4,\"new_reply_notice_comment_num\":1}")
                .answer("myGetNoticeReply", String.format(ONE_PAGE, row("{\"id\":31,\"comment_content\":\"Nice notice\",\"user_nickname\":\"Me\"}", "")));
        MsgFragmentIndexActivity official = kind("notice");
        // Official messages are asked for with `type` 1.
        assertEquals("1", served.request("myGetSystemMsg").queryParameter("type"));
        assertTrue(shows(official, "New rules for comments"));
        assertTrue(shows(official, "最新 · 4"));

        // Switches to replies on the user's notice comments, starting at page 1.
        Served.click(official.findViewById(R.id.rl_notice_comment));
        assertEquals("1", served.request("myGetNoticeReply").queryParameter("page"));
        assertTrue(shows(official, "评论了我"));
        assertTrue(shows(official, "最新 · 1"));
        // Tapping the reply opens its detail keyed by the comment's id, 31, not the row's id, 5.
        tapRow(official, R.id.rvList, 0);
        NoticeReplyActivity details = Served.open(NoticeReplyActivity.class);
        assertEquals("31", served.request("noticereply").queryParameter("comment_id"));
        assertTrue(shows(details, "Nice notice"));
    }

    @Test
    public void aNoticeOpensFromTheOfficialMessagesNoticeTab() {
        served.signIn(7);
        // Official messages are left empty; the notice tab's article list has one article, id 3,
        // whose body is returned by `articleinfo`.
        served.answer("myGetSystemMsg", EMPTY)
                .answer("getArticleList", String.format(ONE_PAGE, "{\"article_id\":3,\"article_name\":\"New rules\"}"))
                .answer("articleinfo", "{\"article_id\":3,\"article_name\":\"New rules\",\"article_content\":\"<p>Be kind</p>\"}");
        MsgFragmentIndexActivity official = kind("notice");
        // Switches to the notice tab, which loads articles from page 1.
        Served.click(official.findViewById(R.id.rl_notice));
        assertEquals("1", served.request("getArticleList").queryParameter("page"));
        assertTrue(shows(official, "New rules"));
        tapRow(official, R.id.rvList, 0);
        NoticeActivity notice = Served.open(NoticeActivity.class);
        assertEquals("3", served.request("articleinfo").queryParameter("article_id"));
        // the body the answer brought, whether it came before the header was laid out or after
        Served.laidOut(notice.getWindow().getDecorView());
        // Reads the rich-text view's HTML directly rather than the rendered text.
        assertEquals("<p>Be kind</p>", ((RichText) notice.findViewById(R.id.tv_content)).getHtml());
    }

    @Test
    public void aNextPageOfOfficialMessagesThatFailsIsAskedForAgain() {
        served.signIn(7);
        // Fifteen messages, ids 1 to 15, joined by commas with none before the first. With
        // `last_page` 2, the list has a next page to ask for.
        StringBuilder messages = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            messages.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"content\":\"Notice ").append(i).append("\"}");
        }
        served.answer("myGetSystemMsg", "{\"current_page\":1,\"last_page\":2,\"total\":16,\"data\":[" + messages + "]}");
        MsgFragmentIndexActivity official = kind("notice");
        // Scrolled to its end, the list asks for page 2, which fails.
        served.refuse("myGetSystemMsg", 500, "busy");
        // The 15 items occupy positions 0 to 14, so position 15 is the load-more footer. Scrolling
        // to it starts the page-2 request, and idling the looper lets the refused request finish.
        row(official, 15);
        ShadowLooper.idleMainLooper();
        assertEquals("2", served.request("myGetSystemMsg").queryParameter("page"));

        // Answered before the retry tap, so the retried page 2 succeeds.
        served.answer("myGetSystemMsg", "{\"current_page\":2,\"last_page\":2,\"total\":16,\"data\":[{\"id\":16,\"content\":\"Later notice\"}]}");
        // The footer at position 15 carries the retry text after the failure.
        View retry = Served.text(row(official, 15), "Load failed, tap to retry");
        assertNotNull("no retry offered", retry);
        Served.click(retry);
        row(official, 15);
        ShadowLooper.idleMainLooper();
        assertEquals("2", served.request("myGetSystemMsg").queryParameter("page"));
        // After the retry, position 15 holds item 16, "Later notice", from page 2.
        assertTrue(Served.shows(row(official, 15), "Later notice"));
    }

    @Test
    public void aNextPageOfAudioBookRepliesThatFailsOffersARetry() {
        served.signIn(7);
        StringBuilder replies = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            replies.append(i == 1 ? "" : ",").append("{\"content\":\"Reply ").append(i).append("\",\"listen\":{\"id\":2,\"title\":\"Night Radio\"},"
                    + "\"user\":{\"user_id\":3,\"user_nickname\":\"Ann\"},\"reply\":{\"id\":6,\"content\":\"My take\",\"user\":{\"user_nickname\":\"Me\"}}}");
        }
        // The same paging setup as above, for the book-level audio replies.
        served.answer("myGetListenPost", "{\"current_page\":1,\"last_page\":2,\"total\":16,\"data\":[" + replies + "]}");
        MsgFragmentIndexActivity listen = kind("listen");
        // Scrolled to its end, the list asks for page 2, which fails.
        served.refuse("myGetListenPost", 500, "busy");
        row(listen, 15);
        ShadowLooper.idleMainLooper();
        assertEquals("2", served.request("myGetListenPost").queryParameter("page"));
        View retry = Served.text(row(listen, 15), "Load failed, tap to retry");
        assertNotNull("no retry offered", retry);
        Served.click(retry);
        row(listen, 15);
        ShadowLooper.idleMainLooper();
        // Three requests: page 1, the refused page 2 and the retried page 2.
        assertEquals(3, served.count("myGetListenPost"));
        assertEquals("2", served.request("myGetListenPost").queryParameter("page"));
    }

    /** The row at the position of the screen's list, scrolled to when it is out of sight. */
    private static View row(Activity activity, int position) {
        // Lays out once so the list has its size before scrolling, and again so the scroll takes
        // effect and the target row is bound. Without the second layout, the holder lookup could
        // come back null.
        RecyclerView list = activity.findViewById(R.id.rvList);
        Served.laidOut(activity.getWindow().getDecorView());
        list.scrollToPosition(position);
        Served.laidOut(activity.getWindow().getDecorView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedbackOpensItsConversation() {
        served.signIn(7);
        served.answer("userFeedbackList", String.format(ONE_PAGE, "{\"id\":21,\"remark\":\"The app freezes\",\"status_name\":\"已回复\"}"));
        MsgFragmentIndexActivity feedback = kind("feedback");
        // The feedback list is the top level, asked for with `parent_feedback_id` 0.
        assertEquals("0", served.request("userFeedbackList").queryParameter("parent_feedback_id"));
        assertTrue(shows(feedback, "The app freezes"));
        assertTrue(shows(feedback, "已回复"));

        // Answered before the tap: the conversation under feedback 21, where `is_self` 1 marks the
        // user's own entry and 0 the other side's.
        served.answer("userFeedbackList", "{\"current_page\":1,\"last_page\":1,\"data\":["
                + "{\"id\":22,\"is_self\":1,\"remark\":\"It freezes on start\"},{\"id\":23,\"is_self\":0,\"remark\":\"Fixed in the next version\"}]}");
        tapRow(feedback, R.id.rvList, 0);
        MsgSuggestActivity conversation = Served.open(MsgSuggestActivity.class);
        // Opening a feedback asks for its conversation with the tapped row's id, 21, as the
        // parent.
        assertEquals("21", served.request("userFeedbackList").queryParameter("parent_feedback_id"));
        // The header joins a label with the `status_name` carried over from the tapped row.
        assertTrue(shows(conversation, "反馈类型：已回复"));
        assertTrue(shows(conversation, "It freezes on start"));
        assertTrue(shows(conversation, "Fixed in the next version"));
    }

    @Test
    public void failedListsShowTheErrorState() {
        // No sign-in is needed here. Each path is refused before its screen opens, and each of the
        // four kinds must show its error view.
        served.refuse("myGetSystemMsg", 500, "down");
        assertEquals(View.VISIBLE, kind("notice").findViewById(R.id.rl_error).getVisibility());
        served.refuse("myGetNovelLike", 500, "down");
        assertEquals(View.VISIBLE, kind("like").findViewById(R.id.rl_error).getVisibility());
        served.refuse("userFeedbackList", 500, "down");
        assertEquals(View.VISIBLE, kind("feedback").findViewById(R.id.rl_error).getVisibility());
        served.refuse("myGetListenPost", 500, "down");
        assertEquals(View.VISIBLE, kind("listen").findViewById(R.id.rl_error).getVisibility());
    }
}
