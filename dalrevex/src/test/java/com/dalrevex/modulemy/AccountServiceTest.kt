package com.dalrevex.modulemy

import androidx.activity.ComponentActivity
import app.config.AccountManager
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What the rest of the app asks the account service: follow, block, relation and the unread count. */
@RunWith(RobolectricTestRunner::class)
class AccountServiceTest {
    @Before
    fun setUp() = Accounts.enterApp()

    @Test
    fun followBlockRelationAndUnreadCountGoThroughTheService() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var count: Int? = null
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
        service.followUser(5, 1, owner) { followed = it }
        service.blackUser(5, true, owner) { blocked = it }
        service.toUserStatus(5, owner) { following = it.isFollow }
        service.getMessageCount(owner) { count = it }
        waitUntil("every answer") { followed != null && blocked != null && following != null && count != null }
        assertEquals(listOf(2, true, true, 3), listOf(followed, blocked, following, count))
        assertEquals("to_user_id=5&status=1", TestServer.sent("api/forum/follow/user"))
        assertEquals("to_user_id=5", TestServer.sent("api/forum/my/blacklist/add"))
        // Signed out, the count was not asked for.
        assertEquals(1, TestServer.paths.count { it == "api/myMessageNotice" })
    }
}
