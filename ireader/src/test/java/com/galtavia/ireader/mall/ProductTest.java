/*
 * Tests the product screen against the MUG detail. It covers collecting the product, the cart
 * sheet's quantity cap and the buy sheet's refusal of a sold-out sku. It also checks the intent
 * the buy sheet starts for an in-stock sku, the signed-out redirect to login, and the collection
 * list. product() routes to the page with product_id 8 and checks the detail request, and pick
 * taps one value in the first spec of an open sheet. Sheets are reached as the latest dialog
 * through Popups, and started activities are read from the application's shadow.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.laidOut;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.component.AttrLayout;
import com.galtavia.ireader.mall.server.entity.OrderItem;
import com.galtavia.ireader.mall.ui.activity.CollectActivity;
import com.galtavia.ireader.mall.ui.activity.PreOrderActivity;
import com.galtavia.ireader.mall.ui.activity.ProductActivity;
import com.galtavia.libservice.ui.activity.LoginNewActivity;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A product's page: collecting it, the shop sheet's sku and quantity rules, adding to the cart and
 * buying; and the collection of products.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * The two values of the one spec map to sku 101 ('蓝', stock 2) and sku 102 ('红', stock 0). The
     * cart sheet uses the first, and spec position 1 picks the sold-out sku.
     */
    static final String MUG = "{\"id\":8,\"title\":\"A mug\",\"subtitle\":\"Blue and red\",\"price\":\"25.00\",\"image\":\"m.png\","
            + "\"is_coll\":false,\"images\":[{\"file_path\":\"a.png\"}],\"details\":[{\"file_path\":\"d.png\"}],"
            + "\"spec_list\":[{\"id\":1,\"spec_name\":\"颜色\",\"values\":[{\"id\":11,\"type\":1,\"spec_value\":\"蓝\"},"
            + "{\"id\":12,\"type\":1,\"spec_value\":\"红\"}]}],"
            + "\"sku_list\":[{\"sku_id\":101,\"sku_spec\":\"蓝\",\"price\":\"25.00\",\"stock\":2},"
            + "{\"sku_id\":102,\"sku_spec\":\"红\",\"price\":\"26.00\",\"stock\":0}]}";

    @Rule
    public final Served served = new Served();

    private ProductActivity product() {
        served.answer("shop/product/detail", MUG);
        ProductActivity product = route(ProductActivity.class, "/main/mall_product", "product_id", 8);
        assertEquals("8", served.request("shop/product/detail").queryParameter("product_id"));
        return product;
    }

    /** Taps the value at position of the sheet's first spec. */
    private static void pick(View sheet, int position) {
        // The first child of ll_attrs is the AttrLayout for MUG's only spec.
        AttrLayout spec = (AttrLayout) ((android.view.ViewGroup) sheet.findViewById(R.id.ll_attrs)).getChildAt(0);
        RecyclerView values = spec.findViewById(R.id.rvAttr);
        // Layout runs after the list is looked up but before the holder is asked for, so the value
        // holders exist when clicked.
        laidOut(sheet);
        click(values.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aProductIsCollectedAddedToTheCartAndBought() {
        served.signIn(7);
        ProductActivity product = product();
        assertTrue(shows(product, "A mug"));
        assertTrue(shows(product, "Blue and red"));
        assertTrue(shows(product, "颜色"));

        served.answer("shop/product/collect", "\"ok\"");
        click(product.findViewById(R.id.tv_collect));
        // status 1 asks to collect because is_coll starts false; the button then reads '已收藏'.
        assertEquals("1", served.request("shop/product/collect").queryParameter("status"));
        assertEquals("已收藏", ((TextView) product.findViewById(R.id.tv_collect)).getText().toString());

        // The cart sheet: the first value's sku, its quantity held at the stock.
        served.answer("shop/cart/add", "\"ok\"");
        click(product.findViewById(R.id.tv_cart));
        View sheet = Popups.latest();
        assertTrue(shows(sheet, "库存2件"));
        // Two taps take the quantity to the stock of 2, after which the add button is disabled.
        click(sheet.findViewById(R.id.tv_add));
        click(sheet.findViewById(R.id.tv_add));
        assertEquals("2", ((TextView) sheet.findViewById(com.galtavia.R.id.tv_count)).getText().toString());
        assertTrue(!sheet.findViewById(R.id.tv_add).isEnabled());
        click(sheet.findViewById(R.id.tv_cart));
        HttpUrl added = served.request("shop/cart/add");
        assertEquals("101", added.queryParameter("sku_id"));
        assertEquals("2", added.queryParameter("num"));
        assertEquals("已加入购物车", Served.toast());

        // The buy sheet: a sold-out value cannot be bought; the one in stock opens the order.
        click(product.findViewById(R.id.tv_buy));
        sheet = Popups.latest();
        // Position 1 is sku 102 with no stock; buying it must start nothing.
        pick(sheet, 1);
        assertTrue(shows(sheet, "库存0件"));
        click(sheet.findViewById(R.id.tv_buy));
        // A null here means no activity was started. The call also empties the queue, so the peek
        // below sees only the order intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pick(sheet, 0);
        click(sheet.findViewById(R.id.tv_buy));
        // peek leaves the intent queued; its extras carry the OrderItem for sku 101 with count 1
        // and product id 8.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), order.getComponent().getClassName());
        OrderItem item = order.getParcelableExtra("order");
        assertEquals(101, item.getItem().getSku_id());
        assertEquals(1, item.getCount());
        assertEquals(8, order.getIntExtra("product_id", 0));
    }

    @Test
    public void signedOutTheProductsButtonsAskForALogin() {
        ProductActivity product = product();
        // With no signIn, the collect tap starts the login screen and sends no collect request.
        click(product.findViewById(R.id.tv_collect));
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, served.count("shop/product/collect"));
    }

    @Test
    public void theCollectionListsCollectedProductsOrSaysThereAreNone() {
        served.answer("shop/product/collect/list", "{\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"id\":8,\"title\":\"A mug\",\"price\":\"25.00\"}]}");
        CollectActivity collection = route(CollectActivity.class, "/main/mall_collect");
        assertTrue(shows(collection, "A mug"));
        RecyclerView list = collection.findViewById(com.galtavia.R.id.rvList);
        served.answer("shop/product/detail", MUG);
        // Tapping a collected row opens that product's page, answered with MUG.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shows(open(ProductActivity.class), "Blue and red"));

        // An empty page makes a newly routed collection screen show its empty-state text.
        served.answer("shop/product/collect/list", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        assertTrue(shows(route(CollectActivity.class, "/main/mall_collect"), "暂无收藏商品"));
    }
}
