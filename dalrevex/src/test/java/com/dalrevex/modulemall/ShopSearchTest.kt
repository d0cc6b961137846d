/*
 * Drives the mall from its home screen into the product search with Robolectric, with TestServer
 * giving canned answers. The home is built from the intent the router started. Its search line is
 * tapped, and the search page is built from the intent that tap started, so each screen exists
 * only after the step before it. A keyword typed with spaces around it must show the found
 * product, send the trimmed keyword with page 1 and size 20, and appear in the search history.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemall.ui.activity.MallMainActivity
import com.dalrevex.modulemall.ui.activity.ShopSearchActivity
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

/** The shop home's search line opens the product search; a keyword lists the products found and is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopSearchTest {
    @Test
    fun aKeywordListsTheProductsFound() {
        freshInstall()
        // The home request gets empty lists so the home screen can set up without any content.
        TestServer.respond("api/shop/home", """{"shop_app_home_slide":[],"shop_editor_recommend":[],"shop_hotsale_recommend":[],"shop_new_recommend":[]}""")
        TestServer.respond(
            "api/shop/product/search",
            """{"total":1,"current_page":1,"data":[{"id":8,"title":"竹书签","subtitle":"一套六枚","price":"9.90","image":"p8.png"}]}"""
        )
        ARouter.getInstance().build("/mall/activity/mall_main").navigation()
        // The home activity is built from the intent startedPage returns for its class, after the
        // router navigation above.
        val home = Robolectric.buildActivity(MallMainActivity::class.java, startedPage(MallMainActivity::class.java)).setup().get()
        home.findViewById<View>(R.id.search_tv)!!.tap()
        val page = Robolectric.buildActivity(ShopSearchActivity::class.java, startedPage(ShopSearchActivity::class.java)).setup().get()

        // The spaces check trimming: both the sent query and the history expect the keyword
        // without them.
        page.findViewById<EditText>(R.id.search_et)!!.setText(" 书签 ")
        page.findViewById<View>(R.id.search_btn)!!.tap()
        val found = page.findViewById<SmartRecyclerView<*>>(R.id.search_srv)!!.mRecyclerView
        // The search answer arrives asynchronously, so the test waits for rows before it reads
        // their texts.
        waitUntil("the products found") { found.childCount > 0 }
        assertTrue(textsUnder(found).containsAll(listOf("竹书签", "一套六枚", "9.90")))
        // The query is URL-decoded so the expected string can hold the keyword as typed.
        assertEquals("keyword=书签&page=1&size=20", java.net.URLDecoder.decode(TestServer.query("api/shop/product/search"), "UTF-8"))
        assertEquals(listOf("书签"), textsUnder(page.findViewById(R.id.history_xfl)!!))
    }
}
