/*
 * Checks the shelf options for an audiobook opened from its group page, the batch subscription
 * reached from those options, and the custom subscription reached from the batch. `openOptions`
 * registers the group, shelf detail and catalogue replies, opens the group page and shows the
 * options dialog. `openBatch` builds on it and waits until the batch dialog has priced the
 * catalogue. Each test registers its own write endpoint's reply, then checks the body that reached
 * `TestServer`.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulenovel.Shelves.dialogWindow
import com.dalrevex.modulenovel.Shelves.shown
import com.dalrevex.modulenovel.ui.activity.ListenCustomizeSubActivity
import com.dalrevex.modulenovel.ui.activity.ListenGroupActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An audiobook's shelf options as its group page opens them, the batch subscription they lead to,
 * and the custom subscription that one opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenSubscribeTest {
    /**
     * Every episode costs 1.5; `pay` marks it paid and `subscribed` marks it already owned.
     */
    private fun episode(id: Int, title: String, pay: Boolean, subscribed: Boolean = false) =
        """{"id":$id,"title":"$title","is_pay":$pay,"is_subscribe":$subscribed,"update_time":0,"price":1.5,"episode_post_num":0,"create_time":0,"selected":false}"""

    /**
     * The catalogue holds 61 free, 62 paid and owned, and 63 and 64 paid and not owned, so a full
     * batch covers 63 and 64 at 2 × 1.5 = 3.
     */
    private val catalogue = """{"total":1,"episode_num":4,"is_notrace":false,"data":[{"id":1,"title":"第一卷","listen_id":6,"episode_num":4,
        "description":"","episode_list":[${episode(61, "第1集", false)},${episode(62, "第2集", true, true)},${episode(63, "第3集", true)},${episode(64, "第4集", true)}]}]}"""

    @Before
    fun setUp() = freshInstall()

    /** The group page's audiobook and its shelf options, shown. */
    private fun openOptions(): View {
        // The group page's one audiobook is 6, last heard at 63; the three replies are registered
        // together because the options and the batch dialog each fetch in turn.
        TestServer.respond("api/listenShelf", """{"total":1,"current_page":1,"data":[
            {"id":11,"type":"listen","listen_id":6,"read_episode_id":63,"read_episode_title":"第3集","last_episode_title":"第4集","is_top":false,"is_update":false,
             "title":"","number":0,"group_listen":[],"listen":{"listen_id":6,"title":"雨夜来客","author_nickname":"白露","cover":"d.png"}}]}""")
        TestServer.respond("api/shelfListenDetail", """{"id":11,"listen_id":6,"read_episode_id":63,"last_episode_title":"第4集","is_top":false,
            "is_update_remind":false,"is_automatic":false,"is_notrace":false,"fans_exp":12,"fans_level_name":"见习","fans_level":1,
            "listen":{"listen_id":6,"title":"雨夜来客","author_nickname":"白露","cover":"d.png"}}""")
        TestServer.respond("api/listenDirectory", catalogue)
        ARouter.getInstance().build("/novel/activity/activity_listen_group").withInt("mGroupId", 2).withString("mTitle", "睡前听").navigation()
        val group = opened(ListenGroupActivity::class.java).window.decorView
        group.waitForText("上次听至:第3集")
        shown<View>(group, R.id.option_ibtn).tap()
        val options = dialogWindow()
        options.waitForText("雨夜来客")
        return options
    }

    /** The batch subscription, opened from the options and priced. */
    private fun openBatch(): View {
        openOptions().findViewById<View>(R.id.all_subscribe_tv)!!.tap()
        val dialog = Shelves.dialogWith(R.id.chapter_all_btn)
        val all = dialog.findViewById<TextView>(R.id.chapter_all_btn)!!
        // "3书币" is the total for 63 and 64 worked out above; the button text waits on the
        // catalogue's arrival.
        waitUntil("the catalogue priced") { all.text.toString() == "全部剧集\n3书币" }
        return dialog.window!!.decorView
    }

    @Test
    fun theOptionsPinTheAudiobook() {
        TestServer.respond("api/updateListenShelfTop", "null")
        val top = openOptions().findViewById<TextView>(R.id.top_tv)!!
        top.tap()
        // Pinning is confirmed by `top_tv` becoming selected once the request returns, and the
        // request sends `type=1`.
        waitUntil("the audiobook pinned") { top.isSelected }
        assertEquals("listen_id=6&type=1", TestServer.sent("api/updateListenShelfTop"))
    }

    @Test
    fun allPaidEpisodesNotYetOwnedAreSubscribedInOneRequest() {
        TestServer.respond("api/listenSubscribe", "\"40\"")
        val dialog = openBatch()
        dialog.findViewById<TextView>(R.id.chapter_all_btn)!!.tap()
        // Choosing all episodes sets the amount to pay to the same 3.
        assertEquals("实付3书币", dialog.findViewById<TextView>(R.id.pay_gold_tv)!!.text.toString())
        // The dialog is captured before the subscribe tap so its closing can be polled afterwards.
        val popup = Shelves.dialogWith(R.id.all_sub_btn)
        dialog.findViewById<View>(R.id.all_sub_btn)!!.tap()
        waitUntil("the subscription to close the dialog") { !popup.isShowing }
        // The ids are sent joined with a comma and a space, and the owned 62 and free 61 are left
        // out.
        assertEquals("listen_id=6&episode_ids=63, 64", TestServer.sent("api/listenSubscribe"))
    }

    @Test
    fun theCustomSubscriptionSubscribesThePickedEpisodes() {
        TestServer.respond("api/listenSubscribe", "\"40\"")
        openBatch().findViewById<View>(R.id.open_customize_btn)!!.tap()
        val intent = startedPage(ListenCustomizeSubActivity::class.java)
        assertEquals(6, intent.getIntExtra("mListenId", 0))
        val page = Robolectric.buildActivity(ListenCustomizeSubActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        root.waitForText("第4集")
        // The owned episode 62 is not offered for picking.
        assertEquals(null, root.withText("第2集"))
        var row: View = root.withText("第4集")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.tap()
        // Picking only 64 gives 1 episode at 1.5, shown with two decimals as "1.50".
        assertEquals("订阅1集 共1.50书币", page.findViewById<TextView>(R.id.to_sub_tv)!!.text.toString())
        page.findViewById<View>(R.id.to_sub_tv)!!.tap()
        // A successful subscription finishes the page, and the body names only the picked 64.
        waitUntil("the subscription to close the page") { page.isFinishing }
        assertEquals("listen_id=6&episode_ids=64", TestServer.sent("api/listenSubscribe"))
    }
}
