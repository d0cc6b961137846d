/*
 * Drives the third-party binding page through binding and unbinding against stubbed server
 * answers. Each test starts from a fresh install with a signed-in account. It stubs
 * "api/isBindThirdAccount" so each row starts in a known state, then opens the page by route. It
 * then feeds in the answer a platform would give: a WeChat SendAuth response through a newly built
 * WXEntryActivity, QQ's login JSON straight into the page's onComplete, or, for Weibo, nothing,
 * since its SDK is shadowed offline. The request bodies the page sent are then read back from
 * TestServer.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.widget.TextView
import com.dalrevex.modulemy.Accounts.clickInDialog
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.OtherBindActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.WeiboOffline
import com.dalrevex.testing.waitUntil
import com.galtavia.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Binding WeChat, QQ and Weibo to the account, and unbinding them; the platforms answer as their callbacks would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeiboOffline::class], instrumentedPackages = ["com.weibo.ssosdk"])
class OtherBindTest {
    /**
     * A fresh install plus a signed-in account gives every test the same starting user, which the
     * binding endpoints need.
     */
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    /**
     * The !! makes a missing row fail the test right here instead of as a later null dereference.
     */
    private fun OtherBindActivity.row(id: Int) = findViewById<TextView>(id)!!

    /**
     * The row text is set only after the bind-status answer arrives, so this polls until the text
     * matches instead of asserting once.
     */
    private fun OtherBindActivity.shows(id: Int, text: String) =
        waitUntil("\"$text\" on its row") { row(id).text.toString() == text }

    @Test
    fun weChatIsBoundWithTheCodeItAnswers() {
        // Only qq is true in this status, so the QQ row must read "解绑" and the WeChat row "绑定", as
        // checked just below.
        TestServer.respond("api/isBindThirdAccount", """{"weixin":false,"qq":true,"weibo":false,"apple":false}""")
        TestServer.respond("api/bindThirdAccount", "null")
        val page: OtherBindActivity = open("/my/activity/other_bind")
        assertEquals("第三方账号绑定", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        page.shows(R.id.tv_bind_qq, "解绑")
        page.shows(R.id.tv_bind_wechat, "绑定")
        // Cancelled in WeChat first: the loading the confirmation showed goes away.
        page.row(R.id.tv_bind_wechat).tap()
        clickInDialog("确定")
        // A newly built WXEntryActivity takes the place of the one WeChat would start, and its
        // onResp is how the page learns the outcome; here the outcome is a user cancel.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitUntil("no loading left") { !loading() }
        page.row(R.id.tv_bind_wechat).tap()
        clickInDialog("确定")
        // errCode 0 is the success path, and the code "wx-bind" is what the page forwards to the
        // server.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-bind" })
        page.shows(R.id.tv_bind_wechat, "解绑")
        // WeChat's auth code travels as the code field, tagged with social_type=weixin.
        assertEquals("social_type=weixin&code=wx-bind", TestServer.sent("api/bindThirdAccount"))
    }

    /** Whether a loading dialog still covers the screen. */
    private fun loading() = ShadowDialog.getShownDialogs().any { dialog ->
        dialog.isShowing && Accounts.viewsUnder(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "正在加载" }
    }

    @Test
    fun weiboWantsItsAppAndLeavesTheScreenFree() {
        // Every platform is unbound here, so the Weibo row offers "绑定".
        TestServer.respond("api/isBindThirdAccount", """{"weixin":false,"qq":false,"weibo":false,"apple":false}""")
        val page: OtherBindActivity = open("/my/activity/other_bind")
        page.shows(R.id.tv_bind_wb, "绑定")
        page.row(R.id.tv_bind_wb).tap()
        clickInDialog("确定")
        // With WeiboOffline shadowing the SDK, the page reports the missing app by this toast
        // instead of starting an authorization.
        assertEquals("请安装新浪微博app", Accounts.toast())
        // The loading shown after the confirmation must not outlive this failure, or it would
        // block the screen.
        waitUntil("no loading left") { !loading() }
    }

    @Test
    fun qqIsBoundWithItsTokenAndUnbound() {
        TestServer.respond("api/isBindThirdAccount", """{"weixin":false,"qq":false,"weibo":false,"apple":false}""")
        TestServer.respond("api/bindThirdAccount", "null")
        TestServer.respond("api/unbindThirdAccount", "null")
        val page: OtherBindActivity = open("/my/activity/other_bind")
        page.shows(R.id.tv_bind_qq, "绑定")
        // The QQ login result is handed straight to the page's onComplete; no QQ screen is
        // involved.
        page.onComplete(JSONObject("""{"openid":"qq-open","access_token":"qq-token","ret":0}"""))
        page.shows(R.id.tv_bind_qq, "解绑")
        // Unlike WeChat, QQ sends an empty code and passes its access_token instead.
        assertEquals("social_type=qq&code=&access_token=qq-token", TestServer.sent("api/bindThirdAccount"))
        page.row(R.id.tv_bind_qq).tap()
        clickInDialog("确定")
        page.shows(R.id.tv_bind_qq, "绑定")
        // Unbinding sends only the social type, with no code or token.
        assertEquals("social_type=qq", TestServer.sent("api/unbindThirdAccount"))
    }
}
