/*
 * Checks the account state that other modules rely on, using Robolectric. Routed pages behind the
 * login gate send guests to the login screen. A 401 answer sends a signed-in user to login. The
 * service's follow, block, relation and message-count calls each reach their endpoint and hand the
 * answer to a callback. The callbacks are bound to a plain ComponentActivity built as their owner,
 * and the answers are awaited because they arrive asynchronously.
 */
package com.dalrevex.modulemy

import androidx.activity.ComponentActivity
import app.config.AccountManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemy.Accounts.nextStarted
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.OtherBindActivity
import com.dalrevex.modulemy.ui.activity.ScanLoginWebActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.WeiboOffline
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login state the rest of the app asks for: the login gate, a token the server no longer knows, follow, block, relation and unread count. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeiboOffline::class], instrumentedPackages = ["com.weibo.ssosdk"])
class AccountServiceTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun theLoginGateSendsGuestsToLoginAndLetsUsersThrough() {
        // Nothing is stored yet, so the scan-login route is diverted to LoginActivity.
        ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        Accounts.signIn()
        ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
        // Once signIn has stored a token and a user, the same route reaches its own page.
        assertEquals(ScanLoginWebActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSendsToLogin() {
        Accounts.signIn()
        // The bind-status request that the other-bind page makes is answered with 401; the login
        // screen being started shows the effect.
        TestServer.fail("api/isBindThirdAccount", 401, "请重新登录")
        open<OtherBindActivity>("/my/activity/other_bind")
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun followBlockRelationAndUnreadCountGoThroughTheService() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var count: Int? = null
        // This call is made while signed out, before signIn; the path count at the end shows it
        // never reached the server.
        AccountManager.getService().getMessageCount(owner) { count = it }
        Accounts.signIn()
        TestServer.respond("api/forum/follow/user", "null")
        TestServer.respond("api/forum/my/blacklist/add", "null")
        TestServer.respond("api/toUserStatus", """{"is_black":false,"is_follow":true}""")
        TestServer.respond("api/myMessageNotice", """{"new_message_total":3}""")
        val service = AccountManager.getService()
        var followed: Int? = null
        var blocked: Boolean? = null
        var following: Boolean? = null
        // Following user 5 with status 1 sends to_user_id=5&status=1, and the callback gets 2, as
        // asserted below.
        service.followUser(5, 1, owner) { followed = it }
        // Passing true goes to the blacklist-add endpoint, which is sent only to_user_id.
        service.blackUser(5, true, owner) { blocked = it }
        // The relation callback gets the parsed status, and only its isFollow field is kept.
        service.toUserStatus(5, owner) { following = it.isFollow }
        service.getMessageCount(owner) { count = it }
        // All four answers must arrive before the values are compared.
        waitUntil("every answer") { followed != null && blocked != null && following != null && count != null }
        assertEquals(listOf(2, true, true, 3), listOf(followed, blocked, following, count))
        assertEquals("to_user_id=5&status=1", TestServer.sent("api/forum/follow/user"))
        assertEquals("to_user_id=5", TestServer.sent("api/forum/my/blacklist/add"))
        // Signed out, the count was not asked for.
        assertEquals(1, TestServer.paths.count { it == "api/myMessageNotice" })
    }
}
