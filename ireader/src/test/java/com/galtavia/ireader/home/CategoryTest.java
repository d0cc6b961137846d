package com.galtavia.ireader.home;

import static com.galtavia.ireader.home.Served.shows;
import static com.galtavia.ireader.home.Served.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.ui.activity.FilterActivity;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.MoreTypeActivity;
import com.galtavia.ireader.home.ui.activity.SortActivity;
import com.galtavia.ireader.home.ui.activity.TagWallActivity;
import com.galtavia.ireader.home.ui.activity.TypeActivity;
import com.galtavia.ireader.home.ui.activity.TypeTagActivity;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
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
    private final Served served = new Served();

    @Before
    public void setUp() throws Exception {
        served.start();
        served.ok("/v1/appTypeIndex", "{\"jxtj\":[{\"novel_id\":51,\"novel_name\":\"Picked fantasy\"}],"
                + "\"zjgx\":[{\"novel_id\":52,\"novel_name\":\"Updated\"}],\"flqt\":[{\"novel_id\":53,\"novel_name\":\"Top\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        served.stop();
    }

    @Test
    public void recommendHeaderOpensTheCategoriesAndOneCategorysIndex() {
        served.ok("/v1/appBoyIndex", "{}").ok("/getTypeList", "[{\"type_id\":5,\"type_name\":\"Fantasy\",\"type_ico\":\"f.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(Served.recommendHeader(main).findViewById(com.galtavia.R.id.tv_sort));
        SortActivity sort = (SortActivity) Served.started();
        HttpUrl asked = served.last("/getTypeList").getRequestUrl();
        assertEquals("1", asked.queryParameter("type_id"));
        assertEquals("1", asked.queryParameter("is_image"));

        RecyclerView categories = sort.findViewById(R.id.rv_list);
        tap(categories.findViewHolderForAdapterPosition(0).itemView);
        TypeActivity type = (TypeActivity) Served.started();
        assertEquals("5", served.last("/v1/appTypeIndex").getRequestUrl().queryParameter("type_id"));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) type.findViewById(R.id.rvList)).getAdapter();
        // The category's top picks head the list, then the picked section's title over its book.
        assertEquals("分类强推", ((BasicPoster) rows.getItem(0)).getTitle());
        assertEquals("精选推荐", ((BasicPoster) rows.getItem(1)).getTitle());
        assertEquals("Picked fantasy", ((com.galtavia.ireader.home.server.entity.BookPoster) rows.getItem(2)).getNovel_name());
    }

    private TypeActivity openType() {
        return (TypeActivity) Served.open(ARouter.getInstance().build("/main/activity_type")
                .withInt("type_id", 5).withString("type_name", "Fantasy").withInt("sex", 1));
    }

    @Test
    public void categoryHeaderFiltersItsBooksLeavingAnyChoiceUnsent() {
        served.ok("/novelType", "{}").ok("/getTypeNovel", "{\"current_page\":1,\"last_page\":1,\"data\":[{\"novel_id\":71,\"novel_name\":\"Filtered\"}]}");
        View header = Served.header(openType().findViewById(R.id.rvList));
        tap(header.findViewById(R.id.tv_all));
        Activity filter = Served.started();
        assertTrue(filter instanceof FilterActivity);
        assertEquals("1", served.last("/novelType").getRequestUrl().queryParameter("novel_sex"));
        HttpUrl all = served.last("/getTypeNovel").getRequestUrl();
        assertEquals("5", all.queryParameter("second_type"));
        assertEquals("1", all.queryParameter("page"));
        // Signing and charging are "any" (-1), the progress "any" (0): none of them is sent.
        assertNull(all.queryParameter("novel_sign_id"));
        assertNull(all.queryParameter("novel_sell"));
        assertNull(all.queryParameter("novel_process"));
        assertTrue(shows(filter.getWindow().getDecorView(), "Filtered"));

        tap(header.findViewById(R.id.tv_done));
        Served.started();
        assertEquals("2", served.last("/getTypeNovel").getRequestUrl().queryParameter("novel_process"));
    }

    @Test
    public void categoryHeaderOpensTheTagWallATagsBooksAndTheVipUpdates() {
        served.ok("/tagsList", "[{\"tag_tag\":\"Dragons\"},{\"tag_tag\":\"Elves\"}]")
                .ok("/appTypeMore", "[{\"novel_id\":61,\"novel_name\":\"Tagged book\"}]");
        View header = Served.header(openType().findViewById(R.id.rvList));
        tap(header.findViewById(R.id.tv_tag));
        TagWallActivity wall = (TagWallActivity) Served.started();
        assertEquals("5", served.last("/tagsList").getRequestUrl().queryParameter("type_id"));
        // The first tag is picked at once and its books load.
        HttpUrl books = served.last("/appTypeMore").getRequestUrl();
        assertEquals("tag", books.queryParameter("recommend_type"));
        assertEquals("Dragons", books.queryParameter("tag_tag"));
        View wallView = wall.getWindow().getDecorView();
        tap(Served.text(wallView, "Elves"));
        assertEquals("Elves", served.last("/appTypeMore").getRequestUrl().queryParameter("tag_tag"));

        tap(wall.findViewById(R.id.tv_tag_more));
        TypeTagActivity tagged = (TypeTagActivity) Served.started();
        assertEquals("Elves", served.last("/appTypeMore").getRequestUrl().queryParameter("tag_tag"));
        assertTrue(shows(tagged.getWindow().getDecorView(), "Tagged book"));

        tap(header.findViewById(R.id.tv_vip));
        MoreTypeActivity more = (MoreTypeActivity) Served.started();
        assertEquals("vipgx", served.last("/appTypeMore").getRequestUrl().queryParameter("recommend_type"));
        assertTrue(shows(more.getWindow().getDecorView(), "Tagged book"));
    }

    @Test
    public void listenCategoriesShowTheServersListenTypes() {
        served.ok("/listenTypeList", "[{\"type_id\":3,\"type_name\":\"Drama\"},{\"type_id\":4,\"type_name\":\"Talk\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment sorts = (Fragment) ARouter.getInstance().build("/main/fragment_listen_sort").navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.rl_root, sorts).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(1, served.count("/listenTypeList"));
        assertEquals(2, ((RecyclerView) sorts.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
