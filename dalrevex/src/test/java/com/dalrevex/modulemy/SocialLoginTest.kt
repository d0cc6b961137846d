/*
 * Tests for WeChat, QQ, Weibo and one-click phone login. Each test sets up the server's login
 * answers, then calls the callback each SDK would call: onResp, onComplete, onTokenSuccess or
 * submitSocialLogin. After that it checks the form body the app posted. openLogin gives every test
 * a login page with its protocol box ticked. signedIn is the shared end check: it waits until
 * AccountManager holds the user named 青衫.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.config.AccountManager
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.nextStarted
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.Accounts.toast
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity
import com.dalrevex.modulemy.ui.widget.ProtocolView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.WeiboOffline
import com.dalrevex.testing.waitUntil
import com.galtavia.wxapi.WXEntryActivity
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in through WeChat, QQ, Weibo and the carrier's one-click login. Their SDKs can't sign anyone
 * in here (no app installed, stand-ins), so each is answered the way its callback would answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeiboOffline::class], instrumentedPackages = ["com.weibo.ssosdk"])
class SocialLoginTest {
    @Before
    fun setUp() = freshInstall()

    /**
     * The protocol box is ticked before any login button is tapped, so every test starts from a
     * login page with the agreement accepted.
     */
    private fun openLogin(): LoginActivity = open<LoginActivity>("/my/activity/login").also {
        it.findViewById<ProtocolView>(R.id.protocol_view)!!.isChecked = true
    }

    /**
     * Waits for the stored user to carry the nickname from the user JSON answered by the server.
     */
    private fun signedIn() = waitUntil("the user to be signed in") { AccountManager.getUserInfo()?.userNickname == "青衫" }

    @Test
    fun weChatSignsInWithTheCodeItAnswers() {
        TestServer.respond("api/thirdLogin", Accounts.USER)
        TestServer.respond("api/getUserInfo", Accounts.USER)
        val login = openLogin()
        login.findViewById<View>(R.id.wechat_ibtn)!!.tap()
        // The WeChat entry activity is built directly, and its onResp then gets an auth response
        // with errCode 0 and a code, the shape a successful WeChat authorisation delivers.
        val answer = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        answer.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code" })
        signedIn()
        // The code from that response is sent to thirdLogin as code, with social_type weixin.
        assertEquals("social_type=weixin&code=wx-code", TestServer.sent("api/thirdLogin"))
        // After handling the answer, the entry activity finishes itself.
        assertTrue(answer.isFinishing)
    }

    @Test
    fun qqWithoutAnAccountTiesThePhoneNumberByOneClick() {
        // This answer has user_id 0 and an empty token. The test then expects the one-click page
        // to be started rather than a sign-in.
        TestServer.respond("api/thirdLogin", """{"user_id":0,"token":"","access_token":"qq-session"}""")
        TestServer.respond("api/thirdRegister", Accounts.USER)
        TestServer.respond("api/getUserInfo", Accounts.USER)
        val login = openLogin()
        // This is QQ's login result, passed to the activity's onComplete as QQ's listener would
        // pass it.
        login.onComplete(JSONObject("""{"openid":"qq-open","access_token":"qq-token","ret":0}"""))
        val oneKey: OneKeyLoginActivity = launch(nextStarted())
        // The body's access_token is QQ's openid, qq-open, and not QQ's own access_token.
        assertEquals("social_type=qq&code=&access_token=qq-open", TestServer.sent("api/thirdLogin"))
        // The one-click page keeps the social type and the server's access_token, qq-session, for
        // the registration below.
        assertEquals("qq" to "qq-session", oneKey.mSocialType to oneKey.mAccessToken)
        // The carrier stand-in has no number to give; a phone with one answers its token so.
        assertEquals("无法获取本机号码，请使用其他方式登录", toast())
        // A TokenRet holding the carrier token is passed to onTokenSuccess as JSON, as a phone
        // with a number would pass it.
        oneKey.onTokenSuccess(TokenRet("600000", "", "carrier-token").toJson())
        signedIn()
        // Registration combines the server's session token with the carrier token.
        assertEquals("access_token=qq-session&social_type=qq&phone_access_token=carrier-token", TestServer.sent("api/thirdRegister"))
    }

    @Test
    fun weiboWantsItsAppAndSignsInWithItsToken() {
        TestServer.respond("api/thirdLogin", Accounts.USER)
        TestServer.respond("api/getUserInfo", Accounts.USER)
        val login = openLogin()
        login.findViewById<View>(R.id.weibo_ibtn)!!.tap()
        // Tapping Weibo here only yields the install prompt, so the token step is driven through
        // the view model below.
        assertEquals("请安装新浪微博app", toast())
        // What the Weibo listener does with the token its app hands back.
        ViewModelProvider(login)[LoginModel::class.java].submitSocialLogin("weibo", "", "wb-token")
        signedIn()
        // Weibo sends its token as access_token with an empty code, the same shape as the QQ call.
        assertEquals("social_type=weibo&code=&access_token=wb-token", TestServer.sent("api/thirdLogin"))
    }

    @Test
    fun oneClickLoginSignsInTheNumbersAccount() {
        TestServer.respond("api/getMobile", Accounts.USER)
        TestServer.respond("api/getUserInfo", Accounts.USER)
        openLogin().findViewById<View>(R.id.phone_ibtn)!!.tap()
        // Tapping the phone button starts the one-click page.
        val oneKey: OneKeyLoginActivity = launch(nextStarted())
        // The one-click page is already finishing, yet its token callback still completes the
        // sign-in.
        assertTrue(oneKey.isFinishing)
        oneKey.onTokenSuccess(TokenRet("600000", "", "carrier-token").toJson())
        signedIn()
        // The carrier token alone is sent to getMobile.
        assertEquals("access_token=carrier-token", TestServer.sent("api/getMobile"))
    }
}
