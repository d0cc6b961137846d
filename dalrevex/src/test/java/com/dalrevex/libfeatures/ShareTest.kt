/*
 * Tests sharing a book to WeChat Moments from its details page under Robolectric. Before each
 * test, ShareManager's lazy WeChat API is swapped by reflection for a proxy that records each
 * sendReq; the original is restored after the test. A temporary folder holding a 60×80 png is set
 * as the image host, so the cover named by api/share can be read locally. The test serves the
 * detail, booklist and share responses, opens the title bar menu, taps the share row and then the
 * moments entry. Finally it checks the query sent to api/share and the single request sent to
 * WeChat.
 */
package com.dalrevex.libfeatures

import com.dalrevex.testing.tap
import android.widget.TextView
import app.config2.NovelServiceRouter
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dalrevex.libfeatures.share.ShareManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import javax.imageio.ImageIO

/** Sharing a book from its details page's menu: the server's share text, the cover as the thumb, sent to WeChat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareTest {
    /**
     * Each request the proxy gets through sendReq, in order; the test expects exactly one.
     */
    private val sentToWeChat = mutableListOf<BaseReq>()

    /**
     * WeChat's API as a phone with WeChat has it: it takes what the app sends. (This machine has no
     * WeChat, and Robolectric can't instrument the SDK's obfuscated classes to shadow them.)
     */
    private val weChatApi by lazy { ReflectionHelpers.getStaticField<Any>(ShareManager::class.java, "wxApi\$delegate") }
    /**
     * Whatever the lazy delegate held before the swap, put back in tearDown.
     */
    private var realWeChat: Any? = null

    /**
     * Overwrites the delegate's _value so the lazy hands out the proxy. The proxy answers every
     * call with true and keeps sendReq's first argument.
     */
    private fun weChatTakesWhatIsSent() {
        realWeChat = ReflectionHelpers.getField(weChatApi, "_value")
        val weChat = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sentToWeChat += args[0] as BaseReq
            true
        }
        ReflectionHelpers.setField(weChatApi, "_value", weChat)
    }

    /**
     * A new folder is made for each test instance.
     */
    private val images = Files.createTempDirectory("covers").toFile()

    @Before
    fun setUp() {
        freshInstall()
        weChatTakesWhatIsSent()
        // The file name matches the "image" field that api/share returns.
        ImageIO.write(BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", File(images, "c7.png"))
        // Points dalrevex.imageHost at the folder's file URI, where c7.png lies.
        System.setProperty("dalrevex.imageHost", images.toURI().toString())
    }

    @After
    fun tearDown() {
        ReflectionHelpers.setField(weChatApi, "_value", realWeChat)
        // Clearing the property keeps the local host from reaching later tests.
        System.clearProperty("dalrevex.imageHost")
    }

    @Test
    fun aBookIsSharedToWeChatMomentsWithTheServersText() {
        TestServer.respond("api/detail", """{"novel_id":7,"novel_name":"山海长歌","novel_author":"青衫","novel_tags":"",
            "commentlist":[{"id":81,"comment_content":"一口气读到天亮","user_id":9,"user_nickname":"书友9","create_time":1700000000,"img":[]}]}""")
        TestServer.respond("api/relationBooklist", """{"data":[{"id":51,"title":"山水之间","info":"看山看水的书","novel_num":3,"coll_num":12,"user_nickname":"乙"}],"total":1}""")
        TestServer.respond("api/share", """{"title":"山海长歌","content":"少年出山。","link":"https://m.example/b/7","image":"c7.png"}""")
        // Opens book 7; the next line builds the details activity from the intent that startedPage
        // returns for it.
        NovelServiceRouter.openNovel(7)
        val page = Robolectric.buildActivity(ZSNovelDetailsActivity::class.java, startedPage(ZSNovelDetailsActivity::class.java)).setup().get()
        waitUntil("the book") { "山海长歌" in textsUnder(page.window.decorView) }
        // The title bar's right button opens the menu dialog that holds the share row.
        page.findViewById<CommonTitleBarView>(com.dalrevex.modulenovel.R.id.barView)!!.mRightIbtn.tap()
        // The tap goes to the parent of the label, the row itself.
        fun row(text: String) = textsUnderDialog().first { it.text.toString() == text }
        (row("分享本书").parent as android.view.View).tap()
        // The share sheet is a newer dialog, so textsUnderDialog now searches it, waiting until
        // its moments entry is shown.
        waitUntil("the share sheet") { textsUnderDialog().any { it.id == com.dalrevex.libfeatures.R.id.tv_moment && it.isShown } }
        textsUnderDialog().first { it.id == com.dalrevex.libfeatures.R.id.tv_moment }.tap()

        waitUntil("the share to be sent") { sentToWeChat.isNotEmpty() }
        // The share request carried only the book id.
        assertEquals("novel_id=7", TestServer.query("api/share"))
        val req = sentToWeChat.single() as SendMessageToWX.Req
        // Moments is the WXSceneTimeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene)
        assertEquals("山海长歌" to "少年出山。", req.message.title to req.message.description)
        assertEquals("https://m.example/b/7", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        // The cover thumb must be non-empty and at most 32 × 1024 = 32768 bytes.
        assertTrue(req.message.thumbData.isNotEmpty() && req.message.thumbData.size <= 32 * 1024)
    }

    private fun textsUnderDialog(): List<TextView> {
        // Depth-first over the view tree, so TextViews come in layout order; other leaf views add
        // nothing.
        fun under(view: android.view.View): List<TextView> = when (view) {
            is TextView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { under(view.getChildAt(it)) }
            else -> emptyList()
        }
        return under(ShadowDialog.getLatestDialog().window!!.decorView)
    }
}
