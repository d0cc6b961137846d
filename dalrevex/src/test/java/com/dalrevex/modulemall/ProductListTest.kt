/*
 * Opens the product list page with adSn "collected" and title "收藏夹". It checks that the page loads
 * from the collect list endpoint, shows the served product, and displays the passed title.
 */
package com.dalrevex.modulemall

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemall.ui.activity.ProductListActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop menu's "我的收藏" lists the collected products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductListTest {
    @Test
    fun theCollectedProductsAreListed() {
        freshInstall()
        TestServer.respond(
            "api/shop/product/collect/list",
            """{"total":1,"data":[{"id":8,"title":"竹书签","subtitle":"一套六枚","price":"9.90","image":"p8.png"}]}"""
        )
        ARouter.getInstance().build("/mall/activity/product_list")
            .withString("adSn", "collected")
            .withString("title", "收藏夹")
            .navigation()
        val page = Robolectric.buildActivity(ProductListActivity::class.java, startedPage(ProductListActivity::class.java)).setup().get()
        val rows = page.findViewById<SmartRecyclerView<*>>(R.id.srv)!!.mRecyclerView
        waitUntil("the collected products") { rows.childCount > 0 }
        // With this adSn, the query holds only paging, page 1 and size 20, with no ad_sn, unlike
        // the tag list in MallHomeTest.
        assertEquals("page=1&size=20", TestServer.query("api/shop/product/collect/list"))
        // The row is expected to show the title, subtitle and price as served.
        assertTrue(textsUnder(rows.getChildAt(0)).containsAll(listOf("竹书签", "一套六枚", "9.90")))
        assertTrue(textsUnder(page.window.decorView).contains("收藏夹"))
    }
}
