package com.dalrevex.modulemall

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop home, opened by its route as mine's "读者商城" opens it, shows the served products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MallHomeTest {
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
        assertEquals(setOf("藏书票", "19.90", "￥29.90"), textsUnder(editors).toSet())
        assertEquals("帆布袋", (page.findViewById<RecyclerView>(R.id.hot_rv)!!.adapter as ProductGrideListAdapter).data.single().title)
    }
}
