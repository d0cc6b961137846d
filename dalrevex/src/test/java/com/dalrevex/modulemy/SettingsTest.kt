package com.dalrevex.modulemy

import android.widget.TextView
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.MySettingActivity
import com.dalrevex.modulemy.ui.activity.RecommendSettingActivity
import com.dalrevex.modulemy.ui.activity.StyleSettingActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.allen.library.SuperTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import startup.Initializer

/** The settings hub: what others may see and push as the server keeps them, the app's style and its recommend channel. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    private fun MySettingActivity.row(id: Int) = findViewById<SuperTextView>(id)!!

    @Test
    fun aPrivacyRowIsSwitchedOnTheServerAndShownAgain() {
        TestServer.respond("api/userSetDetail", """{"shelf_privacy_set":0,"column_privacy_set":1,"thread_privacy_set":0,"booklist_privacy_set":0,"push_status":1}""")
        TestServer.respond("api/userPrivacySet", "\"ok\"")
        val settings: MySettingActivity = open("/my/activity/my_setting")
        waitUntil("the push row's state") { settings.row(R.id.tv_push).rightTextView.text.toString() == "已开启" }
        assertEquals("已开启", settings.row(R.id.tv_column).rightTextView.text.toString())
        TestServer.respond("api/userSetDetail", """{"shelf_privacy_set":1,"column_privacy_set":1,"thread_privacy_set":0,"booklist_privacy_set":0,"push_status":1}""")
        settings.row(R.id.tv_shell).performClick()
        waitUntil("the shelf row switched on") { settings.row(R.id.tv_shell).rightTextView.text.toString() == "已开启" }
        assertEquals("set_field=shelf_privacy_set&set_value=1", TestServer.sent("api/userPrivacySet"))
    }

    @Test
    fun theStylePageOpensOnTheStyleTheStartReadsBack() {
        KvStore.put(Initializer.SKIN_STYLE_KEY, 1)
        val settings: MySettingActivity = open("/my/activity/my_setting")
        settings.findViewById<android.view.View>(R.id.tv_style_setting)!!.performClick()
        val style: StyleSettingActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("风格设置", style.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        assertTrue(style.findViewById<SuperTextView>(R.id.yd_item)!!.isSelected)
        // Confirming the same style changes nothing.
        style.findViewById<TextView>(R.id.ensure_button)!!.performClick()
        assertEquals("所选风格并没有变化", Accounts.toast())
    }

    @Test
    fun theRecommendChannelPickedIsKeptForTheRecommendTab() {
        KvStore.put("recommend_index_set", 2)
        val settings: MySettingActivity = open("/my/activity/my_setting")
        settings.findViewById<android.view.View>(R.id.tv_recommend_setting)!!.performClick()
        val channel: RecommendSettingActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("推荐设置", channel.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        assertTrue(channel.findViewById<SuperTextView>(R.id.column_stv)!!.isSelected)

        channel.findViewById<SuperTextView>(R.id.women_stv)!!.performClick()
        assertTrue(channel.findViewById<SuperTextView>(R.id.women_stv)!!.isSelected)
        assertFalse(channel.findViewById<SuperTextView>(R.id.column_stv)!!.isSelected)
        // The recommend tab orders its channels by this key when it is next made.
        assertEquals(1, KvStore.getInt("recommend_index_set", 0))
    }
}
