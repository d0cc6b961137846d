/*
 * Robolectric tests follow the category screens: from the main page's recommend header to the
 * category list, into one category's index, and from that list's header to the filter, the tag
 * wall, a tag's books and the VIP updates, plus the listen category fragment. setUp answers the
 * category index for every test, and each test adds answers for the calls along its own path, then
 * reads back their parameters. openType routes to category 5, Fantasy, sex 1, values the later
 * calls echo as type_id or second_type 5 and novel_sex 1. The filter tests open the drawer by its
 * button and advance its slide so the views inside can be clicked.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.ui.activity.FilterActivity;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.MoreTypeActivity;
import com.galtavia.ireader.home.ui.activity.SortActivity;
import com.galtavia.ireader.home.ui.activity.TagWallActivity;
import com.galtavia.ireader.home.ui.activity.TypeActivity;
import com.galtavia.ireader.home.ui.activity.TypeTagActivity;
import com.galtavia.libbase.widget.BarView;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The categories: from the recommend page's header to the category list, a category's index, and
 * from its header to the filter, the tag wall, a tag's books and the books of one kind.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Rule
    public final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        // Three keyed sections, each with one book, so any TypeActivity opened has rows to build.
        served.answer("v1/appTypeIndex", "{\"jxtj\":[{\"novel_id\":51,\"novel_name\":\"Picked fantasy\"}],"
                + "\"zjgx\":[{\"novel_id\":52,\"novel_name\":\"Updated\"}],\"flqt\":[{\"novel_id\":53,\"novel_name\":\"Top\"}]}");
    }

    @Test
    public void recommendHeaderOpensTheCategoriesAndOneCategorysIndex() {
        // An empty boy index lets MainActivity load. The type list gives a single category, id 5.
        served.answer("v1/appBoyIndex", "{}").answer("getTypeList", "[{\"type_id\":5,\"type_name\":\"Fantasy\",\"type_ico\":\"f.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the main page's pending load so the recommend header exists.
        ShadowLooper.idleMainLooper();
        click(Served.recommendHeader(main).findViewById(com.galtavia.R.id.tv_sort));
        SortActivity sort = Served.open(SortActivity.class);
        HttpUrl asked = served.request("getTypeList");
        // The category list is asked for type 1 with images.
        assertEquals("1", asked.queryParameter("type_id"));
        assertEquals("1", asked.queryParameter("is_image"));

        RecyclerView categories = sort.findViewById(R.id.rv_list);
        // Clicking the first category, id 5, opens its index, which then asks appTypeIndex for
        // type_id 5.
        click(categories.findViewHolderForAdapterPosition(0).itemView);
        TypeActivity type = Served.open(TypeActivity.class);
        assertEquals("5", served.request("v1/appTypeIndex").queryParameter("type_id"));
        // The rows mix BasicPoster title entries with BookPoster book entries, which is why the
        // items are cast one by one.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) type.findViewById(R.id.rvList)).getAdapter();
        // The category's top picks head the list, then the picked section's title over its book.
        assertEquals("分类强推", ((BasicPoster) rows.getItem(0)).getTitle());
        assertEquals("精选推荐", ((BasicPoster) rows.getItem(1)).getTitle());
        assertEquals("Picked fantasy", ((com.galtavia.ireader.home.server.entity.BookPoster) rows.getItem(2)).getNovel_name());
    }

    private TypeActivity openType() {
        // The extras set the category and sex that the header's links pass on to the pages they
        // open.
        return Served.route(TypeActivity.class, "/main/activity_type", "type_id", 5, "type_name", "Fantasy", "sex", 1);
    }

    @Test
    public void categoryHeaderFiltersItsBooksLeavingAnyChoiceUnsent() {
        // An empty type list is enough for the filter page to load its books.
        served.answer("novelType", "{\"type\":[]}").answer("getTypeNovel", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":71,\"novel_name\":\"Filtered\"}]}");
        View header = Served.header(openType().findViewById(R.id.rvList));
        click(header.findViewById(R.id.tv_all));
        // started returns the activity launched last without checking its class, hence the
        // instanceof check.
        Activity filter = Served.started();
        assertTrue(filter instanceof FilterActivity);
        assertEquals("1", served.request("novelType").queryParameter("novel_sex"));
        HttpUrl all = served.request("getTypeNovel");
        // The category from openType is sent as second_type.
        assertEquals("5", all.queryParameter("second_type"));
        assertEquals("1", all.queryParameter("page"));
        // Signing and charging are "any" (-1), the progress "any" (0): none of them is sent.
        assertNull(all.queryParameter("novel_sign_id"));
        assertNull(all.queryParameter("novel_sell"));
        assertNull(all.queryParameter("novel_process"));
        assertTrue(shows(filter.getWindow().getDecorView(), "Filtered"));

        // The header's done link opens another filter whose call asks for progress 2.
        click(header.findViewById(R.id.tv_done));
        Served.started();
        assertEquals("2", served.request("getTypeNovel").queryParameter("novel_process"));
    }

    @Test
    public void theFilterButtonsDrawerOffersTheServersTypesAndFiltersByTheOneChosen() {
        // Two top types without subtypes. The A, B and C keys are empty arrays.
        served.answer("novelType", "{\"type\":[{\"type_id\":5,\"type_name\":\"Fantasy\",\"son\":[]},"
                + "{\"type_id\":6,\"type_name\":\"Romance\",\"son\":[]}],\"A\":[],\"B\":[],\"C\":[]}")
                .answer("getTypeNovel", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":71,\"novel_name\":\"Filtered\"}]}");
        View header = Served.header(openType().findViewById(R.id.rvList));
        click(header.findViewById(R.id.tv_all));
        FilterActivity filter = (FilterActivity) Served.started();
        assertNull("no error shown", Served.toast());

        // the filter button slides the drawer in
        DrawerLayout drawers = (DrawerLayout) Served.laidOut(filter.getWindow().getDecorView()).findViewById(R.id.drawerLayout);
        click(((BarView) filter.findViewById(R.id.barView)).getRightIv());
        // Idling posts the open. computeScroll then advances the slide so the drawer counts as
        // visible.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawers.computeScroll();
        assertTrue(drawers.isDrawerVisible(GravityCompat.END));
        View drawer = Served.laidOut(filter.getWindow().getDecorView()).findViewById(R.id.filterView);
        assertTrue(shows(drawer, "Fantasy"));
        // The type name's parent is clicked, the view that takes the click.
        click((View) Served.text(drawer, "Romance").getParent());
        click(Served.text(drawer, "已签约"));
        click(Served.text(drawer, "确定"));
        HttpUrl chosen = served.request("getTypeNovel");
        // The chosen Romance, 6, replaces the page's own category 5, and the sign option is sent
        // as 1.
        assertEquals("6", chosen.queryParameter("second_type"));
        assertEquals("1", chosen.queryParameter("novel_sign_id"));
    }

    @Test
    public void aSubtypePickedUnderOneTypeLeavesAnotherTypeFilterable() {
        // Only Fantasy has a subtype, Epic, which appears after Fantasy is picked.
        served.answer("novelType", "{\"type\":[{\"type_id\":5,\"type_name\":\"Fantasy\",\"son\":[{\"type_id\":51,\"type_name\":\"Epic\"}]},"
                + "{\"type_id\":6,\"type_name\":\"Romance\",\"son\":[]}],\"A\":[],\"B\":[],\"C\":[]}")
                .answer("getTypeNovel", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":71,\"novel_name\":\"Filtered\"}]}");
        click(Served.header(openType().findViewById(R.id.rvList)).findViewById(R.id.tv_all));
        FilterActivity filter = (FilterActivity) Served.started();
        click(((BarView) filter.findViewById(R.id.barView)).getRightIv());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((DrawerLayout) filter.findViewById(R.id.drawerLayout)).computeScroll();
        View drawer = Served.laidOut(filter.getWindow().getDecorView()).findViewById(R.id.filterView);
        click((View) Served.text(drawer, "Fantasy").getParent());
        // The root is laid out again because Epic's row only exists after Fantasy's click.
        click((View) Served.text(Served.laidOut(drawer.getRootView()), "Epic").getParent());
        click((View) Served.text(drawer, "Romance").getParent());
        click(Served.text(drawer, "确定"));
        // Picking Romance after Fantasy's Epic sends 6, not 51, so the earlier subtype does not
        // lock the type choice.
        assertEquals("6", served.request("getTypeNovel").queryParameter("second_type"));
    }

    @Test
    public void categoryHeaderOpensTheTagWallATagsBooksAndTheVipUpdates() {
        served.answer("tagsList", "[{\"tag_tag\":\"Dragons\"},{\"tag_tag\":\"Elves\"}]")
                .answer("appTypeMore", "[{\"novel_id\":61,\"novel_name\":\"Tagged book\"}]");
        View header = Served.header(openType().findViewById(R.id.rvList));
        click(header.findViewById(R.id.tv_tag));
        TagWallActivity wall = Served.open(TagWallActivity.class);
        // The tag wall asks for the tags of category 5.
        assertEquals("5", served.request("tagsList").queryParameter("type_id"));
        // The first tag is picked at once and its books load.
        HttpUrl books = served.request("appTypeMore");
        assertEquals("tag", books.queryParameter("recommend_type"));
        assertEquals("Dragons", books.queryParameter("tag_tag"));
        View wallView = wall.getWindow().getDecorView();
        click(Served.text(wallView, "Elves"));
        // Tapping another tag reloads its books with that tag.
        assertEquals("Elves", served.request("appTypeMore").queryParameter("tag_tag"));

        // More opens TypeTagActivity on the tag picked last, Elves.
        click(wall.findViewById(R.id.tv_tag_more));
        TypeTagActivity tagged = Served.open(TypeTagActivity.class);
        assertEquals("Elves", served.request("appTypeMore").queryParameter("tag_tag"));
        assertTrue(shows(tagged.getWindow().getDecorView(), "Tagged book"));

        // The header belongs to the category page still under the tag pages, so its VIP link can
        // be clicked here.
        click(header.findViewById(R.id.tv_vip));
        MoreTypeActivity more = Served.open(MoreTypeActivity.class);
        // The VIP updates use the same appTypeMore call with recommend_type vipgx, so the one
        // answer fills this page too.
        assertEquals("vipgx", served.request("appTypeMore").queryParameter("recommend_type"));
        assertTrue(shows(more.getWindow().getDecorView(), "Tagged book"));
    }

    @Test
    public void listenCategoriesShowTheServersListenTypes() {
        served.answer("listenTypeList", "[{\"type_id\":3,\"type_name\":\"Drama\"},{\"type_id\":4,\"type_name\":\"Talk\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is built from its route path and committed at once into MainActivity's
        // root, so its view exists before the looper idles.
        Fragment sorts = (Fragment) ARouter.getInstance().build("/main/fragment_listen_sort").navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.rl_root, sorts).commitNow();
        ShadowLooper.idleMainLooper();
        // Exactly one listen type call is made, and both types become rows.
        assertEquals(1, served.count("listenTypeList"));
        assertEquals(2, ((RecyclerView) sorts.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
