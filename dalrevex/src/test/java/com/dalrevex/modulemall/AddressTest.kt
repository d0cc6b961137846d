/*
 * Drives the address pages against canned server replies. The list page shows the served address.
 * The add page rejects a region with only two parts and then sends one with three parts. Tapping
 * the listed row reopens the add page as an editor that sends an update. Replies for list, add and
 * update are registered before any page opens, and each page is built from the Intent that its
 * route call started, so the route call comes before the matching buildActivity.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemall.ui.activity.AddAddressActivity
import com.dalrevex.modulemall.ui.activity.AddressListActivity
import com.dalrevex.modulemy.Accounts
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

/** The shop menu's addresses list the served ones; a new one is sent once its region has three parts, an old one edited. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddressTest {
    @Test
    fun addressesAreListedAddedAndEdited() {
        freshInstall()
        TestServer.respond(
            "api/shop/address/list",
            """{"total":1,"data":[{"id":4,"receiver_realname":"林二","receiver_mobile":"13800000002","province":"浙江省","city":"杭州市",
            "county":"西湖区","province_code":"33","city_code":"3301","county_code":"330106","address":"二号","is_default":1}]}"""
        )
        TestServer.respond("api/shop/address/add", "null")
        TestServer.respond("api/shop/address/update", "null")
        ARouter.getInstance().build("/mall/activity/address_list").navigation()
        val list = Robolectric.buildActivity(AddressListActivity::class.java, startedPage(AddressListActivity::class.java)).setup().get()
        val rows = list.findViewById<SmartRecyclerView<*>>(R.id.address_srv)!!.mRecyclerView
        waitUntil("the addresses") { rows.childCount > 0 }
        // The served row has is_default 1 and "默认" is expected among its texts. The fourth text
        // joins province, city, county and street with no spaces between them.
        assertEquals(listOf("林二", "13800000002", "默认", "浙江省杭州市西湖区二号"), textsUnder(rows.getChildAt(0)))

        list.findViewById<View>(R.id.add_address_btn)!!.tap()
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, startedPage(AddAddressActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.et_name)!!.setText("林三")
        add.findViewById<EditText>(R.id.et_phone)!!.setText("13800000003")
        // Only two space-separated parts are typed here. The next save tap is expected to end in
        // the toast checked below rather than a request.
        add.findViewById<EditText>(R.id.tv_location)!!.setText("江苏省 南京市")
        add.findViewById<EditText>(R.id.et_address)!!.setText("三号")
        add.findViewById<View>(R.id.save_btn)!!.tap()
        assertEquals("请填写所在地区：省 市 区", Accounts.toast())
        add.findViewById<EditText>(R.id.tv_location)!!.setText("江苏省 南京市 鼓楼区")
        add.findViewById<View>(R.id.save_btn)!!.tap()
        // The add page finishing is what marks the add request as sent.
        waitUntil("the new address to be sent") { add.isFinishing }
        // The typed "江苏省 南京市 鼓楼区" comes back split into province, city and county. province_code,
        // city_code and county_code are expected empty, and is_default is 0.
        assertEquals(
            "receiver_realname=林三&receiver_mobile=13800000003&province=江苏省&city=南京市&county=鼓楼区" +
                "&province_code=&city_code=&county_code=&address=三号&is_default=0",
            TestServer.sent("api/shop/address/add")
        )

        // Tapping the first listed row reopens AddAddressActivity for the served address with id
        // 4, its location shown space-separated.
        rows.getChildAt(0).tap()
        val edit = Robolectric.buildActivity(AddAddressActivity::class.java, startedPage(AddAddressActivity::class.java)).setup().get()
        assertEquals("浙江省 杭州市 西湖区", edit.findViewById<EditText>(R.id.tv_location)!!.text.toString())
        edit.findViewById<EditText>(R.id.et_address)!!.setText("二号楼")
        edit.findViewById<View>(R.id.save_btn)!!.tap()
        waitUntil("the edited address to be sent") { edit.isFinishing }
        // The update body is expected to lead with the served row's id as address_id=4. It keeps
        // is_default=1 from the served row, while only the street changes to "二号楼".
        assertTrue(TestServer.sent("api/shop/address/update")!!.startsWith("address_id=4&receiver_realname=林二"))
        assertTrue(TestServer.sent("api/shop/address/update")!!.endsWith("&address=二号楼&is_default=1"))
    }
}
