package com.dalrevex.modulemy

import android.widget.EditText
import app.config.AccountManager
import com.dalrevex.modulemy.Accounts.USER
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.nextStarted
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.LoginVerificationActivity
import com.dalrevex.modulemy.ui.widget.ProtocolView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.WeiboOffline
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Password login from the login screen: the captcha's token goes with the login, then the user is loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeiboOffline::class], instrumentedPackages = ["com.weibo.ssosdk"])
class LoginTest {
    @Before
    fun setUp() = freshInstall()

    private fun typeAndLogin(login: LoginActivity) {
        login.findViewById<EditText>(R.id.phone_et)!!.setText("13800000000")
        login.findViewById<EditText>(R.id.password_et)!!.setText("secret1")
        login.findViewById<ProtocolView>(R.id.protocol_view)!!.isChecked = true
        login.findViewById<android.view.View>(R.id.login_btn)!!.performClick()
        Accounts.passCaptcha()
    }

    @Test
    fun passwordLoginSignsInAndLoadsTheUser() {
        TestServer.respond("api/v4/login", USER)
        TestServer.respond("api/getUserInfo", USER)
        val login: LoginActivity = open("/my/activity/login")
        typeAndLogin(login)
        waitUntil("the user to be loaded") { AccountManager.getUserInfo()?.userNickname == "青衫" }
        assertTrue(AccountManager.isLogin())
        // The token of the passed check goes with the login.
        assertTrue(TestServer.sent("api/v4/login")!!.contains(Regex("&dx_token=[^&]+$")))
        assertTrue(login.isFinishing)
        // The device's push id (none: the push stand-in never registers) is bound to the user.
        waitUntil("the push binding") { TestServer.sent("api/bindPushPlatform") != null }
        assertEquals("push_id=&push_type=jg", TestServer.sent("api/bindPushPlatform"))
    }

    @Test
    fun aRefusedLoginIsRetriedOnTheSameScreenBehindANewCaptcha() {
        TestServer.fail("api/v4/login", 400, "密码错误")
        val login: LoginActivity = open("/my/activity/login")
        typeAndLogin(login)
        waitUntil("the refusal") { TestServer.sent("api/v4/login") != null && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(false, AccountManager.isLogin())
        TestServer.respond("api/v4/login", USER)
        TestServer.respond("api/getUserInfo", USER)
        login.findViewById<android.view.View>(R.id.login_btn)!!.performClick()
        // The captcha's window opens again: the check is passed there, not in the closed one.
        waitUntil("the captcha again") { ShadowDialog.getLatestDialog().isShowing }
        Accounts.passCaptcha()
        waitUntil("the user to be loaded") { AccountManager.getUserInfo()?.userNickname == "青衫" }
        assertTrue(login.isFinishing)
    }

    @Test
    fun aNewDeviceIsVerifiedBySmsBeforeLoggingInAgain() {
        TestServer.fail("api/v4/login", 406, "新设备登录需验证")
        TestServer.respond("api/checkDeviceReplace", "null")
        typeAndLogin(open("/my/activity/login"))
        val check: LoginVerificationActivity = launch(nextStarted())
        assertEquals("13800000000", check.findViewById<EditText>(R.id.et_phone)!!.text.toString())
        check.findViewById<EditText>(R.id.et_code)!!.setText("2468")
        check.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        waitUntil("the check to be done") { check.isFinishing }
        assertTrue(TestServer.sent("api/checkDeviceReplace")!!.endsWith("&verify=2468"))
        assertEquals(false, AccountManager.isLogin())
    }
}
