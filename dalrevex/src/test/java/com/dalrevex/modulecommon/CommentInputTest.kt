/*
 * Drives CommentInputDialog in Robolectric against the local test server. Each test opens the
 * dialog on a bare WebViewActivity host, fills it and taps send, then reads what reached the send
 * callback through the shared `sent` field. setUp points the OSS endpoint at the test server and
 * tearDown clears it, so image uploads arrive there as paths the tests can match. The tests cover
 * sending with an image, the emoji panel toggling, a gallery pick, a failed upload, repeated
 * mentions, a signed-out redirect to login, and the follow, block and report entries of a
 * CommentItemView's more menu.
 */
package com.dalrevex.modulecommon

import com.dalrevex.testing.tap
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.config.AccountManager
import app.user.UserInfoBean
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.MyReportActivity
import com.dalrevex.modulenovel.ui.widget.CommentItemView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.io.File

/**
 * The comment box the novel, forum and column pages open: text, emoji panel, images uploaded to OSS, send;
 * and a comment's "more" menu.
 */
@RunWith(RobolectricTestRunner::class)
class CommentInputTest {
    /**
     * What the dialog's send callback handed over: the text and the images string. The callback's
     * other two arguments are dropped.
     */
    private class Sent(val content: String, val images: String)

    /**
     * Null until the send callback runs. Tests wait for it to become non-null, and
     * aFailedUploadSendsNothing asserts it stays null. JUnit creates a new instance for each test,
     * so it starts null every time.
     */
    private var sent: Sent? = null

    @Before
    fun setUp() {
        freshInstall()
        // Emptied so that no list set by an earlier test is seen here.
        AppConfig.itemList = mutableListOf()
        System.setProperty("dalrevex.ossEndpoint", TestServer.url("/").replace("localhost", "127.0.0.1").removeSuffix("/"))
    }

    @After
    fun tearDown() {
        // Removes the system property so the redirect does not carry over to other test classes
        // running in the same JVM.
        System.clearProperty("dalrevex.ossEndpoint")
    }

    private fun signIn() {
        // A stored token plus a user with user_id 7 makes the dialog treat the reader as signed
        // in. The 7 reappears in the upload name android_7_… checked below.
        KvStore.put("user_token_key", "t0k")
        AccountManager.getService().setUserInfo(Gson().fromJson("""{"user_id":7}""", UserInfoBean::class.java))
    }

    /**
     * The activity serves only as a host. [configure] runs before show(), so preset fields such as
     * image paths, image count or content are in place when the dialog builds its views.
     */
    private fun open(configure: CommentInputDialog.() -> Unit = {}): CommentInputDialog {
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val dialog = CommentInputDialog(host) { content, images, _, _ -> sent = Sent(content, images) }.apply(configure)
        XPopup.Builder(host).asCustom(dialog).show()
        return dialog
    }

    @Test
    fun aCommentWithAnImageIsSentOnceTheImageIsUploaded() {
        signIn()
        // One emoji pack holding one emoji; the pager check below waits for exactly this one pack.
        TestServer.respond("api/emoticonList", """[{"icon":"e/pack.png","list":[{"code":"[em_smile]","path":"e/smile.png"}],"type":"1","type_name":"默认"}]""")
        // The token reply the upload asks for before it sends the file.
        TestServer.respondRaw("api/getOssToken", """{"StatusCode":200,"AccessKeyId":"id","AccessKeySecret":"secret","SecurityToken":"token","Expiration":"2099-01-01T00:00:00Z"}""")
        // Any upload under dalrevex/comment/ gets an empty reply.
        TestServer.respondRaw("dalrevex/comment/*", "")
        val picture = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picture is preset in the dialog's list instead of picked, so sending has to upload
        // it first.
        val dialog = open { mImagePathList = mutableListOf(picture.absolutePath) }
        waitUntil("the comment box") { dialog.isShow }
        val pager = dialog.findViewById<ViewPager2>(R.id.viewpager2)!!
        waitUntil("the emoji packs") { pager.adapter?.itemCount == 1 }

        dialog.findViewById<EditText>(R.id.input_et)!!.setText("这一章写得真好")
        dialog.findViewById<Button>(R.id.send_btn)!!.tap()

        // The callback only fires after the upload, so by now the put below has reached the
        // server.
        waitUntil("the comment to be sent") { sent != null }
        assertEquals("这一章写得真好", sent!!.content)
        val upload = TestServer.paths.single { it.startsWith("dalrevex/comment/") }
        // The images string is the uploaded path without its dalrevex segment, with a leading
        // slash: dalrevex/comment/android_7_123_0.jpg becomes /comment/android_7_123_0.jpg.
        assertEquals("/" + upload.removePrefix("dalrevex/"), sent!!.images)
        // The name carries user id 7, a run of digits, the image's index 0 and the file's .jpg
        // extension.
        assert(upload.matches(Regex("dalrevex/comment/android_7_\\d+_0\\.jpg"))) { upload }
    }

    @Test
    fun theEmojiPanelOpensAgainAfterTheInputClosedIt() {
        signIn()
        TestServer.respond("api/emoticonList", """[{"icon":"e/pack.png","list":[{"code":"[em_smile]","path":"e/smile.png"}],"type":"1","type_name":"默认"}]""")
        val dialog = open()
        waitUntil("the comment box") { dialog.isShow }
        val panel = dialog.findViewById<ViewPager2>(R.id.viewpager2)!!
        dialog.findViewById<View>(R.id.emoji_ibtn)!!.tap()
        assertTrue(panel.isShown)
        // Tapping the input hides the panel. The next emoji tap must show it again, which is the
        // case this test guards.
        dialog.findViewById<EditText>(R.id.input_et)!!.tap()
        assertFalse(panel.isShown)
        dialog.findViewById<View>(R.id.emoji_ibtn)!!.tap()
        assertTrue(panel.isShown)
    }

    @Test
    fun aPictureTheGalleryGivesIsAddedToTheBox() {
        signIn()
        val dialog = open { mImageCount = 3 }
        waitUntil("the comment box") { dialog.isShow }
        // The picker takes a tap within 600 ms of the device's start for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.image_ifv)!!.tap()
        // Only checks that the picker page was started. The picker itself never runs; its result
        // is delivered below straight through the selector's shared result listener.
        startedPage(PictureSelectorSupporterActivity::class.java)
        // What the picker hands back once a picture is picked and compressed.
        val picked = LocalMedia().apply { compressPath = "/pictures/a.jpg"; isCompressed = true }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // The grid shows the compressed path that the picker handed back.
        assertEquals(listOf("/pictures/a.jpg"), dialog.findViewById<GrideImageView>(R.id.giv)!!.getImageData().toList())
    }

    @Test
    fun aFailedUploadSendsNothing() {
        signIn()
        TestServer.respondRaw("api/getOssToken", """{"StatusCode":200,"AccessKeyId":"id","AccessKeySecret":"secret","SecurityToken":"token","Expiration":"2099-01-01T00:00:00Z"}""")
        // Unlike the first test, no reply is registered for dalrevex/comment/, so the upload is
        // refused.
        val picture = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1)) }
        val dialog = open { mImagePathList = mutableListOf(picture.absolutePath) }
        waitUntil("the comment box") { dialog.isShow }
        dialog.findViewById<EditText>(R.id.input_et)!!.setText("图片传不上去")
        dialog.findViewById<Button>(R.id.send_btn)!!.tap()
        waitUntil("the upload to be refused") { TestServer.paths.any { it.startsWith("dalrevex/comment/") } }
        // After the refused upload has been seen, the sleep and the always-true wait give any late
        // callback a chance to run before the test asserts that nothing was sent.
        Thread.sleep(300)
        waitUntil("the main looper") { true }
        assertNull(sent)
    }

    @Test
    fun aUserMentionedTwiceIsSentAsTwoMentions() {
        signIn()
        // A mention is an anchor to the author page prefix plus user id 9. The same anchor appears
        // twice and must come back twice, unchanged.
        val mention = "<a href=\"${AppConfig.authorPageUrlPrefix}9\">@墨白</a>"
        val dialog = open { mContent = "$mention 说得对，$mention 再来" }
        waitUntil("the comment box") { dialog.isShow }
        dialog.findViewById<Button>(R.id.send_btn)!!.tap()
        waitUntil("the comment to be sent") { sent != null }
        assertEquals("$mention 说得对，$mention 再来", sent!!.content)
    }

    @Test
    fun aSignedOutUserIsSentToLogin() {
        // No signIn here: opening the box while signed out starts LoginActivity and closes the
        // dialog.
        val dialog = open()
        startedPage(LoginActivity::class.java)
        waitUntil("the box to close") { !dialog.isShow }
    }

    @Test
    fun anotherReadersCommentIsUnfollowedBlockedAndReportedFromItsMenu() {
        signIn()
        // The served relation is followed and not blocked, so the menu shows the unfollow and
        // block labels.
        TestServer.respond("api/toUserStatus", """{"is_black":false,"is_follow":true}""")
        TestServer.respond("api/forum/follow/user", "null")
        TestServer.respond("api/forum/my/blacklist/add", "null")
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val item = CommentItemView(host).apply {
            setUser("书友9", 9, "", null)
            // The type, content and id set here, together with the user id 9 above, come back as
            // the report page's extras.
            setObject("novel_comment", "不同意", 52)
        }
        host.setContentView(item)
        item.binding.moreIbtn.tap()
        // The more menu is a plain dialog, reached as the latest dialog Robolectric recorded.
        val more = ShadowDialog.getLatestDialog().window!!.decorView
        val follow = more.findViewById<TextView>(R.id.attention_tv)!!
        val block = more.findViewById<TextView>(R.id.add_black_tv)!!
        waitUntil("the relation") { follow.text.toString() == "取消关注" && block.text.toString() == "拉黑" }
        // Delete stays hidden on this comment by user 9, while user 7 is signed in.
        assertFalse(more.findViewById<View>(R.id.delete_tv)!!.isShown)

        follow.tap()
        waitUntil("the unfollow") { follow.text.toString() == "关注" }
        // status=2 unfollows; ForumTest shows status=1 following.
        assertEquals("to_user_id=9&status=2", TestServer.sent("api/forum/follow/user"))
        block.tap()
        waitUntil("the block") { block.text.toString() == "取消拉黑" }
        assertEquals("to_user_id=9", TestServer.sent("api/forum/my/blacklist/add"))

        more.findViewById<View>(R.id.report_tv)!!.tap()
        val report = startedPage(MyReportActivity::class.java)
        assertEquals(listOf("novel_comment", "不同意", 52, 9),
            listOf(report.getStringExtra("mObjType"), report.getStringExtra("mObjContent"), report.getIntExtra("mObjId", 0), report.getIntExtra("mObjUserId", 0)))
    }
}
