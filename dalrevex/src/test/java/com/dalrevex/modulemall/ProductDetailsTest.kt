/*
 * Goes from the shop home's editors list to a product's page, then through its spec picker to a
 * cart add. The home and detail replies are served first. The detail has one spec with two values
 * and a sku for each, the first with stock 3 and the second with stock 0. The picker is reached as
 * the latest Robolectric dialog, and its add button is expected to send product, sku and count.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemall.ui.activity.MallMainActivity
import com.dalrevex.modulemall.ui.activity.ProductDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A product row of the shop home opens the product's page; its spec picker adds the picked spec to the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductDetailsTest {
    @Test
    fun aShopRowOpensTheProductAndItsSpecGoesToTheCart() {
        freshInstall()
        TestServer.respond(
            "api/shop/home",
            """{"shop_app_home_slide":[],"shop_home_recommend":[],"shop_new_recommend":[],"shop_hotsale_recommend":[],
            "shop_editor_recommend":[{"id":5,"title":"藏书票","price":"19.90","market_price":"29.90","image":"p5.png"}]}"""
        )
        TestServer.respond(
            "api/shop/product/detail",
            """{"id":5,"title":"藏书票","subtitle":"木刻版画","price":"19.90","market_price":"29.90","image":"p5.png","gold":0,
            "is_coll":false,"images":[],"details":[],
            "spec_list":[{"id":1,"spec_name":"颜色","values":[{"id":11,"spec_value":"朱红"},{"id":12,"spec_value":"墨黑"}]}],
            "sku_list":[{"sku_id":51,"sku_spec":"朱红","price":"19.90","market_price":"29.90","stock":3},
                        {"sku_id":52,"sku_spec":"墨黑","price":"21.00","market_price":"29.90","stock":0}]}"""
        )
        TestServer.respond("api/shop/cart/add", "null")
        ARouter.getInstance().build("/mall/activity/mall_main").navigation()
        val home = Robolectric.buildActivity(MallMainActivity::class.java, startedPage(MallMainActivity::class.java)).setup().get()
        val editors = home.findViewById<RecyclerView>(R.id.editors_rv)!!
        waitUntil("the editors' products") { editors.childCount > 0 }
        // The tapped row is the served product with id 5, which comes back as product_id=5 in the
        // detail query.
        editors.getChildAt(0).tap()

        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, startedPage(ProductDetailsActivity::class.java))
            .setup().get()
        waitUntil("the product's page") { page.findViewById<TextView>(R.id.tv_desc)?.text == "木刻版画" }
        assertEquals("product_id=5", TestServer.query("api/shop/product/detail"))
        page.findViewById<View>(R.id.tv_buy)!!.tap()
        // The picker opens on the first spec, with its stock.
        var picker: View? = null
        waitUntil("the spec picker") {
            // The latest dialog is read again on every check, because it may not exist yet when
            // the wait starts.
            picker = ShadowDialog.getLatestDialog()?.window?.decorView
            picker?.findViewById<TextView>(R.id.tv_repo)?.text == "库存3件"
        }
        // After one tv_add tap, the body is expected to carry num=2 together with sku 51, the
        // first spec's sku with stock 3.
        picker!!.findViewById<View>(R.id.tv_add)!!.tap()
        picker!!.findViewById<View>(R.id.add_cart_btn)!!.tap()
        waitUntil("the cart request") { TestServer.sent("api/shop/cart/add") != null }
        assertEquals("product_id=5&sku_id=51&num=2", TestServer.sent("api/shop/cart/add"))
    }
}
