/*
 * Opens the shop home by its route with a canned home reply and checks what its lists show and
 * where their taps lead. The first test reads the editors' list and the hot-sale list. The second
 * taps a recommend slot and expects a WebViewActivity carrying the slot's URL. It then taps the
 * editors' title row and expects a ProductListActivity that asks the server for that slot's
 * products.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemall.ui.activity.MallMainActivity
import com.dalrevex.modulemall.ui.adapter.ProductGrideListAdapter
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulemall.ui.activity.ProductListActivity
import com.dalrevex.modulenovel.Shelves
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop home, opened by its route as mine's "读者商城" opens it, shows the served products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MallHomeTest {
    /**
     * Builds one product's JSON with fixed prices 19.90 and 29.90, so products differ only in id
     * and title.
     */
    private fun product(id: Int, title: String) =
        """{"id":$id,"product_id":$id,"title":"$title","price":"19.90","market_price":"29.90","image":"p$id.png"}"""

    @Test
    fun opensWithTheServedProducts() {
        freshInstall()
        TestServer.respond(
            "api/shop/home",
            """{"shop_app_home_slide":[],"shop_home_recommend":[],"shop_new_recommend":[${product(3, "新书签")}],
            "shop_editor_recommend":[${product(1, "藏书票")}],"shop_hotsale_recommend":[${product(2, "帆布袋")}]}"""
        )
        ARouter.getInstance().build("/mall/activity/mall_main").navigation()
        val page = Robolectric.buildActivity(MallMainActivity::class.java, startedPage(MallMainActivity::class.java))
            .setup().get()
        val editors = page.findViewById<RecyclerView>(R.id.editors_rv)!!
        waitUntil("the editors' products") { editors.childCount > 0 }
        // The texts are compared as a set, so their order in the row does not matter. The market
        // price is expected with a "￥" prefix, while the price has none.
        assertEquals(setOf("藏书票", "19.90", "￥29.90"), textsUnder(editors).toSet())
        // single() fails unless the hot-sale adapter holds exactly one product, the one served
        // under shop_hotsale_recommend.
        assertEquals("帆布袋", (page.findViewById<RecyclerView>(R.id.hot_rv)!!.adapter as ProductGrideListAdapter).data.single().title)
    }

    @Test
    fun aRecommendSlotOpensItsAdAndATitleRowListsAllItsProducts() {
        freshInstall()
        TestServer.respond(
            "api/shop/home",
            """{"shop_app_home_slide":[],"shop_home_recommend":[{"ad_img":"slot.png","ad_title":"开学季","ad_url":"https://shop.example/school"}],
            "shop_new_recommend":[],"shop_editor_recommend":[${product(1, "藏书票")}],"shop_hotsale_recommend":[]}"""
        )
        // The tag list serves a product absent from the home reply. Finding "黄铜书签" later shows
        // that the list page's rows came from this request.
        TestServer.respond("api/shop/product/list_by_tag", """{"total":1,"data":[${product(4, "黄铜书签")}]}""")
        ARouter.getInstance().build("/mall/activity/mall_main").navigation()
        val page = Robolectric.buildActivity(MallMainActivity::class.java, startedPage(MallMainActivity::class.java))
            .setup().get()
        val slots = page.findViewById<RecyclerView>(R.id.recommend_rv)!!
        waitUntil("the recommend slot") { slots.childCount == 1 }
        slots.getChildAt(0).tap()
        // The served slot's ad_url must arrive as the "mUrl" extra of the Intent started for
        // WebViewActivity.
        assertEquals("https://shop.example/school", startedPage(WebViewActivity::class.java).getStringExtra("mUrl"))

        val editors = Shelves.textView(page.window.decorView, "编辑推荐")
        (editors.parent as View).tap()
        val list = Robolectric.buildActivity(ProductListActivity::class.java, startedPage(ProductListActivity::class.java)).setup().get()
        val rows = list.findViewById<SmartRecyclerView<*>>(R.id.srv)!!.mRecyclerView
        waitUntil("the slot's products") { rows.childCount > 0 }
        // ad_sn repeats the shop_editor_recommend key of the home reply. The list asks for page 1
        // with 20 per page.
        assertEquals("ad_sn=shop_editor_recommend&page=1&size=20", TestServer.query("api/shop/product/list_by_tag"))
        assertTrue(textsUnder(rows.getChildAt(0)).contains("黄铜书签"))
        assertTrue(textsUnder(list.window.decorView).contains("编辑推荐"))
    }
}
