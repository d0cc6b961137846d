/*
 * Drives the mall home screen under Robolectric, using server answers set up through the Served
 * rule. Each test routes to the home and lays out its window so the RecyclerView binds its rows.
 * It then clicks into a linked screen and checks both the request that screen sent and the text it
 * shows. The shared HOME payload feeds all three tests. The search test also checks that a keyword
 * typed in one search screen is offered again in a new one, and the menu test reads which activity
 * the app was asked to start.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.ui.activity.CollectActivity;
import com.galtavia.ireader.mall.ui.activity.MallActivity;
import com.galtavia.ireader.mall.ui.activity.MallSearchActivity;
import com.galtavia.ireader.mall.ui.activity.MyOrderActivity;
import com.galtavia.ireader.mall.ui.activity.TagProductActivity;
import com.youth.banner.Banner;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The mall home: its slides and its product sections, a section's "more", and its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {
    /**
     * One slide, one recommend entry and one hot-sale product: the first test expects the banner
     * to count exactly one slide and the hot-sale section to list the mug.
     */
    static final String HOME = "{\"shop_home_slide\":[{\"ad_img\":\"s.png\",\"ad_type\":10,\"ad_url\":\"8\"}],"
            + "\"shop_home_recommend\":[{\"ad_img\":\"l.png\",\"ad_type\":10,\"ad_url\":\"8\"}],"
            + "\"shop_hotsale_recommend\":[{\"id\":8,\"title\":\"A mug\",\"price\":\"25.00\",\"market_price\":\"30.00\"}]}";

    @Rule
    public final Served served = new Served();

    @Test
    public void theHomeShowsItsSlidesAndSectionsAndASectionsMoreListsItsProducts() {
        served.answer("shop/home", HOME);
        MallActivity home = route(MallActivity.class, "/main/mall_home");
        // Laying out the decor view first makes the RecyclerView create its view holders, so the
        // banner and the section rows below can be found.
        RecyclerView grid = Served.laidOut(home.getWindow().getDecorView()).findViewById(R.id.rvList);
        Banner banner = grid.findViewById(com.galtavia.R.id.banner);
        // The single shop_home_slide entry should give a real count of 1.
        assertEquals(1, banner.getRealCount());
        assertTrue(shows(home, "热销推荐"));
        assertTrue(shows(home, "A mug"));

        served.answer("shop/product/list_by_tag", "{\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"id\":9,\"title\":\"A kettle\",\"price\":\"40.00\",\"sale_num\":12}]}");
        // Adapter position 1 is taken as the hot-sale section's row; its tv_more opens the tag
        // product list, which must be requested with ad_sn set to that section's key.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more));
        TagProductActivity section = open(TagProductActivity.class);
        assertEquals("shop_hotsale_recommend", served.request("shop/product/list_by_tag").queryParameter("ad_sn"));
        assertTrue(shows(section, "热销推荐"));
        assertTrue(shows(section, "A kettle"));
        assertTrue(shows(section, "12人付款"));
    }

    @Test
    public void aSearchFromTheHomeListsProductsAndItsKeywordComesBackAsAHistoryTag() {
        served.answer("shop/home", HOME);
        MallActivity home = route(MallActivity.class, "/main/mall_home");
        RecyclerView grid = Served.laidOut(home.getWindow().getDecorView()).findViewById(R.id.rvList);
        click(grid.findViewById(R.id.tv_search));
        MallSearchActivity search = open(MallSearchActivity.class);

        // Tapping search while the box is still empty must send no search request.
        click(search.findViewById(R.id.tv_search));
        assertEquals(0, served.count("shop/product/search"));
        served.answer("shop/product/search", "{\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"id\":8,\"title\":\"A mug\",\"subtitle\":\"Blue\",\"price\":\"25.00\",\"sale_num\":3}]}");
        ((EditText) search.findViewById(R.id.et_search)).setText("mug");
        click(search.findViewById(R.id.tv_search));
        HttpUrl asked = served.request("shop/product/search");
        assertEquals("mug", asked.queryParameter("keyword"));
        assertEquals("1", asked.queryParameter("page"));
        assertTrue(shows(search, "A mug"));
        // Once results are shown, the searchView panel is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.searchView).getVisibility());

        // The next search screen offers the keyword again; a tap searches it.
        MallSearchActivity again = route(MallSearchActivity.class, "/main/mall_mall_search");
        Popups.tap(Served.laidOut(again.getWindow().getDecorView()), "mug");
        // Two searches in all: the typed one in the first screen and the tapped keyword here.
        assertEquals(2, served.count("shop/product/search"));
        assertTrue(shows(again, "A mug"));

        // An empty page for the next keyword must clear the earlier row, so the old title is no
        // longer shown.
        served.answer("shop/product/search", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        ((EditText) again.findViewById(R.id.et_search)).setText("teapot");
        click(again.findViewById(R.id.tv_search));
        assertTrue(!shows(again, "A mug"));
    }

    @Test
    public void theMenuOpensTheOrdersAndTheCollection() {
        // The menu test signs in as user 7; the orders and collection screens are checked only as
        // started intents, read through startedClass.
        served.signIn(7);
        served.answer("shop/home", HOME);
        MallActivity home = route(MallActivity.class, "/main/mall_home");
        click(home.findViewById(R.id.iv_option));
        click(Popups.latest().findViewById(R.id.tv_order));
        assertEquals(MyOrderActivity.class.getName(), startedClass());
        click(home.findViewById(R.id.iv_option));
        click(Popups.latest().findViewById(R.id.tv_collect));
        assertEquals(CollectActivity.class.getName(), startedClass());
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so the second call in
     * the menu test sees the collection intent rather than the orders one again.
     */
    private static String startedClass() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
