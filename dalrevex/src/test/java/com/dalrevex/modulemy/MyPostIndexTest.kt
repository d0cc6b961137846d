/*
 * Serves a directory of two kinds, 书单 with 3 posts and 资讯 with 5, then opens the user's post
 * index. It checks that 资讯 and its number show, and that tapping its row makes the information
 * posts page the next activity started.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import com.dalrevex.modulemy.ui.activity.MyPostIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyPostInfomationIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine page's "我发布的": what the user posted in, each kind opening its own posts. */
@RunWith(RobolectricTestRunner::class)
class MyPostIndexTest {
    @Test
    fun theKindsPostedInShowAndOneOpensItsPosts() {
        freshInstall()
        Accounts.signIn()
        TestServer.respond("api/userCenterReleaseDirectory", """[{"module":"booklist","title":"书单","cover":"","content":"","number":3,"last_time":1700000000},{"module":"information","title":"资讯","cover":"","content":"","number":5,"last_time":1700000000}]""")
        val page: MyPostIndexActivity = Accounts.open("/my/activity/my_post_index")
        waitUntil("the directory") { "资讯" in textsUnder(page.window.decorView) }
        assert("5" in textsUnder(page.window.decorView))

        // The row is the parent of the view whose text is exactly 资讯; first throws if no view
        // matches.
        val row = Accounts.viewsUnder(page.window.decorView).first { it is TextView && it.text.toString() == "资讯" }.parent as View
        row.tap()
        // Only the started intent's class name is compared; the posts page itself is not launched.
        assertEquals(MyPostInfomationIndexActivity::class.java.name, Accounts.nextStarted().component!!.className)
    }
}
