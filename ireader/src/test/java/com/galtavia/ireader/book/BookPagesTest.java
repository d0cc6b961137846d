/*
 * Drives each side page of a book through the shared Served rule: a test queues a JSON answer per
 * endpoint name, opens the page by its route path with extras, then checks the query the page sent
 * and the text it shows. Most pages here get their book from a novel_id extra of 5, and the
 * assertions expect that 5 back in the request. The tag list, the columns and the hot rank are
 * opened without a book id. The tests share no state beyond the rule, which each test method gets
 * afresh on a new test instance.
 */
package com.galtavia.ireader.book;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.ui.activity.AuthorActivity;
import com.galtavia.ireader.book.ui.activity.FansActivity;
import com.galtavia.ireader.book.ui.activity.HonorActivity;
import com.galtavia.ireader.book.ui.activity.HotRankActivity;
import com.galtavia.ireader.book.ui.activity.HurryActivity;
import com.galtavia.ireader.book.ui.activity.InterMarkActivity;
import com.galtavia.ireader.book.ui.activity.RelationListActivity;
import com.galtavia.ireader.book.ui.activity.SearchColumnActivity;
import com.galtavia.ireader.book.ui.activity.TagListActivity;
import com.galtavia.ireader.community.component.rich.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The book's side pages that its detail page, the reader and the search open: the urge-ticket
 * list, a paragraph's chip-in, fans, honours, related book lists, the books and columns of a tag,
 * the author's page and the hot-search rank.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPagesTest {
    /**
     * Endpoint name of the add-to-shelf call, used both to queue its answer and to read back the
     * request it received.
     */
    private static final String ADD_SHELF = "addBookshelfNew";

    /**
     * A JUnit rule on an instance field, so every test method runs with its own Served.
     */
    @Rule
    public final Served served = new Served();

    @Test
    public void urgeListShowsTheMonthsTicketsAndWhoUrged() {
        // One page holding one urger; number is a string in the payload yet shows as the plain
        // digit 3.
        served.answer("novelurge", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"user_id\":4,\"user_nickname\":\"Eager reader\",\"number\":\"3\",\"user_head\":\"h.png\"}]}");
        // The hurry extra, 12, is what the header's ticket count shows; word is passed but no
        // assertion reads it.
        HurryActivity activity = route(HurryActivity.class, "/main/hurry", "novel_id", 5, "hurry", 12, "word", 3000);
        assertEquals("5", served.request("novelurge").queryParameter("novel_id"));
        assertEquals("1", served.request("novelurge").queryParameter("page"));
        assertTrue(shows(activity, "本月已收到催更票：12 张"));
        // The row puts the rank, 1 for the first entry, before the nickname.
        assertTrue(shows(activity, "1.Eager reader"));
        assertTrue(shows(activity, "3"));
    }

    @Test
    public void urgeListEmptyOrFailedShowsItsState() {
        // An empty data list gives the empty-state text, not a blank list.
        served.answer("novelurge", "{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}");
        HurryActivity empty = route(HurryActivity.class, "/main/hurry", "novel_id", 5);
        assertTrue(shows(empty, "还没有人催更"));

        // A 500 answer makes a freshly opened page show the error layout from the base library.
        served.refuse("novelurge", 500, "down");
        HurryActivity failed = route(HurryActivity.class, "/main/hurry", "novel_id", 5);
        assertEquals(View.VISIBLE, failed.findViewById(com.galtavia.libbase.R.id.rl_error).getVisibility());
    }

    @Test
    public void chipInShowsItsTitleAndText() {
        // The content is HTML; the test expects it handed to RichText unchanged rather than
        // flattened to text.
        served.answer("chipInDetail", "{\"id\":1,\"title\":\"A chip-in\",\"content\":\"<p>Well said</p>\"}");
        InterMarkActivity activity = route(InterMarkActivity.class, "/main/activity_inter_mark",
                "novel_id", 5, "chapter_id", 6, "segment_id", 7);
        // Of the three ids passed, only segment_id is checked in the request.
        assertEquals("7", served.request("chipInDetail").queryParameter("segment_id"));
        assertTrue(shows(activity, "A chip-in"));
        assertEquals("<p>Well said</p>", ((RichText) activity.findViewById(R.id.richText)).getHtml());
    }

    @Test
    public void fansShowTheTopThreeOnThePodiumAndAllRanked() {
        // Only two fans: the first fills the top slot and the second the runner-up slot, and with
        // no third fan the third slot is hidden.
        served.answer("novelfans", "{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
                + "{\"user_id\":1,\"user_nickname\":\"First fan\",\"level_name\":\"盟主\",\"level_type\":9,\"fans_exp\":900},"
                + "{\"user_id\":2,\"user_nickname\":\"Second fan\",\"level_name\":\"学徒\",\"level_type\":1,\"fans_exp\":20}]}");
        FansActivity activity = route(FansActivity.class, "/main/fans", "novel_id", 5);
        assertEquals("5", served.request("novelfans").queryParameter("novel_id"));
        // The full ranked list numbers every fan, so the second shows as 2.Second fan.
        assertTrue(shows(activity, "2.Second fan"));
        assertTrue(shows(activity.findViewById(R.id.rl_top), "First fan"));
        assertTrue(shows(activity.findViewById(R.id.rl_second), "Second fan"));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_third).getVisibility());
    }

    @Test
    public void honoursShowTheMedalsOneInFullAndTheGrowthRoadUnderItsYears() {
        served.answer("novelAllMedalList", "[{\"id\":1,\"name\":\"Ten thousand readers\",\"summary\":\"Read by many\",\"is_get\":1}]");
        // Three dates over two years: 2021-03-07 and 2021-05-01 share 2021, and 2022-01-02 starts
        // 2022, so only the first entry of each year keeps a visible year label.
        served.answer("appNovelGrowRoad", "[{\"date\":\"2021-03-07\",\"list\":[{\"remark\":\"Signed\"}]},"
                + "{\"date\":\"2021-05-01\",\"list\":[{\"remark\":\"On the rank\"}]},"
                + "{\"date\":\"2022-01-02\",\"list\":[{\"remark\":\"Finished\"}]}]");
        HonorActivity activity = route(HonorActivity.class, "/main/activity_honor", "novel_id", 5);
        assertEquals("5", served.request("novelAllMedalList").queryParameter("novel_id"));
        assertEquals("5", served.request("appNovelGrowRoad").queryParameter("novel_id"));
        assertTrue(shows(activity, "Ten thousand readers"));
        // The pager's first child is the medal list and its second the growth road; getChildAt
        // relies on both pages being attached.
        ViewPager pager = activity.findViewById(R.id.pager);
        RecyclerView medals = pager.getChildAt(0).findViewById(R.id.rvList);
        // Tapping a medal opens a dialog with its summary, read from the newest dialog's decor
        // view.
        click(medals.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Read by many"));

        pager.setCurrentItem(1);
        assertTrue(shows(activity, "· Signed"));
        List<String> years = new ArrayList<>();
        RecyclerView road = pager.getChildAt(1).findViewById(R.id.rvList);
        // Walks only the rows the RecyclerView has laid out, skipping hidden year labels, which
        // leaves 2021年 then 2022年.
        for (int i = 0; i < road.getChildCount(); i++) {
            TextView year = road.getChildAt(i).findViewById(R.id.tv_year);
            if (year.getVisibility() == View.VISIBLE) {
                years.add(year.getText().toString());
            }
        }
        assertEquals(Arrays.asList("2021年", "2022年"), years);
    }

    @Test
    public void relatedListsShowWhoMadeEachList() {
        // novel_num 3 and coll_num 12 feed the count line, and the nickname is shown with a suffix
        // after it.
        served.answer("relationBooklist", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":3,\"user_nickname\":\"Curator\",\"novel_num\":3,\"coll_num\":12}]}");
        RelationListActivity activity = route(RelationListActivity.class, "/main/relation_list", "novel_id", 5);
        assertEquals("5", served.request("relationBooklist").queryParameter("novel_id"));
        assertTrue(shows(activity, "Curator的"));
        assertTrue(shows(activity, "3部小说 · 12人收藏"));
    }

    @Test
    public void tagListShowsItsBooksAndPutsOneOnTheShelf() {
        // Signed in as user 7 so the shelf request carries that id.
        served.signIn(7);
        served.answer("searchAll", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"novel_id\":21,\"novel_name\":\"Tagged book\",\"is_shelf\":0}]}");
        served.answer(ADD_SHELF, "\"ok\"");
        // The tag extra drives both the search query and the page title.
        TagListActivity activity = route(TagListActivity.class, "/main/tag_list", "tag", "玄幻");
        HttpUrl search = served.request("searchAll");
        assertEquals("tag", search.queryParameter("search_type"));
        assertEquals("玄幻", search.queryParameter("search_value"));
        assertTrue(shows(activity, "玄幻"));
        assertTrue(shows(activity, "Tagged book"));
        // Putting the book on the shelf sends its novel_id 21 with the signed-in user, after which
        // the read button is visible once the window is laid out again.
        click(activity.findViewById(R.id.tv_shell));
        assertEquals("21", served.request(ADD_SHELF).queryParameter("novel_id"));
        assertEquals("7", served.request(ADD_SHELF).queryParameter("user_id"));
        assertEquals(View.VISIBLE, Served.laidOut(activity.getWindow().getDecorView()).findViewById(R.id.tv_read).getVisibility());
    }

    @Test
    public void authorPageShowsTheAuthorAndTheirWorks() {
        // novelsum 1 sets the count in the works heading, and with a non-empty novels list the
        // empty label is hidden.
        served.answer("authorPage", "{\"author_id\":8,\"author_nickname\":\"The writer\",\"novelsum\":1,"
                + "\"novels\":[{\"novel_id\":21,\"novel_name\":\"Their work\"}]}");
        // The author extra is an int id, sent back as author_id.
        AuthorActivity activity = route(AuthorActivity.class, "/main/author", "author", 8);
        assertEquals("8", served.request("authorPage").queryParameter("author_id"));
        assertTrue(shows(activity, "全部作品（1）"));
        assertTrue(shows(activity, "Their work"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void columnsOfATagShowTheirTitles() {
        served.answer("searchAll", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":4,\"title\":\"A column\"}]}");
        // Same searchAll endpoint as the tag list, told apart by search_type column instead of
        // tag.
        SearchColumnActivity activity = route(SearchColumnActivity.class, "/main/activity_search_column_new", "tag", "历史");
        assertEquals("column", served.request("searchAll").queryParameter("search_type"));
        assertTrue(shows(activity, "A column"));
    }

    @Test
    public void hotSearchRankShowsTheMaleSideFirst() {
        served.answer("hotSearchRanklist", "{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"novel_id\":21,\"novel_name\":\"Much searched\"}]}");
        // The hot rank takes no route extras, so it is built directly; idling the main looper lets
        // posted work run before the checks.
        HotRankActivity activity = Robolectric.buildActivity(HotRankActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity, "Much searched"));
        // Requests are read in the order sent: the first asks for novel_sex 1 and the second for
        // 2.
        assertEquals("1", served.requests("hotSearchRanklist").get(0).queryParameter("novel_sex"));
        assertEquals("2", served.requests("hotSearchRanklist").get(1).queryParameter("novel_sex"));
    }
}
