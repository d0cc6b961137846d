/*
 * Tests the SMS-code forms with Robolectric: register, forgotten password, and phone binding,
 * which is the forget-password screen opened with mBindPhone. Each form asks for a code through
 * sendCode. That helper taps the code button, passes the captcha dialog with Accounts.passCaptcha
 * and returns the sent body without its trailing dx_token. The assertions therefore see only the
 * phone and the type: 1 for register, 2 for reset and 3 for bind. The form is then filled and
 * submitted, and the tests check the request body and its effect on AccountManager.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import app.config.AccountManager
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.nextStarted
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.Accounts.toast
import com.dalrevex.modulemy.ui.activity.ForgetPasswordActivity
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.RegisterActivity
import com.dalrevex.modulemy.ui.widget.ProtocolView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.WeiboOffline
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Register, forget password and bind phone: an SMS code behind the captcha, then the form. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeiboOffline::class], instrumentedPackages = ["com.weibo.ssosdk"])
class AccountFormsTest {
    @Before
    fun setUp() = freshInstall()

    /**
     * These extension helpers let each test type into and tap views of the activity it holds; a
     * missing id fails at the !!.
     */
    private fun android.app.Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun android.app.Activity.click(id: Int) = findViewById<View>(id)!!.tap()

    /** Asks for a code for the typed phone, passing the captcha on the way; what was sent, less the captcha's token. */
    private fun android.app.Activity.sendCode(): String {
        click(R.id.v_btn)
        Accounts.passCaptcha()
        // The code request goes out only after the captcha is passed, so the test waits for its
        // body instead of reading it at once.
        waitUntil("the code to be sent") { TestServer.sent("api/v3/sendSms") != null }
        val sent = TestServer.sent("api/v3/sendSms")!!
        // The token must be the last parameter and must not be empty; on failure, the sent text is
        // the assertion message.
        assertTrue(sent, sent.contains(Regex("&dx_token=[^&]+$")))
        // For example, "user_phone=13800000000&type=1&dx_token=abc" becomes
        // "user_phone=13800000000&type=1".
        return sent.substringBefore("&dx_token=")
    }

    private fun openRegister(): RegisterActivity {
        // Register is reached from the login screen's link, so the page is built from the intent
        // that tap started.
        open<LoginActivity>("/my/activity/login").click(R.id.register_tv)
        return launch(nextStarted())
    }

    @Test
    fun registeringSignsTheNewAccountIn() {
        TestServer.respond("api/v3/sendSms", "null")
        TestServer.respond("api/register", Accounts.USER)
        TestServer.respond("api/getUserInfo", Accounts.USER)
        val register = openRegister()
        register.type(R.id.phone_et, "13800000000")
        assertEquals("user_phone=13800000000&type=1", register.sendCode())
        register.type(R.id.code_et, "1357")
        register.type(R.id.password_et, "secret1")
        register.type(R.id.password_agin_et, "secret1")
        // The agreement must be ticked; without it the tap is refused with 请先同意用户协议, as the next
        // test shows.
        register.findViewById<ProtocolView>(R.id.protocol_view)!!.isChecked = true
        register.click(R.id.register_btn)
        // Both register and getUserInfo answer with USER, whose nickname is 青衫, so seeing it means
        // the stored user was set.
        waitUntil("the new account to be signed in") { AccountManager.getUserInfo()?.userNickname == "青衫" }
        // The typed code is sent as the last parameter, verify.
        assertTrue(TestServer.sent("api/register")!!.endsWith("&verify=1357"))
        assertTrue(register.isFinishing)
    }

    @Test
    fun aFormWithAMissingOrBadFieldIsNotSentAndARefusalIsShown() {
        // Any register request that reaches the server fails with 400 and this message, so that
        // toast proves a request was sent.
        TestServer.fail("api/register", 400, "验证码错误")
        val register = openRegister()
        // Clearing the toasts first means each call reads the toast from this tap, not an earlier
        // one.
        fun refused(): String {
            ShadowToast.reset()
            register.click(R.id.register_btn)
            return Accounts.toast()
        }
        register.type(R.id.phone_et, "13800000000")
        // The checks run in this order: agreement, then code, then password length (five
        // characters are refused), then the two passwords matching.
        assertEquals("请先同意用户协议", refused())
        register.findViewById<ProtocolView>(R.id.protocol_view)!!.isChecked = true
        assertEquals("请输入验证码", refused())
        register.type(R.id.code_et, "1357")
        register.type(R.id.password_et, "abc12")
        assertEquals("密码为6~16位的数字、字母", refused())
        register.type(R.id.password_et, "secret1")
        register.type(R.id.password_agin_et, "secret2")
        assertEquals("两次输入的密码不一致", refused())
        // None of the refused taps reached the server.
        assertEquals(emptyList<String>(), TestServer.paths)
        register.type(R.id.password_agin_et, "secret1")
        // With every field valid, the server's refusal message becomes the toast and the account
        // stays signed out.
        assertEquals("验证码错误", refused())
        assertFalse(AccountManager.isLogin())
    }

    @Test
    fun aForgottenPasswordIsResetByAnSmsCode() {
        TestServer.respond("api/v3/sendSms", "null")
        // The reset endpoint answers with a JSON string.
        TestServer.respond("api/forgetPassword", "\"ok\"")
        val reset: ForgetPasswordActivity = open("/my/activity/forget_password")
        reset.type(R.id.phone_et, "13800000000")
        assertEquals("user_phone=13800000000&type=2", reset.sendCode())
        reset.type(R.id.code_et, "1357")
        reset.type(R.id.password_et, "secret9")
        reset.type(R.id.password_agin_et, "secret9")
        reset.click(R.id.register_btn)
        waitUntil("the password to be reset") { reset.isFinishing }
        assertTrue(TestServer.sent("api/forgetPassword")!!.endsWith("&verify=1357"))
        assertEquals("密码已重置，请重新登录", Accounts.toast())
    }

    @Test
    fun bindingAPhoneReadsTheUserAgain() {
        Accounts.signIn()
        TestServer.respond("api/v3/sendSms", "null")
        TestServer.respond("api/updateMobile", "null")
        TestServer.respond("api/getUserInfo", """{"user_id":7,"user_nickname":"青衫","user_tel":"13900000000"}""")
        // With mBindPhone set to true, the reset screen becomes the bind form and hides the
        // password field.
        val bind: ForgetPasswordActivity = open("/my/activity/forget_password") { withBoolean("mBindPhone", true) }
        assertEquals(View.GONE, bind.findViewById<View>(R.id.password_et)!!.visibility)
        bind.type(R.id.phone_et, "13900000000")
        assertEquals("user_phone=13900000000&type=3", bind.sendCode())
        bind.type(R.id.code_et, "2468")
        bind.click(R.id.register_btn)
        waitUntil("the user to be read again") { bind.isFinishing }
        // Binding sends only the phone and the code, with no password.
        assertEquals("user_phone=13900000000&verify=2468", TestServer.sent("api/updateMobile"))
        // The new number comes from the user read again through getUserInfo after the update.
        assertEquals("13900000000", AccountManager.getUserInfo()!!.user_tel)
    }
}
